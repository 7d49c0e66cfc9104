package app.ui;

import app.data.PreferenceStore;
import app.editor.EditorScreenKt;
import app.screens.ImageProcessor4;
import C0.c_2;
import C0.f_2;
import D0.J_2;
import F0.b_2;
import S0.H_2;
import e2.Unit;
import f2.l_2;
import k0.L0_2;
import k0.MutableState;
import r2.Function1;
import s2.Intrinsics;

import java.util.ArrayList;

/**
 * One Function1 class that serves several UI callbacks; variant picks the body, and the two state
 * fields mean different things per variant.
 */
public final class OverlayUpdater implements Function1 {
    public final MutableState $camera$delegate;
    // Selects which callback body runs.
    public final int variant;
    public final MutableState $transform$delegate;

    public OverlayUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.$camera$delegate = mutableState;
        this.$transform$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                J_2 layer = (J_2) obj;
                Intrinsics.e(layer, "$this$graphicsLayer");
                // The pan and zoom are applied only while the stage is in Draw; otherwise the
                // layer keeps its defaults.
                if (((StageState) this.$camera$delegate.getValue()) == StageState.Draw) {
                    L0_2 transformState = this.$transform$delegate;
                    layer.h(((ViewTransform) transformState.getValue()).zoom);
                    layer.i(((ViewTransform) transformState.getValue()).zoom);
                    layer.q(c_2.e(((ViewTransform) transformState.getValue()).offset));
                    layer.r(c_2.f(((ViewTransform) transformState.getValue()).offset));
                }
                return Unit.a;
            case 1:
                H_2 contentScope = (H_2) obj;
                Intrinsics.e(contentScope, "$this$drawWithContent");
                b_2 drawScope = contentScope.I;
                // The maths below maps the slider's screen position back into content coordinates
                // so the clip follows the zoomed image. Example: width 1000, position 0.7, offset
                // x 50, zoom 2 gives clipRight = (700-500-50)/2+500 = 575.
                float half = f_2.d(drawScope.d()) / 2;
                float position = ((ComparisonSlider) this.$camera$delegate.getValue()).position;
                float splitX = f_2.d(drawScope.d()) * position - half;
                L0_2 transformState2 = this.$transform$delegate;
                float clipRight = (splitX - c_2.e(((ViewTransform) transformState2.getValue()).offset)) / ((ViewTransform) transformState2.getValue()).zoom + half;
                float height = f_2.b(drawScope.d());
                C.d_2 drawContext = drawScope.J;
                long size = drawContext.q();
                // Canvas state is saved before clipping and restored in finally, so later drawing
                // is not clipped even if content drawing throws.
                drawContext.i().e();
                try {
                    // Only the part left of the split line is drawn.
                    ((C.d_2) ((PreferenceStore) drawContext.J).inner).i().p(0.0F, 0.0F, clipRight, height, 1);
                    contentScope.a();
                } finally {
                    drawContext.i().a();
                    drawContext.G(size);
                }
                return Unit.a;
            case 2:
                c_2 tapOffset = (c_2) obj;
                MutableState mutableState3 = this.$camera$delegate;
                ViewTransform viewTransform = (ViewTransform) mutableState3.getValue();
                long tapPosition = tapOffset.a_3;
                long viewSize = EditorScreenKt.readLongState(this.$transform$delegate);
                Intrinsics.e(viewTransform, "view");
                // A tap toggles zoom: above 1.01 it resets to the default view, otherwise it zooms
                // to 3x around the tap point.
                mutableState3.setValue(viewTransform.zoom > 1.01f ? new ViewTransform() : EditorScreenKt.applyPanZoom(viewTransform, tapPosition, 0L, 3.0f, viewSize));
                return Unit.a;
            case 3:
                MutableState mutableState4 = this.$camera$delegate;
                mutableState4.setValue(!((Boolean) mutableState4.getValue()).booleanValue());
                // Any toggle also sets the second state to true.
                this.$transform$delegate.setValue(Boolean.TRUE);
                return Unit.a;
            case 4:
                Palette palette = (Palette) obj;
                Intrinsics.e(palette, "imported");
                MutableState mutableState5 = this.$camera$delegate;
                mutableState5.setValue(palette);
                // A newly imported palette resets the selected index to 0.
                ImageProcessor4.setInt(0, this.$transform$delegate);
                return Unit.a;
            case 5:
                // Maps a 0..1 slider value to the integer range 2..64, e.g. 0.5 gives 33.
                int iFloatValue = (int) (((Float) obj) * 62) + 2;
                MutableState mutableState6 = this.$camera$delegate;
                // The value is stored only on a real change, so the second state flag is not set
                // on repeated identical values.
                if (iFloatValue != ((Number) mutableState6.getValue()).intValue()) {
                    mutableState6.setValue(Integer.valueOf(iFloatValue));
                    this.$transform$delegate.setValue(Boolean.TRUE);
                }
                return Unit.a;
            case 6:
                int iIntValue = ((Integer) obj).intValue();
                MutableState mutableState7 = this.$camera$delegate;
                Palette palette2 = (Palette) mutableState7.getValue();
                ArrayList arrayListC0 = l_2.C0(((Palette) mutableState7.getValue()).after);
                // The current index must be inside the after list or set throws.
                arrayListC0.set(((Number) this.$transform$delegate.getValue()).intValue(), Integer.valueOf(iIntValue));
                // The list is copied first so the palette held in state is not changed in place.
                mutableState7.setValue(Palette.copy$default(palette2, arrayListC0, null, false, 13));
                return Unit.a;
            default:
                J_2 layer2 = (J_2) obj;
                Intrinsics.e(layer2, "$this$graphicsLayer");
                L0_2 scaleState = this.$camera$delegate;
                layer2.h(((Number) scaleState.getValue()).floatValue());
                layer2.i(((Number) scaleState.getValue()).floatValue());
                L0_2 offsetState = this.$transform$delegate;
                layer2.q(c_2.e(((c_2) offsetState.getValue()).a_3));
                layer2.r(c_2.f(((c_2) offsetState.getValue()).a_3));
                return Unit.a;
        }
    }
}
