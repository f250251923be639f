package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class AMapTrack implements Serializable {
    private String trackId;
    private String startTime;
    private String endTime;

    public String getTrackId() {
        return trackId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
