package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A content lambda that forwards its captured arguments to OnboardingKt.ActionRow.
 */
public final class LabelContentLambda implements Function2 {
    public final String label;
    public final long contentColor;
    public final Function0 onClick;
    public final int flags;

    public LabelContentLambda(String label, long contentColor, Function0 onClick, int flags) {
        this.label = label;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is set on the flags before updateChangedFlags, whose result is passed as the changed
        // mask.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        OnboardingKt.ActionRow(this.label, this.contentColor, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
