package app.ui;

import common.CommonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsScope;
import semantics.SemanticsSetters;

/**
 * Sets the colour-layer description and marks the node disabled while the layer is hidden.
 */
public final class ColorLayerToggleAction implements Function1 {
    public final boolean visible;

    public ColorLayerToggleAction(boolean z) {
        this.visible = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SemanticsScope semantics = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsSetters.setContentDescription(semantics, this.visible ? CommonKt.localize("Farbebene aus") : CommonKt.localize("Farbebene ein"));
        SemanticsSetters.setDisabled(semantics, !this.visible);
        return Unit.INSTANCE;
    }
}
