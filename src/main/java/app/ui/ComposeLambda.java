/*
 * One Function1 class serves several UI callbacks, chosen by kind, and each branch reads its own
 * type out of payload and receiver. Kind 1 writes an accessibility description for a slot. Kind 2
 * paints a dimming overlay with an outlined opening around the given bounds. Kind 3 formats one
 * key binding as text, and any other kind turns a float state into a horizontal pixel offset. A
 * payload or receiver of the wrong type for the kind fails with a ClassCastException at the cast.
 */
package app.ui;

import app.i18n.Translations;
import java.util.List;

public final class ComposeLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke and so also fixes which type payload must have.
     */
    public final int kind;
    public final Object payload;

    public ComposeLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) receiver, "$this$DisposableEffect");

                // Kind 0 is never built: the camera's dispose action it returned is not in the project.
                throw new UnsupportedOperationException("ComposeLambda kind 0 (camera dispose)");
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");

                Slot slot = (Slot) this.payload;
                String name = slot.name;
                List steps = slot.steps;
                String summary;

                // The description is the slot name, a comma, then either the translation of "leer"
                // when there are no steps or the "{size} Filter" template with size set to the
                // step count; a slot with three steps passes size 3.
                if (steps.isEmpty()) {
                    summary = Translations.tr("leer");
                } else {
                    kotlin.Pair[] args = new kotlin.Pair[1];
                    Integer count = steps.size();

                    args[0] = new kotlin.Pair("size", count);

                    summary = Translations.tr("{size} Filter", args);
                }

                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(scope, name + ", " + summary);

                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) receiver;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

                // The whole canvas is first covered with opaque black reduced to 72% alpha; a null
                // payload leaves just this layer.
                long baseColor = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                float alpha = 0.72f;
                long dimColor = graphics.Colors.withAlpha(alpha, baseColor);

                drawing.DrawOps.drawRect(drawScope, dimColor);

                androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) this.payload;

                // Cut out a rounded highlight around the given bounds
                if (bounds != null) {
                    // The opening extends 8 dp beyond the bounds on every side, converted to
                    // pixels with the density. For 100×60 px bounds at density 2: inset 16, radius
                    // 30 + 16 = 46, size 132×92, top-left moved 16 px up and left.
                    float inset = 8 * drawScope.getDensity();
                    float minSide = Math.min(bounds.getWidth(), bounds.getHeight());
                    float radius = minSide / 2 + inset;
                    long cornerRadius = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius);
                    float left = bounds.getLeft() - inset;
                    float top = bounds.getTop() - inset;
                    long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(left, top);
                    float width = bounds.getWidth();
                    float grow = 2 * inset;

                    drawing.DrawOps.clearRoundRect(drawScope, baseColor, topLeft, androidx.compose.ui.geometry.SizeKt.Size(width + grow, bounds.getHeight() + grow), cornerRadius);
                    // A 2 dp accent outline is stroked on the same rounded rectangle that was
                    // cleared, so the opening gets a visible edge.
                    drawing.DrawOps.drawRoundRect(drawScope, ColorPalette.accent, androidx.compose.ui.geometry.OffsetKt.Offset(left, top),
                            androidx.compose.ui.geometry.SizeKt.Size(bounds.getWidth() + grow, bounds.getHeight() + grow), cornerRadius,
                            drawing.DrawOps.stroke(2 * drawScope.getDensity()));
                }

                return kotlin.Unit.INSTANCE;
            case 3:
                KeyAction action = (KeyAction) receiver;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");

                String actionName = action.name();
                // An action with no entry in the keymap prints code 0, so an action named X gives
                // "X=0".
                Integer mapped = (Integer) ((Keymap) this.payload).keys.get(action);

                return actionName + "=" + (mapped != null ? mapped.intValue() : 0);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) receiver, "$this$offset");

                // The float is rounded to the nearest int for x, so 12.6 gives x 13, and y stays
                // 0; the packed offset is returned boxed.
                long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(kotlin.math.MathKt.roundToInt(((androidx.compose.runtime.MutableFloatState) this.payload).getFloatValue()), 0);

                return unit.IntOffsetMath.box(offset);
        }
    }
}
