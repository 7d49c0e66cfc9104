/*
 * Lets the Compose runtime run one of three CanvasOps panel composables again when its scope is
 * invalidated. Each object keeps the caller's changed flags, the panel kind and the single
 * argument that panel takes. invoke passes the composer and the adjusted flags straight on to the
 * chosen panel.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of three CanvasOps panel composables, by kind: 0 UppercaseLabel (arg is the
 * text), 1 ContentCard (arg is the card content), 2 CorrectionHelp (arg is the CorrectionPanelState).
 */
public final class SectionContent implements Function2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public SectionContent(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags get their low bit set, which in Compose's changed-flag convention
        // forces the callee to run instead of skipping. updateChangedFlags then adapts the flags
        // for a restart call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                CanvasOps.UppercaseLabel((String) this.arg, composer, flags);
                break;
            case 1:
                CanvasOps.ContentCard((ComposableLambda) this.arg, composer, flags);
                break;
            // Every kind other than 0 and 1 lands here, so arg must then be a CorrectionPanelState
            // or the cast fails.
            default:
                CanvasOps.CorrectionHelp((CorrectionPanelState) this.arg, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
