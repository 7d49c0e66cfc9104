package loading;

/**
 * The text shown for a failed load.
 */
public final class ErrorInfo {
    /**
     * Shown as it is; ErrorContent passes it through no translation.
     */
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
