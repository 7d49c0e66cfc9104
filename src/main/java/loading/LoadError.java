package loading;

/**
 * A load that failed with error.
 */
public final class LoadError extends LoadStatus {
    /**
     * RetryGesture checks only the LoadError type, not this throwable.
     */
    public final Throwable error;

    public LoadError(Throwable error) {
        this.error = error;
    }
}
