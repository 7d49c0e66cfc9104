/*
 * Sets an accessibility content description on a Compose semantics receiver from a fixed label.
 * Kinds 0 and 1 use the label as it is; any other kind passes it to Translations.tr as the {label}
 * placeholder of a translated template.
 */
package app.ui;

import app.i18n.Translations;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLabelSemantics implements Function1 {
    public final int kind;
    public final String label;

    public DeleteLabelSemantics(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                // The receiver is the semantics block's this; a null receiver fails here, before
                // the cast.
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.label);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.label);
                break;
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, Translations.tr("{label} l\u00f6schen", new Pair("label", this.label)));
                break;
        }
        // Unit meets the Function1 contract; the result is the side effect on the receiver.
        return Unit.INSTANCE;
    }
}
