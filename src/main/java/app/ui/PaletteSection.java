package app.ui;

import app.graphics.CanvasOps;
import app.render.ImageUtils;

/**
 * Clickable, rounded 260 dp drawing area for the palette.
 */
public final class PaletteSection implements r2.e_2 {
    public final Palette $viewModel;
    public final int $visibleCount;
    public final k0.X_2 $visible$delegate;

    public PaletteSection(Palette palette, int visibleCount, k0.X_2 visible) {
        this.$viewModel = palette;
        this.$visibleCount = visibleCount;
        this.$visible$delegate = visible;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        k0.q_2 composer = (k0.q_2) obj;
        // Skips recomposition when the low change bits equal 2 and skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            w0.o_2 modifierM = CanvasOps.padded(androidx.compose.foundation.layout.b_2.m(w0.l_2.a, 260), e0.e_2.a(20));
            composer.W(226774963);
            Object objM = composer.M();
            k0.S_2 empty = k0.m_2.a;
            // The click handler is created once. It is valid only while the same visible state
            // object is passed.
            if (objM == empty) {
                objM = new StateSetter(4, this.$visible$delegate);
                composer.g0(objM);
            }
            r2.a_2 onClick = (r2.a_2) objM;
            composer.q(false);
            w0.o_2 clickableModifier = ImageUtils.clickable(modifierM, false, null, null, onClick, 7);
            composer.W(226775790);
            Object objM2 = composer.M();
            if (objM2 == empty) {
                objM2 = new SemanticsLabelAction(16);
                composer.g0(objM2);
            }
            r2.c_2 semantics = (r2.c_2) objM2;
            composer.q(false);
            w0.o_2 semanticsModifier = Z0.j_2.a(clickableModifier, semantics);
            composer.W(226777194);
            Palette palette = this.$viewModel;
            boolean paletteChanged = composer.h(palette);
            int visibleCount = this.$visibleCount;
            // The draw lambda is rebuilt when the palette instance or visibleCount changes, so the
            // drawing always reflects both.
            boolean changed = paletteChanged | composer.d(visibleCount);
            Object objM3 = composer.M();
            if (changed || objM3 == empty) {
                objM3 = new ResizeAction(palette, visibleCount);
                composer.g0(objM3);
            }
            r2.c_2 onDraw = (r2.c_2) objM3;
            composer.q(false);
            // The draw callback is applied to the clickable, labelled modifier chain.
            K0.c_2.b(semanticsModifier, onDraw, composer, 0);
        }
        return e2.m_2.a;
    }
}
