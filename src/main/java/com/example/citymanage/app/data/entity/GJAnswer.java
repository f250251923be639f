/*
 * An answer with id, text and solution, stored in lists through AnswerConverter; only solution can
 * change after parsing.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class GJAnswer implements Serializable {
    private long answerId;
    private String answer;
    private String solution;

    public long getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSolution() {
        return solution;
    }
    public void setSolution(String solution) {
        this.solution = solution;
    }
}
