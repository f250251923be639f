package com.example.citymanage.app.event;

/**
 * Posted when a question gets its first photo.
 */
public class TrackCheckEvent {
    private final int type;

    public TrackCheckEvent(int type) {
        this.type = type;
    }
}
