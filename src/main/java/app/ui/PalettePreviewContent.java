package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.editor.EditorScreenKt;
import app.state.StateValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Zeigt Original oder Palettenvorschau mit Zoom/Verschieben; Antippen waehlt bzw. uebernimmt eine Farbe.
public final class PalettePreviewContent implements Function3 {
    public final ContourBlob palette;
    public final Bitmap bitmap;
    public final MutableState showOriginal;
    public final MutableState previewBitmap;
    public final MutableState zoomState;
    public final MutableState offsetState;
    public final MutableState paletteState;
    public final MutableState selectedIndexState;

    public PalettePreviewContent(ContourBlob palette, Bitmap bitmap, MutableState showOriginal, MutableState previewBitmap, MutableState zoomState, MutableState offsetState, MutableState paletteState, MutableState selectedIndexState) {
        this.palette = palette;
        this.bitmap = bitmap;
        this.showOriginal = showOriginal;
        this.previewBitmap = previewBitmap;
        this.zoomState = zoomState;
        this.offsetState = offsetState;
        this.paletteState = paletteState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.q_2 boxScope = (a0.q_2) obj;
        k0.q_2 composer = (k0.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // If the low bits don't yet say whether boxScope changed, the composer is asked, and 4
        // (changed) or 2 (same) is stored.
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // Nothing is drawn when the parameter is known to be unchanged and the composer allows
        // skipping.
        if ((changed & 19) == 18 && composer.D()) {
            composer.R();
        } else {
            long constraints = boxScope.b;
            float maxWidth = n1.a_2.h(constraints);
            float maxHeight = n1.a_2.g(constraints);
            // This is the largest cell size that fits the whole grid in both directions. For
            // example, a 400x300 area with a 20x10 grid gives min(20, 30) = 20.
            float fMin = Math.min(maxWidth / this.palette.width, maxHeight / this.palette.height);
            MutableState originalState = this.showOriginal;
            // Ohne fertige Vorschau bleibt das Quellbild sichtbar.
            Bitmap shownBitmap = this.bitmap;
            if (!StateValues.readBoolean(originalState)) {
                Bitmap preview = (Bitmap) this.previewBitmap.getValue();
                if (preview != null) {
                    shownBitmap = preview;
                }
            }

            composer.W(-402298567);
            // The image wrapper is rebuilt only when the shown bitmap changes. Otherwise the
            // remembered one is reused.
            boolean bitmapChanged = composer.f(shownBitmap);
            Object rememberedImage = composer.M();
            k0.S_2 empty = k0.m_2.a;
            if (bitmapChanged || rememberedImage == empty) {
                rememberedImage = new D0.f_2(shownBitmap);
                composer.g0(rememberedImage);
            }
            D0.f_2 imageBitmap = (D0.f_2) rememberedImage;
            composer.q(false);
            String description = ((Boolean) originalState.getValue()).booleanValue() ? C.i_2.X("Original") : C.i_2.X("Vorschau der Farbpalette");

            Q0.I_2 alignment = Q0.i_2.b;
            composer.W(-402290532);
            Object rememberedSizeHandler = composer.M();
            MutableState zoom = this.zoomState;
            MutableState offset = this.offsetState;
            // The size and gesture handlers are created only once. They read zoom and offset
            // through the states, so they need no keys.
            if (rememberedSizeHandler == empty) {
                rememberedSizeHandler = new SizeHandler(zoom, offset, 7);
                composer.g0(rememberedSizeHandler);
            }
            Function1 layerBlock = (Function1) rememberedSizeHandler;
            composer.q(false);
            Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.c, layerBlock);
            composer.W(-402286758);
            Object rememberedGestures = composer.M();
            if (rememberedGestures == empty) {
                rememberedGestures = new PointerHandler(zoom, offset, null);
                composer.g0(rememberedGestures);
            }
            Function2 gestureBlock = (Function2) rememberedGestures;
            composer.q(false);
            Modifier gestureModifier = M0.C_2.a(layerModifier, Unit.INSTANCE, gestureBlock);

            // The tap gesture restarts whenever the mode, the palette, the zoom or the offset
            // changes, so taps always use the current values.
            Object[] keys = {(Boolean) originalState.getValue(), (Palette) this.paletteState.getValue(), Float.valueOf(((Number) zoom.getValue()).floatValue()), new C0.c_2(((C0.c_2) offset.getValue()).a_3)};

            composer.W(-402280604);
            // The tap handler keeps the area size, the palette and the cell scale as plain values,
            // so it must be rebuilt when any of them changes.
            boolean keysChanged = composer.c(maxWidth) | composer.h(palette) | composer.c(fMin) | composer.c(maxHeight);
            Object rememberedTapHandler = composer.M();
            if (keysChanged || rememberedTapHandler == empty) {
                rememberedTapHandler = new PaletteTapGesture(maxWidth, this.palette, fMin, maxHeight, this.offsetState, this.zoomState, this.showOriginal, this.paletteState, this.selectedIndexState, null);
                composer.g0(rememberedTapHandler);
            }
            Function2 tapBlock = (Function2) rememberedTapHandler;
            composer.q(false);

            EditorScreenKt.BitmapImageView(imageBitmap, description, gestureModifier.then(new SuspendPointerInputElement(null, null, keys, tapBlock, 3)), alignment, null, composer, 24576, 232);
            // The hint appears only in original mode, where a tap takes over a colour.
            if (((Boolean) originalState.getValue()).booleanValue()) {
                String hint = C.i_2.X("Tippe ins Original, um die Farbe zu übernehmen");
                b1.D_2 hintStyle = UiComponents.createDefaultTextStyle(13.0f, 600, D0.q_2.b, 8);

                w0.g_2 hintAlignment = w0.b_2.J;
                Modifier hintModifier = a.a_2.E(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.a_2.a.a(hintAlignment), 0.0f, 10, 0.0f, 0.0f, 13), e0.e_2.a);
                f0.T_2.a(hint, androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.a(ColorPalette.hintBackground, hintModifier), 12, 6), hintStyle, 0, false, 0, 0, composer, 0, 504);
            }
        }
        return Unit.INSTANCE;
    }
}
