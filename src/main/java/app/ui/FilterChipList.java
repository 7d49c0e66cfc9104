package app.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;
import java.util.Set;

public final class FilterChipList extends s2.i_2 implements r2.g_2 {
    public final ArrayList items;
    public final Set selected;
    public final Palette palette;
    public final r2.c_2 onSelect;
    public final k0.X_2 selectionState;

    public FilterChipList(ArrayList items, Set selected, Palette palette, r2.c_2 onSelect, k0.X_2 selectionState) {
        super(4);

        this.items = items;
        this.selected = selected;
        this.palette = palette;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
    }

    @Override
    public final Object h(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        b0.c_2 scope = (b0.c_2) itemScope;
        int index = ((Number) indexArg).intValue();
        k0.q_2 composer = (k0.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;

        if ((changed & 0x6) == 0) {
            dirty = changed | (composer.f(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            int itemId = ((Number) this.items.get(index)).intValue();

            composer.W(1712156439);

            Integer boxedId = itemId;
            Set sel = this.selected;
            boolean contains = sel.contains(boxedId);

            w0.o_2 inset = androidx.compose.foundation.layout.b_2.m(w0.l_2.a, 40);
            // A selected chip is drawn at 0.62 scale.
            w0.o_2 scaled = u2.a_2.N(inset, contains ? 0.62f : 1.0f);
            float corner = 8;
            w0.o_2 padded = a.a_2.E(scaled, e0.e_2.a(corner));
            // The palette lookup assumes itemId is a valid key. A missing entry throws when it is
            // unboxed.
            int rawColor = ((Number) this.palette.colors.get(itemId)).intValue();
            w0.o_2 background = androidx.compose.foundation.a_2.a(D0.H_2.b(rawColor), padded);

            // A 1-unit translucent white border follows the same corner shape as the background.
            background = C.i_2.s(background, 1, D0.H_2.b(0x55FFFFFF), e0.e_2.a(corner));

            composer.W(-776044734);

            boolean containsChanged = composer.g(contains);
            Object cachedToggle = composer.M();

            k0.S_2 empty = k0.m_2.a;

            if (containsChanged || cachedToggle == empty) {
                cachedToggle = new ColorLayerToggleAction(contains);

                composer.g0(cachedToggle);
            }

            r2.c_2 clickHandler = (r2.c_2) cachedToggle;

            composer.q(false);

            w0.o_2 clickable = Z0.j_2.a(background, clickHandler);
            Boolean selectedKey = contains;

            composer.W(-776040090);

            // The pointer collector captures the id, the callback, the selection flag and the set,
            // so it is rebuilt whenever any of them changes.
            boolean invalid = composer.d(itemId) | composer.f(this.onSelect) | composer.g(contains) | composer.h(sel);
            Object cachedPointer = composer.M();

            if (invalid || cachedPointer == empty) {
                Set selectedSet = this.selected;
                k0.X_2 state = this.selectionState;
                r2.c_2 select = this.onSelect;
                ConfigCollector collector = new ConfigCollector(itemId, state, select, contains, selectedSet, null);

                composer.g0(collector);
                cachedPointer = collector;
            }

            r2.e_2 pointerHandler = (r2.e_2) cachedPointer;

            composer.q(false);

            M0.i_2 pointerInput = M0.C_2.a;
            // The input restarts when the selection flag or the set key changes, which keeps the
            // collector from seeing stale selection.
            SuspendPointerInputElement pointerInputElement = new SuspendPointerInputElement(selectedKey, sel, null, pointerHandler, 4);
            w0.o_2 withPointer = clickable.d(pointerInputElement);

            a0.m_2.a(withPointer, composer, 0);

            composer.q(false);
        }

        return e2.m_2.a;
    }
}
