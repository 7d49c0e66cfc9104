/*
 * Two fold steps over context elements, chosen by kind and shared as CONCAT (kind 0) and COMBINE
 * (any other kind), each taking the accumulator then an element. CONCAT builds comma-separated
 * text; COMBINE merges an element into a context while keeping any continuation interceptor
 * outermost.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CombinedContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ContextFold extends Lambda implements Function2 {
    public static final ContextFold CONCAT = new ContextFold(2, 0);
    public static final ContextFold COMBINE = new ContextFold(2, 1);

    public final int kind;

    public ContextFold(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                String acc = (String) param1;
                Element element = (Element) param2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator yields the element's own text, and later ones append a
                // comma and their text: "" then A gives "A", then B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) param1;
                Element element = (Element) param2;
                CoroutineContext result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Dropping the element's key first lets an element replace one with the same key;
                // if nothing else remains, the element is returned alone.
                CoroutineContext removed = acc.minusKey(element.getKey());
                if (removed != EmptyContext.INSTANCE) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(interceptorKey);
                    if (interceptor == null) {
                        result = new CombinedContext(removed, element);
                    } else {
                        // A found interceptor is lifted out and re-added last, so rest {X, I} plus
                        // element E gives ((X, E), I), and rest {I} gives (E, I).
                        CoroutineContext withoutInterceptor = removed.minusKey(interceptorKey);
                        if (withoutInterceptor == EmptyContext.INSTANCE)
                            result = new CombinedContext(result, interceptor);
                        else
                            result = new CombinedContext(
                                    new CombinedContext(withoutInterceptor, element), interceptor);
                    }
                }
                return result;
            }
        }
    }
}
