/*
 * Base for a context holding one element under a key fixed at construction; plus, minusKey and get
 * reuse the library's default element logic.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext.Element;

import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {

    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return Element.DefaultImpls.plus(this, other);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // With one element, fold calls the operation once with the initial value and this element
        // and returns its result.
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }
}
