package loading;

/**
 * Key of the tap-to-retry pointer input in CanvasOps.ContentWithSlot; it never changes, so the
 * gesture is not restarted.
 */
public final class RetryKey {
    /**
     * A single shared instance, so the key compares equal on every composition.
     */
    public static final Object KEY = new RetryKey();

    private RetryKey() {
    }
}
