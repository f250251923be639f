/*
 * Builds one answer for submission through setters only; get_id derives a key from the evaluation
 * and question ids.
 */
package com.example.citymanage.app.data.entity;

import java.util.List;

/**
 * One submitted answer of a question; get_id is the question's key in the saved answers (as GJQuestion's).
 */
public class QuestionForSubEntity {
    private String token;
    private int evalId;
    private long questionId;
    /**
     * remark, solution and files stay null until set.
     */
    private String remark;
    private int questionType;
    private long answerId;
    private String solution;
    private List<String> files;

    public long get_id() {
        // Joins the decimal digits, e.g. evalId 12 and questionId 345 give 12345; a negative id,
        // or a result above Long.MAX_VALUE, makes parseLong throw NumberFormatException.
        return Long.parseLong("" + evalId + questionId);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEvalId(int evalId) {
        this.evalId = evalId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
