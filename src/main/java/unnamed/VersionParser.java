/*
 * The key of a line: the text before its first '=', or null when the line has no '='.
 */
package unnamed;

public final class VersionParser {
    public static String parse(String line) {
        int end = line.indexOf('=');
        return end < 0 ? null : line.substring(0, end);
    }
}
