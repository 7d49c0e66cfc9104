/*
 * Wraps a continuation so a result can be delivered once, whether it arrives before or after the
 * caller decides to suspend. The result field moves through states with compare-and-set:
 * UNDECIDED, then either the result itself (arrived early) or COROUTINE_SUSPENDED (caller stopped
 * waiting), then RESUMED once a late result is forwarded to the delegate. getOrThrow is called by
 * the suspending side, resumeWith by the side producing the value.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.Result.Failure;

public final class OnceResumeContinuation implements Continuation, CoroutineStackFrame {

    public final Continuation delegate;
    /**
     * Holds a state marker or the delivered result; changes go through RESULT_UPDATER so that of
     * two racing callers only one wins.
     */
    private volatile Object result;

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(OnceResumeContinuation.class,
                    Object.class, "result");

    public OnceResumeContinuation(Continuation delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrow() {
        Object result = this.result;
        if (result == CoroutineSingletons.UNDECIDED) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Winning this swap means no result has arrived, so the caller suspends and a
                // later resumeWith forwards to the delegate; losing means a result landed and is
                // reread.
                if (updater.compareAndSet(this, CoroutineSingletons.UNDECIDED, resumedValue)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == CoroutineSingletons.UNDECIDED);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller still reports
        // suspended.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof Failure) {
            // A failure wrapper is unwrapped and its exception thrown without a checked
            // declaration.
            throw OnceResumeContinuation.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
        return result;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return this.delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) this.delegate : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object currentResult;
        do {
            currentResult = this.result;
            if (currentResult == CoroutineSingletons.UNDECIDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.UNDECIDED, result)) {
                    return;
                }
            } else if (currentResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                if (RESULT_UPDATER.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } else {
                // A second resume, after the result is set or forwarded, is rejected.
                throw new IllegalStateException("Already resumed");
            }
        } while (true);
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
