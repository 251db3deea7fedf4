/*
 * Stand-in for React Native's Event: the base of events, addressed to a view on a surface.
 */
package com.facebook.react.uimanager.events;

public class Event {
    public final int surfaceId;
    public final int viewId;

    public Event(int surfaceId, int viewId) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
    }
}
