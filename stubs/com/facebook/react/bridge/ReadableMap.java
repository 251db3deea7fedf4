/*
 * Stand-in for React Native's ReadableMap, the options of a call from JavaScript.
 */
package com.facebook.react.bridge;

public interface ReadableMap {
}
