/*
 * Stand-in for the MapLibre React Native camera module: a() settles the promise of a camera call
 * with its result and returns that result.
 */
package org.maplibre.reactnative.components.camera;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import unnamed.CameraResult;

public class MLRNCameraModule {
    public static Object a(ReadableMap options, Promise promise, CameraResult result) {
        promise.resolve(result);
        return result;
    }
}
