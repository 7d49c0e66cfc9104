/*
 * Receives a coroutine's result and exposes the context it runs in.
 */
package coroutines;

public interface Continuation {

    public abstract void resumeWith(Object result);

    public abstract CoroutineContext getContext();
}
