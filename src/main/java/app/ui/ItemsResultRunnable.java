package app.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports either a set built from items, or EmptySet.INSTANCE when includeItems is false.
 */
public final class ItemsResultRunnable implements Function0 {
    public final Function1 onResult;
    public final boolean includeItems;
    public final ArrayList items;

    public ItemsResultRunnable(Function1 onResult, boolean includeItems, ArrayList items) {
        this.onResult = onResult;
        this.includeItems = includeItems;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Duplicate items end up as one entry if CollectionsKt.toSet builds a set.
        Set result = this.includeItems ? CollectionsKt.toSet(this.items) : EmptySet.INSTANCE;
        this.onResult.invoke(result);
        return Unit.INSTANCE;
    }
}
