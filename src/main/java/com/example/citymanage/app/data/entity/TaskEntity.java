/*
 * Holds one task record as plain serializable state: private fields, each with a getter that
 * returns it and a setter that replaces it, with no validation or derived values. Scores, rates,
 * counts and coordinates are kept as strings exactly as supplied, while ids and state codes are
 * ints that read 0 until set. Nested data hangs off it as a track object and a list of Eval items,
 * so serializing a task carries both along.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field makes previously serialized instances fail to deserialize.
 */
public class TaskEntity implements Serializable {

    private String pointType;
    /**
     * checkState, status and auditStatus are primitive ints, so an unset code reads 0 and cannot
     * be told apart from a real 0.
     */
    private int checkState;
    private String groupName;
    /**
     * Numeric-looking values such as this score and the rates below are stored as text; nothing
     * here parses or checks them, so callers must convert them and handle null or malformed
     * strings.
     */
    private String pointScore;
    private String passRate;
    private String evalType;
    private String pointScoreRate;
    private String pointNum;
    private String pointRate;
    /**
     * Coordinates are strings too; they stay null until set and must be parsed before any numeric
     * use.
     */
    private String addrLat;
    private String addrLon;
    private String areaName;
    private String typeName;
    private String inspectInfo;
    private int pointId;
    private int pointTypeId;
    /**
     * Separate from the evalId held by each Eval entry; this class never links the two.
     */
    private int evalId;
    private String pointName;
    private String pointAddr;
    private int status;
    private String statusTxt;
    private String releaseTime;
    private int fileSize;
    private String district;
    private String ode;
    private String areaId;
    private int seq;
    /**
     * Serializing a task also serializes this object, so when it is non-null its type must be
     * Serializable or writeObject throws NotSerializableException.
     */
    private AMapTrack trace;

    /**
     * Null until set; setEvalList stores the given list and getEvalList hands back that same
     * reference, so edits made by either side show up in this task.
     */
    private List<Eval> evalList;
    private int auditStatus;
    private String auditView;


    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPointScore() {
        return pointScore;
    }

    public void setPointScore(String pointScore) {
        this.pointScore = pointScore;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getPointScoreRate() {
        return pointScoreRate;
    }

    public void setPointScoreRate(String pointScoreRate) {
        this.pointScoreRate = pointScoreRate;
    }

    public String getPointNum() {
        return pointNum;
    }

    public void setPointNum(String pointNum) {
        this.pointNum = pointNum;
    }

    public String getPointRate() {
        return pointRate;
    }

    public void setPointRate(String pointRate) {
        this.pointRate = pointRate;
    }

    public String getAddrLat() {
        return addrLat;
    }

    public void setAddrLat(String addrLat) {
        this.addrLat = addrLat;
    }

    public String getAddrLon() {
        return addrLon;
    }

    public void setAddrLon(String addrLon) {
        this.addrLon = addrLon;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getInspectInfo() {
        return inspectInfo;
    }

    public void setInspectInfo(String inspectInfo) {
        this.inspectInfo = inspectInfo;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public int getPointTypeId() {
        return pointTypeId;
    }

    public void setPointTypeId(int pointTypeId) {
        this.pointTypeId = pointTypeId;
    }

    public int getEvalId() {
        return evalId;
    }

    public void setEvalId(int evalId) {
        this.evalId = evalId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getPointAddr() {
        return pointAddr;
    }

    public void setPointAddr(String pointAddr) {
        this.pointAddr = pointAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getOde() {
        return ode;
    }

    public void setOde(String ode) {
        this.ode = ode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    public String getPointType() {
        return pointType;
    }

    public void setPointType(String pointType) {
        this.pointType = pointType;
    }



    public AMapTrack getTrace() {
        return trace;
    }

    public void setTrace(AMapTrack trace) {
        this.trace = trace;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditView() {
        return auditView;
    }

    public void setAuditView(String auditView) {
        this.auditView = auditView;
    }

    public List<Eval> getEvalList() {
        return evalList;
    }

    public void setEvalList(List<Eval> evalList) {
        this.evalList = evalList;
    }

    /**
     * Eval is a non-static inner class, so each instance keeps a hidden reference to an enclosing
     * TaskEntity, must be created through one (task.new Eval()), and serializing an Eval writes
     * that task as well. Inside Eval its own evalId shadows the outer field.
     */
    public class Eval implements Serializable {
        private int evalId;
        private String evalInfo;

        public int getEvalId() {
            return evalId;
        }

        public void setEvalId(int evalId) {
            this.evalId = evalId;
        }

        public String getEvalInfo() {
            return evalInfo;
        }

        public void setEvalInfo(String evalInfo) {
            this.evalInfo = evalInfo;
        }
    }


}
