/*
 * Compose content lambda that draws a palette on a 260-size canvas with rounded corners of 20.
 * Three callbacks are cached in the composition. The click callback built from the visible state
 * and the semantics block are each created once, while the draw callback is rebuilt whenever the
 * palette instance or visibleCount changes. invoke receives the Composer and change flags and
 * emits nothing new when the composer can skip.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import app.render.ImageUtils;

public final class PaletteSection implements kotlin.jvm.functions.Function2 {
    public final Palette palette;
    public final int visibleCount;
    public final androidx.compose.runtime.MutableState visible;

    public PaletteSection(Palette palette, int visibleCount, androidx.compose.runtime.MutableState visible) {
        this.palette = palette;
        this.visibleCount = visibleCount;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Bits 0–1 equal to 2 means no parameter changed; with a skipping composer the group is
        // skipped and the previous output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier roundedModifier = CanvasOps.clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.ui.Modifier.Companion, 260), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(20));
            composer.startReplaceGroup(226774963);
            Object rememberedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created only when the slot is empty, so later recompositions keep the first
            // StateSetter and the visible state it was given.
            if (rememberedClick == empty) {
                rememberedClick = new StateSetter(4, this.visible);
                composer.updateRememberedValue(rememberedClick);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.FoundationJava.clickable(roundedModifier, false, null, null, onClick, 7);
            composer.startReplaceGroup(226775790);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLabelAction(16);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // Like the click callback, the semantics block is created once and reused on every
            // later composition.
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, semantics);
            composer.startReplaceGroup(226777194);
            Palette palette = this.palette;
            boolean paletteChanged = composer.changedInstance(palette);
            int visibleCount = this.visibleCount;
            // Either a new palette instance or a new count rebuilds ResizeAction; otherwise the
            // cached draw callback is reused.
            boolean changed = paletteChanged | composer.changed(visibleCount);
            Object rememberedDraw = composer.rememberedValue();
            if (changed || rememberedDraw == empty) {
                rememberedDraw = new ResizeAction(palette, visibleCount);
                composer.updateRememberedValue(rememberedDraw);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) rememberedDraw;
            composer.endReplaceGroup();
            // The canvas gets the clipped, clickable modifier with semantics and paints through
            // the cached onDraw.
            androidx.compose.foundation.CanvasKt.Canvas(semanticsModifier, onDraw, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
