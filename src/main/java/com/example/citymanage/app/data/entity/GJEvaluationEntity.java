/*
 * Returned by progressSearch; the six counts are plain ints that stay 0 when the server leaves
 * them out, and list stays null rather than empty when absent.
 */
package com.example.citymanage.app.data.entity;

import java.util.List;

/**
 * The progress list for one status, with the task count of every status.
 */
public class GJEvaluationEntity {
    private int all;
    private int notDo;
    private int notComplete;
    private int complete;
    private int upload;
    private int pass;
    private List<TaskEntity> list;

    public int getAll() {
        return all;
    }

    public int getNotDo() {
        return notDo;
    }

    public int getNotComplete() {
        return notComplete;
    }

    public int getComplete() {
        return complete;
    }

    public int getUpload() {
        return upload;
    }

    public int getPass() {
        return pass;
    }

    public List<TaskEntity> getList() {
        return list;
    }
}
