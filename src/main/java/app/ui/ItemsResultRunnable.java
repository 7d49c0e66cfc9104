package app.ui;

import e2.m_2;
import f2.l_2;
import f2.v_2;
import java.util.ArrayList;
import java.util.Set;
import r2.a_2;
import r2.c_2;

/**
 * Reports either a set built from items, or v_2.I when includeItems is false.
 */
public final class ItemsResultRunnable implements a_2 {
    public final c_2 onResult;
    public final boolean includeItems;
    public final ArrayList items;

    public ItemsResultRunnable(c_2 onResult, boolean includeItems, ArrayList items) {
        this.onResult = onResult;
        this.includeItems = includeItems;
        this.items = items;
    }

    @Override
    public final Object b() {
        // Duplicate items end up as one entry if D0 builds a set.
        Set result = this.includeItems ? l_2.D0(this.items) : v_2.I;
        this.onResult.k(result);
        return m_2.a;
    }
}
