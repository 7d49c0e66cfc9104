package tasks;

import app.ui.FontResultHandler;

/**
 * Reports a failed font load to its handler on the main thread. kind is the lambda id the caller
 * passes (4).
 */
public final class FailureTask implements Runnable {
    public final int reason;
    public final int kind;
    public final FontResultHandler handler;

    public FailureTask(int reason, int kind, FontResultHandler handler) {
        this.reason = reason;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The handler is held strongly, so it stays alive until the task runs.
        this.handler.onFailure(this.reason);
    }
}
