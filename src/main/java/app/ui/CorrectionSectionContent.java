package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of one correction card in CanvasOps.CorrectionHelp: kind 0 manual correction, 1 target
 * image, 2 saving and restoring the alignment (CorrectionSectionsKt.CorrectionSection).
 */
public final class CorrectionSectionContent implements Function2 {
    public final int kind;
    public final OverlayState overlayState;

    public CorrectionSectionContent(int kind, OverlayState overlayState) {
        this.kind = kind;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CorrectionSectionsKt.CorrectionSection(this.kind, this.overlayState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
