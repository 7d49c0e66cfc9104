package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

/**
 * Popup card for one saved filter slot. It shows the slot name and its filter chain and offers
 * apply, save, rename and cancel; apply and save also call onDismiss.
 */
public final class FilterDetailContent implements r2.e_2 {
    public final r2.a_2 onDismiss;
    public final Slot slot;
    public final r2.c_2 onApply;
    public final int slotIndex;
    public final FilterStack filterStack;
    public final r2.c_2 onSave;
    public final r2.a_2 onRename;

    public FilterDetailContent(r2.a_2 onDismiss, Slot slot, r2.c_2 onApply, int slotIndex, FilterStack filterStack,
            r2.c_2 onSave, r2.a_2 onRename) {
        this.onDismiss = onDismiss;
        this.slot = slot;
        this.onApply = onApply;
        this.slotIndex = slotIndex;
        this.filterStack = filterStack;
        this.onSave = onSave;
        this.onRename = onRename;
    }

    @Override
    public final Object j(Object composerObject, Object changedFlags) {
        k0.q_2 composer = (k0.q_2) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            w0.l_2 modifier = w0.l_2.a;
            // Width is fixed at 300, and the inner card fills it.
            w0.o_2 widthModifier = androidx.compose.foundation.layout.b_2.q(modifier, 300);
            a0.b_2 arrangement = a0.h_2.a;
            a0.t_2 columnPolicy = a0.r_2.a(w0.b_2.T, composer, 0);
            int columnHash = composer.P;
            k0.h0_2 columnLocals = composer.m();
            w0.o_2 columnMaterialized = w0.a_2.c(composer, widthModifier);
            S0.j_2.G.getClass();
            S0.n_2 nodeConstructor = S0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            S0.h_2 setMeasurePolicy = S0.i_2.e;
            k0.d_2.S(columnPolicy, composer, setMeasurePolicy);
            S0.h_2 setLocals = S0.i_2.d;
            k0.d_2.S(columnLocals, composer, setLocals);
            S0.h_2 setHash = S0.i_2.f;
            if (composer.O || !s2.h_2.a(composer.M(), columnHash)) {
                A.r_2.k(columnHash, composer, columnHash, setHash);
            }
            S0.h_2 setModifier = S0.i_2.c;
            k0.d_2.S(columnMaterialized, composer, setModifier);
            float cornerRadius = 14;
            e0.d_2 shape = e0.e_2.a(cornerRadius);
            FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
            w0.o_2 clipped = a.a_2.E(fillElement, shape);
            w0.o_2 cardModifier = androidx.compose.foundation.a_2.a(D0.H_2.c(4062981166L), clipped);
            a0.t_2 cardPolicy = a0.r_2.a(w0.b_2.U, composer, 48);
            int cardHash = composer.P;
            k0.h0_2 cardLocals = composer.m();
            w0.o_2 cardMaterialized = w0.a_2.c(composer, cardModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            k0.d_2.S(cardPolicy, composer, setMeasurePolicy);
            k0.d_2.S(cardLocals, composer, setLocals);
            if (composer.O || !s2.h_2.a(composer.M(), cardHash)) {
                A.r_2.k(cardHash, composer, cardHash, setHash);
            }
            k0.d_2.S(cardMaterialized, composer, setModifier);
            Slot currentSlot = slot;
            String name = currentSlot.name;
            long secondaryColor = ColorPalette.secondaryText;
            b1.D_2 titleStyle = b1.D_2.a(TextStyles.style(13.0F, 600, secondaryColor, 8), 3);
            f0.T_2.a(name, androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, cornerRadius, 0.0F, 0.0F, 13),
                    titleStyle, 0, false, 0, 0, composer, 48, 504);
            composer.W(-235543428);
            List list = currentSlot.filters;
            boolean noFilters = list.isEmpty();
            k0.S_2 empty = k0.m_2.a;
            String summary;
            // An empty slot shows a hint. Otherwise filter labels are joined with an arrow, so
            // filters A and B read as "A → B".
            if (noFilters) {
                summary = C.i_2.X("Noch keine Filter gesichert");
            } else {
                composer.W(-235540452);
                Object labelObject = composer.M();
                if (labelObject == empty) {
                    labelObject = new LabelMapper(3);
                    composer.g0(labelObject);
                }
                r2.c_2 labelMapper = (r2.c_2) labelObject;
                composer.q(false);
                summary = f2.l_2.s0(list, " \u2192 ", null, null, labelMapper, 30);
            }
            composer.q(false);
            b1.D_2 summaryStyle = b1.D_2.a(TextStyles.style(13.0F, 400, secondaryColor, 8), 3);
            float horizontalPadding = 16;
            f0.T_2.a(summary, androidx.compose.foundation.layout.b_2.j(modifier, horizontalPadding, 2,
                    horizontalPadding, cornerRadius), summaryStyle, 0, false, 0, 0, composer, 0, 504);
            String applyLabel = C.i_2.X("Auf dieses Bild anwenden");
            // Apply is enabled only when the slot holds filters, while save needs the current
            // stack to be non-empty.
            boolean canApply = !list.isEmpty();
            composer.W(-235531538);
            r2.c_2 applyCallback = onApply;
            boolean applyChanged = composer.f(applyCallback);
            int index = slotIndex;
            // The slot index is a cache key, so reusing this content for another slot rebuilds the
            // action with the new index.
            boolean indexChanged = applyChanged | composer.d(index);
            r2.a_2 dismiss = onDismiss;
            boolean applyActionChanged = indexChanged | composer.f(dismiss);
            Object applyObject = composer.M();
            if (applyActionChanged || applyObject == empty) {
                // SequentialAction runs the callback with the index and also uses dismiss; the
                // last argument 0 or 1 selects its mode.
                applyObject = new SequentialAction(applyCallback, index, dismiss, 0);
                composer.g0(applyObject);
            }
            r2.a_2 applyAction = (r2.a_2) applyObject;
            composer.q(false);
            OverlayRenderer.menuButton(applyLabel, canApply, applyAction, composer, 0);
            // Label wording depends on whether saving fills an empty slot or replaces filters
            // already stored in it.
            String saveLabel = list.isEmpty() ? C.i_2.X("Aktuelle Filter hier sichern")
                    : C.i_2.X("Mit aktuellen Filtern ersetzen");
            boolean canSave = !filterStack.currentFilters().isEmpty();
            composer.W(-235525491);
            r2.c_2 saveCallback = onSave;
            boolean saveChanged = composer.f(saveCallback) | composer.d(index) | composer.f(dismiss);
            Object saveObject = composer.M();
            if (saveChanged || saveObject == empty) {
                saveObject = new SequentialAction(saveCallback, index, dismiss, 1);
                composer.g0(saveObject);
            }
            r2.a_2 saveAction = (r2.a_2) saveObject;
            composer.q(false);
            OverlayRenderer.menuButton(saveLabel, canSave, saveAction, composer, 0);
            OverlayRenderer.menuButton(C.i_2.X("Umbenennen"), true, onRename, composer, 48);
            // Closes the card column; the cancel button below sits outside the card, separated by
            // an 8-unit spacer.
            composer.q(true);
            a0.c_2.b(composer, androidx.compose.foundation.layout.b_2.d(modifier, 8));
            String cancelLabel = C.i_2.X("Abbrechen");
            b1.D_2 cancelStyle = b1.D_2.a(TextStyles.style(19.0F, 600, ColorPalette.accent, 8), 3);
            w0.o_2 cancelClip = a.a_2.E(fillElement, e0.e_2.a(cornerRadius));
            f0.T_2.a(cancelLabel,
                    androidx.compose.foundation.layout.b_2.i(u2.a_2.j(androidx.compose.foundation.a_2.a(D0.H_2.c(4062981166L),
                    cancelClip), false, null, new Z0.f_2(0), dismiss, 3), 0.0F, 15, 1), cancelStyle, 0, false, 0, 0,
                    composer, 0, 504);
            // Closes the outer 300-wide column.
            composer.q(true);
        }
        return e2.m_2.a;
    }
}
