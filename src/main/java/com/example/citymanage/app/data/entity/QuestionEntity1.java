/*
 * Response of progressQuestionList: an audit status code and the list of QuestionEntity items.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The question list of an evaluation: its audit status and the question groups.
 */
public class QuestionEntity1 implements Serializable {
    private int auditStatus;
    /**
     * data stays null when the key is missing.
     */
    private List<QuestionEntity> data;

    public int getAuditStatus() {
        return auditStatus;
    }

    public List<QuestionEntity> getData() {
        return data;
    }

    /**
     * A file given by URL; fileUrl is its only field and can be rewritten.
     */
    public static class FilesBean implements Serializable {
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
