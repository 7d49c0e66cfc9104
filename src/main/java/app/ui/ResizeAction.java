package app.ui;

import app.i18n.Translations;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One lambda class serving two call sites, selected by kind; target and param are read differently
 * per kind, so each constructor must set all three fields consistently.
 */
public final class ResizeAction implements Function1 {
    // 0: semantics description for a String value, 1: canvas drawing for a Palette
    public final int kind;
    public final Object target;
    public final int param;

    public ResizeAction(Palette palette, int index) {
        this.kind = 1;
        this.param = index;
        this.target = palette;
    }

    public ResizeAction(String value, int step) {
        this.kind = 0;
        this.param = step;
        this.target = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                String value = (String) this.target;
                int step = this.param;
                // a negative step describes a decrease, otherwise an increase
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, step < 0 ? Translations.tr("{value} verringern", new kotlin.Pair("value", value)) : Translations.tr("{value} vergrößern", new kotlin.Pair("value", value)));
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 is treated as canvas drawing, so target must be a Palette and
            // param a valid index into its after list, whose entries are Numbers.
            default:
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                Palette palette = (Palette) this.target;
                // The stored color is an int converted here on every draw.
                drawing.DrawOps.drawRect(drawScope, androidx.compose.ui.graphics.ColorKt.Color(((Number) palette.after.get(this.param)).intValue()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
