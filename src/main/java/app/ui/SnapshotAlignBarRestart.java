/*
 * Re-runs SetupBarKt.SnapshotAlignBar with its six captured arguments and the composer passed to
 * invoke whenever Compose restarts that group.
 */
package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Deferred composable that re-invokes SnapshotAlignBar with the captured arguments; the trailing
 * int constructor argument is not kept.
 */
public final class SnapshotAlignBarRestart implements Function2 {
    public final float alpha;
    public final Function1 onAlphaChange;
    public final boolean searching;
    public final Function0 onApply;
    /**
     * The modifier goes in the fifth argument position, between onApply and onDiscard, in the
     * order the constructor received it.
     */
    public final Modifier modifier;
    public final Function0 onDiscard;

    public SnapshotAlignBarRestart(float alpha, Function1 onAlphaChange, boolean searching, Function0 onApply, Modifier modifier, Function0 onDiscard, int changed) {
        this.alpha = alpha;
        this.onAlphaChange = onAlphaChange;
        this.searching = searching;
        this.onApply = onApply;
        this.modifier = modifier;
        this.onDiscard = onDiscard;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A fixed changed mask is sent on every restart; the int passed as invoke's second
        // argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(196657);
        SetupBarKt.SnapshotAlignBar(this.alpha, this.onAlphaChange, this.searching, this.onApply, this.modifier, this.onDiscard, composer, flags);
        return Unit.INSTANCE;
    }
}
