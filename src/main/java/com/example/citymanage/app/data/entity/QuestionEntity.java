/*
 * Groups the GJQuestion items of one evaluation content under a header row that reports item type
 * 1, while each GJQuestion reports 2, so a multi-item list can tell the header from its questions.
 * The class only stores and returns its fields.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionEntity implements MultiItemEntity, Serializable {

    /**
     * evalId is a String here but an int in GJQuestion, so matching a header to its questions
     * needs a conversion on one side.
     */
    private String evalId;
    private int pointId;
    private int contentId;
    private String firstContent;
    private boolean finish = false;
    /**
     * index and auditStatus read 0 until set, and finish starts false.
     */
    private int index;
    private int auditStatus;
    private List<GJQuestion> questionList;

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstString) {
        this.firstContent = firstString;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<GJQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<GJQuestion> questionList) {
        this.questionList = questionList;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
