package com.example.citymanage.app.event;

/**
 * Posted with the tag "TAG_gj_tag3" to have the open question saved.
 */
public class GJUpdateEvent {
}
