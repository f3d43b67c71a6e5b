package common.text.builder.util;

/**
 * Static helpers of the screens that import it: starts string builders.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    /**
     * A StringBuilder that starts with the given text.
     */
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }
}
