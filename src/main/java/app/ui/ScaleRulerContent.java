package app.ui;

import canvas.CanvasOps;
import checks.Intrinsics;
import core.Unit;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.Colors;
import app.render.ImageUtils;
import input.PointerInput;
import layouts.Boxes;
import layouts.ConstraintsScope;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.Alignments;
import modifier.ComposedModifier;
import modifier.EmptyModifier;
import modifier.Modifier;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import platform.CompositionLocals;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.Updater;
import semantics.Semantics;
import shapes.Shapes;
import shared.Helpers;
import text.Texts;
import unit.Constraints;
import unit.Density;

/**
 * Draws a horizontal ruler track plus a draggable round handle placed at widthFraction of the
 * available width.
 */
public final class ScaleRulerContent implements Function3 {
    public final float widthFraction;
    public final Function1 onSelect;

    public ScaleRulerContent(float widthFraction, Function1 onSelect) {
        this.widthFraction = widthFraction;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope boxWithConstraints = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // skip when the scope is unchanged and recomposition may be skipped
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(boxWithConstraints) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = Constraints.maxWidthDp(boxWithConstraints.constraints);
            float fraction = this.widthFraction;
            // For example, fraction 0.25 with a max width of 400 gives 100.
            int handlePosition = ImageUtils.roundFloatToInt(fraction * maxWidth);
            // 22 converted to pixels at the current density, used to centre the 44-wide handle on
            // its position.
            int halfHandle = ImageUtils.roundFloatToInt(((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(22));
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(932309122);
            boolean positionChanged = composer.changed(handlePosition);
            Object rememberedTrackOffset = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Remembered lambdas are rebuilt only when their inputs change or nothing is stored
            // yet, so the modifiers stay stable across recompositions.
            if (positionChanged || rememberedTrackOffset == empty) {
                rememberedTrackOffset = new OffsetLambda(handlePosition);
                composer.updateRememberedValue(rememberedTrackOffset);
            }
            Function1 trackOffset = (Function1) rememberedTrackOffset;
            composer.end(false);
            // ruler track
            Modifier trackModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.b_2.f(modifier,
                    trackOffset), 2), 1.0f);
            long backdrop = Colors.BACKDROP;
            Boxes.box(androidx.compose.foundation.a_2.a(Colors.withAlpha(0.9f, backdrop), trackModifier), composer, 0);
            Alignment handleAlignment = Alignments.HANDLE;
            Modifier alignedModifier = androidx.compose.foundation.layout.a_2.a.a(handleAlignment);
            composer.startReplaceGroup(932314021);
            boolean handleChanged = composer.changed(handlePosition) | composer.changed(halfHandle);
            Object rememberedHandleOffset = composer.rememberedValue();
            if (handleChanged || rememberedHandleOffset == empty) {
                rememberedHandleOffset = new ValueLambda(handlePosition, halfHandle, 1);
                composer.updateRememberedValue(rememberedHandleOffset);
            }
            Function1 handleOffset = (Function1) rememberedHandleOffset;
            composer.end(false);
            // draggable handle
            Modifier handleModifier = androidx.compose.foundation.a_2.a(backdrop,
                    CanvasOps.clip(androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.f(alignedModifier, handleOffset),
                    44), Shapes.ROUND));
            composer.startReplaceGroup(932317372);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new ConstantLambda(10);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semanticsBlock = (Function1) rememberedSemantics;
            composer.end(false);
            Modifier semanticsModifier = Semantics.semantics(handleModifier, semanticsBlock);
            Float maxWidthKey = maxWidth;
            composer.startReplaceGroup(932320102);
            Function1 selectCallback = this.onSelect;
            // The gesture coroutine is recreated whenever the callback, fraction or width changes,
            // so a drag never uses stale values.
            boolean gestureChanged = composer.changed(selectCallback) | composer.changed(fraction) | composer.changed(maxWidth);
            Object rememberedGesture = composer.rememberedValue();
            if (gestureChanged || rememberedGesture == empty) {
                rememberedGesture = new FloatAnimationContinuation(selectCallback, fraction, maxWidth, null);
                composer.updateRememberedValue(rememberedGesture);
            }
            Function2 gestureHandler = (Function2) rememberedGesture;
            composer.end(false);
            // maxWidth is the pointerInput key, so a width change restarts the gesture detection.
            Modifier inputModifier = PointerInput.pointerInput(semanticsModifier, maxWidthKey, gestureHandler);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.CONTENT, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, inputModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(measurePolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            Updater.set(localMap, composer, NodeSetters.SET_LOCALS);
            NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when the stored hash differs, avoiding
            // redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Helpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Updater.set(materialized, composer, NodeSetters.SET_MODIFIER);
            Texts.text("‹ ›", null, TextStyles.textStyle(15.0f, 700, Colors.FOREGROUND, 8), 0, false, 0, 0, composer, 6, 506);
            // Closes the reusable node opened by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
