/*
 * Stand-in for React Native's EventDispatcher: f() keeps the events it is handed, in order.
 */
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Event> events = new ArrayList<>();

    public void f(Event event) {
        events.add(event);
    }
}
