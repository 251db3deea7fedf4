/*
 * The outcome of a camera call, handed to the camera module.
 */
package unnamed;

public final class CameraResult {
}
