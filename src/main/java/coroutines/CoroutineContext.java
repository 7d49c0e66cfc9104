/*
 * Keyed set of context elements: combine with plus, drop one key with minusKey, look up with get,
 * and fold over its elements.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key key);

    public abstract Object fold(Object initial, Function2 operation);

    public abstract Element get(Key key);
}
