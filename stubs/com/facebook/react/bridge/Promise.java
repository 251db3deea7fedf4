/*
 * Stand-in for React Native's Promise: settled with a value.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);
}
