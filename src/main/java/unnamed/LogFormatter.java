/*
 * Logs a message made of a prefix and a detail, as a warning under the given tag.
 */
package unnamed;

public final class LogFormatter {
    public static void logMessage(String prefix, String message, String tag) {
        AppLog.warn(tag, prefix + message);
    }
}
