package com.example.citymanage.app.event;

/**
 * Posted with the tag "TAG_track_tag": true starts the location track, false stops it.
 */
public class TrackEvent {
    private final boolean open;

    public TrackEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
