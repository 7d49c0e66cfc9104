/*
 * Compose content lambda that draws CorrectionSectionsKt.ImageSection from the values it was built
 * with: the reset action, the fill and ghost switch states, and their change callbacks. invoke
 * receives the composer and the changed flags. It either skips the group or calls ImageSection
 * with the six kept values and changed flags of 0.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the picture card in CanvasOps.OptionsPanel (CorrectionSectionsKt.ImageSection).
 */
public final class ImageSectionContent implements Function2 {
    public final Function0 onReset;
    public final boolean fillOn;
    public final Function1 onFill;
    public final boolean ghostEnabled;
    public final boolean ghostOn;
    public final Function1 onGhost;

    public ImageSectionContent(Function0 onReset, boolean fillOn, Function1 onFill, boolean ghostEnabled, boolean ghostOn, Function1 onGhost) {
        this.onReset = onReset;
        this.fillOn = fillOn;
        this.onFill = onFill;
        this.ghostEnabled = ghostEnabled;
        this.ghostOn = ghostOn;
        this.onGhost = onGhost;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low bits equal 2 and the composer is skipping, the group is skipped and the
        // output from the last run stays on screen.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CorrectionSectionsKt.ImageSection(this.onReset, this.fillOn, this.onFill, this.ghostEnabled, this.ghostOn, this.onGhost, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
