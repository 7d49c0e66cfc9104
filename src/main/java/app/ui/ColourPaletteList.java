package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

import e2.Unit;
import k0.ComposerImpl;
import r2.Function0;
import r2.Function1;
import r2.Function4;
import s2.Intrinsics;
import s2.Lambda;
import w0.Modifier;

/**
 * Lazy-list item renderer that draws one colour tab tile with an optional bitmap preview and a
 * label, and marks the selected filter.
 */
public final class ColourPaletteList extends Lambda implements Function4 {
    public final l2.a_2 items;
    public final Function0 onFirstSelect;
    public final Function0 onSecondSelect;
    public final Function1 onChange;
    public final EditStep selected;
    public final Map bitmaps;

    public ColourPaletteList(l2.a_2 items, Function0 onFirstSelect, Function0 onSecondSelect, Function1 onChange, EditStep selected, Map bitmaps) {
        super(4);
        this.items = items;
        this.onFirstSelect = onFirstSelect;
        this.onSecondSelect = onSecondSelect;
        this.onChange = onChange;
        this.selected = selected;
        this.bitmaps = bitmaps;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        b0.c_2 scope = (b0.c_2) object;
        int index = ((Number) object2).intValue();
        ComposerImpl composer = (ComposerImpl) object3;
        int changed = ((Number) object4).intValue();
        int dirty;
        // These are the usual composer change-flag bits. If the parent did not say whether scope
        // changed, the composer is asked and the result is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Rendering is skipped only when no input changed and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            ColourTab tab = (ColourTab) this.items.get(index);
            composer.W(2133445622);
            w0.l_2 base = w0.l_2.a;
            Modifier tileModifier = androidx.compose.foundation.layout.b_2.q(base, 76);
            Z0.f_2 role = new Z0.f_2(0);
            composer.W(-1455198971);
            // The click handler is rebuilt whenever the tab, any callback or the selection
            // changes. Otherwise a stale selection would decide the value reused on reselect.
            boolean inputsChanged = composer.f(tab) | composer.f(this.onFirstSelect) | composer.f(this.onSecondSelect) | composer.f(this.onChange);
            EditStep selected = this.selected;
            boolean invalid = inputsChanged | composer.f(selected);
            Object clickAction = composer.M();
            k0.S_2 empty = k0.m_2.a;
            // The remembered slot holds the empty marker on first composition, so a handler is
            // created then too.
            if (invalid || clickAction == empty) {
                clickAction = new TabSelectionAction(tab, this.onFirstSelect, this.onSecondSelect, this.onChange, this.selected);
                composer.g0(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.q(false);
            // The clickable area is the 76-unit tile modifier, while the visible box inside it is
            // 72 units.
            Modifier clickable = u2.a_2.j(tileModifier, false, null, role, onClick, 3);
            composer.W(-1455185882);
            boolean tabChanged = composer.f(tab);
            Object semanticsBlock = composer.M();
            if (tabChanged || semanticsBlock == empty) {
                semanticsBlock = new M0.B_2(tab);
                composer.g0(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            composer.q(false);
            Modifier described = Z0.j_2.a(clickable, semantics);
            w0.e_2 alignment = w0.b_2.U;
            a0.b_2 arrangement = a0.h_2.a;
            a0.t_2 columnPolicy = a0.r_2.a(alignment, composer, 48);
            int columnKey = composer.P;
            k0.h0_2 columnLocals = composer.m();
            Modifier columnModifier = w0.a_2.c(composer, described);
            S0.n_2 nodeFactory = S0.i_2.b;
            composer.a0();
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused, and its policy, locals, key hash and modifier are updated in this order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            S0.h_2 setPolicy = S0.i_2.e;
            k0.d_2.S(columnPolicy, composer, setPolicy);
            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(columnLocals, composer, setLocals);
            S0.h_2 setKeyHash = S0.i_2.f;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, which avoids redundant updates.
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKey)) {
                A.r_2.k(columnKey, composer, columnKey, setKeyHash);
            }
            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(columnModifier, composer, setModifier);
            float tileSize = 72;
            Modifier sized = androidx.compose.foundation.layout.b_2.m(base, tileSize);
            float cornerRadius = 10;
            Modifier clipped = a.a_2.E(sized, e0.e_2.a(cornerRadius));
            Modifier filled = androidx.compose.foundation.a_2.a(AppTheme.tileBackground, clipped);
            // The selected filter's tile gets a border
            float borderWidth = (selected != null ? selected.filter : null) == tab ? (float) 2 : 0;
            long accent = AppColors.accent;
            Modifier bordered = C.i_2.s(filled, borderWidth, accent, e0.e_2.a(cornerRadius));
            Q0.F_2 boxPolicy = a0.m_2.e(w0.b_2.I, false);
            int boxKey = composer.P;
            k0.h0_2 boxLocals = composer.m();
            Modifier boxModifier = w0.a_2.c(composer, bordered);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            k0.d_2.S(boxPolicy, composer, setPolicy);
            k0.d_2.S(boxLocals, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.M(), boxKey)) {
                A.r_2.k(boxKey, composer, boxKey, setKeyHash);
            }
            k0.d_2.S(boxModifier, composer, setModifier);
            // Tabs with no entry in bitmaps show only the background and the label.
            Bitmap bitmap = (Bitmap) this.bitmaps.get(tab);
            composer.W(-457168315);
            if (bitmap != null) {
                composer.W(-1115450380);
                // The image wrapper is remembered per bitmap, so a new bitmap instance makes a new
                // wrapper.
                boolean bitmapChanged = composer.f(bitmap);
                Object imageBlock = composer.M();
                if (bitmapChanged || imageBlock == empty) {
                    imageBlock = new D0.f_2(bitmap);
                    composer.g0(imageBlock);
                }
                D0.f_2 image = (D0.f_2) imageBlock;
                composer.q(false);
                Q0.I_2 scale = Q0.i_2.a;
                y.c_2.j(image, null, androidx.compose.foundation.layout.b_2.m(base, tileSize), scale, null, composer, 25008, 232);
            }
            composer.q(false);
            // This closes the box node. The column node is closed after the label, so the label
            // sits below the image.
            composer.q(true);
            String label = tab.label;
            // The label colour follows the same selection test as the border.
            b1.D_2 style = b1.D_2.a(TextStyles.create(12.0F, 500, (selected != null ? selected.filter : null) == tab ? accent : AppColors.text, 8), 3);
            f0.T_2.a(label, androidx.compose.foundation.layout.b_2.k(base, 0.0F, 5, 0.0F, 0.0F, 13), style, 2, false, 1, 0, composer,
                    1597488, 424);
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
