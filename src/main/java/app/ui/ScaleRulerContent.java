/*
 * Draws the content of a constraint-aware box as a horizontal picker: a thin vertical track at
 * widthFraction of the available width, and a 44-unit circular handle that carries a "‹ ›" label
 * and takes drag input. The handle's position is derived from widthFraction on each composition.
 * Drags go to FloatDragGestures together with onSelect, the fraction and the width, so the caller
 * updates the fraction and recomposes to move the track and handle. Each lambda is remembered and
 * rebuilt only when the values it captures change.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import app.render.ImageUtils;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutJava;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Material3Java;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

public final class ScaleRulerContent implements Function3 {
    public final float widthFraction;
    public final Function1 onSelect;

    public ScaleRulerContent(float widthFraction, Function1 onSelect) {
        this.widthFraction = widthFraction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraints = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // skip when the scope is unchanged and recomposition may be skipped
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxWithConstraints) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = LayoutJava.maxWidth(boxWithConstraints);
            float fraction = this.widthFraction;
            // The position is rounded to an integer: fraction 0.5 of a maxWidth of 360 gives 180,
            // and 0.333 gives 119.88, which rounds to 120.
            int handlePosition = ImageUtils.roundFloatToInt(fraction * maxWidth);
            // Half of the 44-unit handle, 22, is scaled by the current density and rounded.
            // Density 2.0 gives 44, and 2.625 gives 57.75, which rounds to 58.
            int halfHandle = ImageUtils.roundFloatToInt((((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity() * 22));
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(932309122);
            boolean positionChanged = composer.changed(handlePosition);
            Object rememberedTrackOffset = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The track offset lambda is kept across recompositions and rebuilt only when the
            // rounded position changes or nothing is stored yet.
            if (positionChanged || rememberedTrackOffset == empty) {
                rememberedTrackOffset = new OffsetLambda(handlePosition);
                composer.updateRememberedValue(rememberedTrackOffset);
            }
            Function1 trackOffset = (Function1) rememberedTrackOffset;
            composer.endReplaceGroup();
            // ruler track
            Modifier trackModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.LayoutJava.width(androidx.compose.foundation.layout.OffsetKt.offset(modifier,
                    trackOffset), 2), 1.0f);
            // The track is 2 wide, fills the height and is shifted by the remembered offset. Its
            // black is drawn at 0.9 alpha, while the handle uses the same black fully opaque.
            long backdrop = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
            BoxKt.Box(androidx.compose.foundation.FoundationJava.background(trackModifier, Colors.withAlpha(0.9f, backdrop)), composer, 0);
            Alignment handleAlignment = Alignment.Companion.getCenterStart();
            Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, handleAlignment);
            composer.startReplaceGroup(932314021);
            // The handle offset depends on both the position and the half width, so a change in
            // either one, such as a new density, rebuilds it.
            boolean handleChanged = composer.changed(handlePosition) | composer.changed(halfHandle);
            Object rememberedHandleOffset = composer.rememberedValue();
            if (handleChanged || rememberedHandleOffset == empty) {
                rememberedHandleOffset = new ValueLambda(handlePosition, halfHandle, 1);
                composer.updateRememberedValue(rememberedHandleOffset);
            }
            Function1 handleOffset = (Function1) rememberedHandleOffset;
            composer.endReplaceGroup();
            // draggable handle
            Modifier handleModifier = androidx.compose.foundation.FoundationJava.background(CanvasOps.clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.foundation.layout.OffsetKt.offset(alignedModifier, handleOffset),
                    44), RoundedCornerShapeKt.getCircleShape()), backdrop);
            composer.startReplaceGroup(932317372);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics block captures nothing, so it is created once and kept for the life of
            // this group.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new SemanticsLabelAction(10);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            Modifier semanticsModifier = SemanticsModifierKt.semantics(handleModifier, false, semanticsBlock);
            Float maxWidthKey = maxWidth;
            composer.startReplaceGroup(932320102);
            Function1 selectCallback = this.onSelect;
            // The gesture handler captures the callback, the fraction and the width, so it is
            // rebuilt whenever any of them changes.
            boolean gestureChanged = composer.changed(selectCallback) | composer.changed(fraction) | composer.changed(maxWidth);
            Object rememberedGesture = composer.rememberedValue();
            if (gestureChanged || rememberedGesture == empty) {
                rememberedGesture = new FloatDragGestures(selectCallback, fraction, maxWidth);
                composer.updateRememberedValue(rememberedGesture);
            }
            Function2 gestureHandler = (Function2) rememberedGesture;
            composer.endReplaceGroup();
            // The pointer input is keyed on maxWidth, so a change in width restarts the gesture
            // detection.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(semanticsModifier, maxWidthKey, gestureHandler);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, inputModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The handle box is emitted as a layout node in the usual order: start, create or
            // reuse, set measure policy, locals, key hash and modifier, then the label child, then
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The label is drawn inside the handle at size 15 and weight 700 in the foreground
            // colour.
            Material3Java.Text("‹ ›", null, UiComponents.createDefaultTextStyle(15.0f, 700, ColorPalette.foreground, 8), 0, false, 0, 0, composer, 6, 506);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
