package common;

/**
 * Texts derived from program values.
 */
public final class Texts {
    private Texts() {
    }

    // The failure's own message, or its class name when it has none.
    public static String describe(Throwable error) {
        String message = error.getLocalizedMessage();
        // Both a null and an empty message fall back to the simple class name, such as
        // "IOException".
        return message != null && !message.isEmpty() ? message : error.getClass().getSimpleName();
    }
}
