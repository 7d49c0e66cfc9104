/*
 * Wraps one correction card as a composable lambda that can be passed around. Calling it renders
 * CorrectionSection for the stored kind and panel state.
 */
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
    public final CorrectionPanelState correctionPanel;

    public CorrectionSectionContent(int kind, CorrectionPanelState correctionPanel) {
        this.kind = kind;
        this.correctionPanel = correctionPanel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two bits of changedArg are 2 and the composer may skip, the content from the
        // last run is kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Otherwise the card is rebuilt from kind and correctionPanel.
            CorrectionSectionsKt.CorrectionSection(this.kind, this.correctionPanel, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
