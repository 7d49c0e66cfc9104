/*
 * Single key used to look up the continuation interceptor in a context.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Key;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
