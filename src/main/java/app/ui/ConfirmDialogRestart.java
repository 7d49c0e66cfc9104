/*
 * Re-runs SetupBarKt.ConfirmDialog with its five captured arguments when Compose restarts the
 * group, passing along the composer it receives.
 */
package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable re-invoking ConfirmDialog with the captured texts and callbacks.
 */
public final class ConfirmDialogRestart implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * The changed mask from the original call, reused on every restart.
     */
    public final int changedFlags;

    public ConfirmDialogRestart(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss, int changedFlags) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORs in the low bit, which Compose treats as a force flag so the dialog re-executes
        // instead of skipping, then normalises the mask. The second invoke argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetupBarKt.ConfirmDialog(this.title, this.message, this.confirmLabel, this.onConfirm, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
