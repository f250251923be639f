/*
 * Read-only view of one supervise record, returned by both superviseDetail and
 * superviseSendDetail. Plain fields describe the event and its place, lists hold people and
 * replies, and files groups the media. Every nested type is Serializable because serializing the
 * record also writes each list and object it holds.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A supervise record: where and what happened, who sent and received it, the units and contacts in
 * charge, its files and the replies. state: 0 pending, 3 replied (awaiting audit), 2 done.
 */
public class SuperviseDetailEntity implements Serializable {
    /**
     * supId is a long, matching the long superviseId that the detail calls take.
     */
    private long supId;
    private String title;
    private String content;
    private String occurTime;
    private String sendTime;
    private int state;
    /**
     * superStatus is a second int code besides state and is not interpreted here.
     */
    private int superStatus;
    /**
     * hasReplay is text, not a boolean, so compare its string value.
     */
    private String hasReplay;
    private String pointType;
    private String pointName;
    private String pointAddr;
    private String occurredName;
    /**
     * Latitude and longitude arrive as strings; a caller that needs numbers must parse them and
     * handle empty or malformed text.
     */
    private String addrLat;
    private String addrLon;
    private List<ReceiversBean> receivers;
    /**
     * senders reuses ReceiversBean, so a sender's name is read through getReceiverName.
     */
    private List<ReceiversBean> senders;
    private List<DutyBean> dutyInfo;
    /**
     * subList gives only names, one per SubBean.
     */
    private List<SubBean> subList;
    private List<ReplayBean> replay;
    /**
     * files is one object, not a list; it holds separate picture and video lists.
     */
    private FilesBean files;

    public long getSupId() {
        return supId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getOccurTime() {
        return occurTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getState() {
        return state;
    }

    public int getSuperStatus() {
        return superStatus;
    }

    public String getHasReplay() {
        return hasReplay;
    }

    public String getPointType() {
        return pointType;
    }

    public String getPointName() {
        return pointName;
    }

    public String getPointAddr() {
        return pointAddr;
    }

    public String getOccurredName() {
        return occurredName;
    }

    public String getAddrLat() {
        return addrLat;
    }

    public String getAddrLon() {
        return addrLon;
    }

    public List<ReceiversBean> getReceivers() {
        return receivers;
    }

    public List<ReceiversBean> getSenders() {
        return senders;
    }

    public List<DutyBean> getDutyInfo() {
        return dutyInfo;
    }

    public List<SubBean> getSubList() {
        return subList;
    }

    public List<ReplayBean> getReplay() {
        return replay;
    }

    public FilesBean getFiles() {
        return files;
    }

    /**
     * Identifies a person by userId, with a display name.
     */
    public static class ReceiversBean implements Serializable {
        private long userId;
        private String receiverName;

        public long getUserId() {
            return userId;
        }

        public String getReceiverName() {
            return receiverName;
        }
    }

    /**
     * A person in charge, with a name and a mobile number but no id.
     */
    public static class DutyBean implements Serializable {
        private String userName;
        private String mobile;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }
    }

    public static class SubBean implements Serializable {
        private String subName;

        public String getSubName() {
            return subName;
        }
    }

    /**
     * A reply with id, author, text and time, plus auditContent as a separate text.
     */
    public static class ReplayBean implements Serializable {
        private long id;
        private String userName;
        private String content;
        private String replayTime;
        private String auditContent;

        public long getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getContent() {
            return content;
        }

        public String getReplayTime() {
            return replayTime;
        }

        public String getAuditContent() {
            return auditContent;
        }
    }

    /** The record's pictures and videos; a list the server leaves out stays null. */
    public static class FilesBean implements Serializable {
        /**
         * MediaInfo is Serializable, which these lists need when the record is serialized.
         */
        private List<MediaInfo> pictures;
        private List<MediaInfo> videos;

        public List<MediaInfo> getPictures() {
            return pictures;
        }

        public List<MediaInfo> getVideos() {
            return videos;
        }
    }
}
