package app.items;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key of a lazy row item: the list element at the item's index, so an item keeps its state when
 * the list changes around it. kind is the lambda id the caller passes.
 */
public final class ItemKeyFunction implements Function1 {
    public final int kind;
    public final List list;

    public ItemKeyFunction(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // index arrives boxed. An index outside the list throws. Equal elements give equal keys.
        return this.list.get(((Number) index).intValue());
    }
}
