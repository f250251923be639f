/*
 * Holds one evaluation question with its answers, remarks, attached files and audit state as a
 * serializable bean. It reports item type 2, so a multi-item list can tell it apart from
 * QuestionEntity, which reports 1 and holds GJQuestion items in its questionList. Apart from
 * get_id and getItemType, every accessor reads or writes its own field directly.
 */
package com.example.citymanage.app.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GJQuestion implements MultiItemEntity, Serializable {

    /**
     * An explicit serialVersionUID lets serialized instances still load after compatible field
     * changes, as long as this value stays the same. Changing it makes older serialized copies
     * fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * get_id never reads this field: the full constructor and set_id assign it, but the getter
     * derives its value from evalId and questionId instead.
     */
    private long _id;
    private long questionId;
    private String standard;
    private int evalId;
    private int fileNum;
    private int pointId;
    private int contentId;
    /**
     * canSub and finish start false, so an instance built with the no-argument constructor reports
     * neither flag until a setter runs.
     */
    private boolean canSub = false;
    private int typeId;
    private int questionType;
    private boolean finish = false;
    private String content;
    private String firstContent;
    private String remarks;
    private int sort;
    /**
     * The list fields have no initializer and stay null until a constructor or setter assigns
     * them.
     */
    private List<GJAnswer> answerList;
    private List<Remark> remarkList;
    private List<QuestionEntity1.FilesBean> fileList;
    private String remark;
    private String opinion;
    private boolean update;
    private int auditStatus;
    private List<String> files;

    public GJQuestion() {
    }

    /**
     * Copies every field except fileList and files, which stay null until setFileList or setFiles
     * is called. The lists passed in are stored as given, so later changes to them show through.
     */
    public GJQuestion(long _id, long questionId, String standard, int evalId, int fileNum, int pointId, int contentId, boolean canSub, int typeId, int questionType, boolean finish, String content, String firstContent, String remarks, int sort, List<GJAnswer> answerList, List<Remark> remarkList, String remark, String opinion, boolean update, int auditStatus) {
        this._id = _id;
        this.questionId = questionId;
        this.standard = standard;
        this.evalId = evalId;
        this.fileNum = fileNum;
        this.pointId = pointId;
        this.contentId = contentId;
        this.canSub = canSub;
        this.typeId = typeId;
        this.questionType = questionType;
        this.finish = finish;
        this.content = content;
        this.firstContent = firstContent;
        this.remarks = remarks;
        this.sort = sort;
        this.answerList = answerList;
        this.remarkList = remarkList;
        this.remark = remark;
        this.opinion = opinion;
        this.update = update;
        this.auditStatus = auditStatus;
    }

    // id is built from evalId followed by questionId
    public long get_id() {
        // Example: evalId 12 and questionId 345 join as the text "12345", which parses to 12345. A
        // negative questionId puts a minus sign in the middle (12 and -5 give "12-5"), and that
        // case, like a digit string beyond the range of long, makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(""+evalId+questionId);
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getEvalId() {
        return evalId;
    }

    public void setEvalId(int evalId) {
        this.evalId = evalId;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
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

    public boolean getCanSub() {
        return canSub;
    }

    public void setCanSub(boolean canSub) {
        this.canSub = canSub;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstContent() {
        return firstContent;
    }

    public void setFirstContent(String firstContent) {
        this.firstContent = firstContent;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<GJAnswer> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<GJAnswer> answerList) {
        this.answerList = answerList;
    }

    public List<Remark> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(List<Remark> remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * getFinish and isFinish both return finish, so either name reads the same value.
     */
    public boolean getFinish() {
        return this.finish;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public List<QuestionEntity1.FilesBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<QuestionEntity1.FilesBean> fileList) {
        this.fileList = fileList;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    /**
     * Like getFinish, this duplicates isUpdate and returns the same update field.
     */
    public boolean getUpdate() {
        return this.update;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
