/*
 * A deferred composable body that draws one of three pieces, picked by the constructor used: a
 * tour step overlay, a bitmap preview or an action row. The constructors store their arguments in
 * shared fields. invoke casts the fields back according to kind before calling the composable with
 * the given composer.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.editor.EditorScreenKt;

public final class DeferredContentLambda implements Function2 {
    /**
     * 0 builds OnboardingKt.TourStepOverlay, 1 BitmapPreview, 2 OnboardingKt.ActionRow; it decides how
     * payload and extra are cast in invoke.
     */
    public final int kind;
    /**
     * Step index for kind 0; the stored change flags for kinds 1 and 2.
     */
    public final int number;
    public final Object payload;
    public final Function0 action;
    public final Object extra;

    public DeferredContentLambda(int stepIndex, Map anchors, Function0 onNext, Function0 onSkip, int changed) {
        this.kind = 0;
        this.number = stepIndex;
        this.payload = anchors;
        this.action = onNext;
        this.extra = onSkip;
    }

    /**
     * Parameters go into payload, action and extra in the same slots the kind 1 branch reads them
     * from, so reordering either side breaks the casts.
     */
    public DeferredContentLambda(Bitmap bitmap, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 1;
        this.payload = bitmap;
        this.action = onClick;
        this.extra = modifier;
        this.number = changed;
    }

    public DeferredContentLambda(String label, long color, Function0 onClick, int changed) {
        this.kind = 2;
        this.payload = label;
        // The long color is boxed into a Long here and unboxed in invoke.
        this.extra = color;
        this.action = onClick;
        this.number = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Kind 0 derives its flags from the fixed value 3121, while kinds 1 and 2 use
                    // the stored flags with bit 1 set.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
                    Function0 onNext = this.action;
                    Function0 onSkip = (Function0) this.extra;
                    OnboardingKt.TourStepOverlay(this.number, (Map) this.payload, onNext, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                    Function0 onClick = this.action;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                    EditorScreenKt.BitmapPreview((Bitmap) this.payload, onClick, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                    OnboardingKt.ActionRow((String) this.payload, ((Long) this.extra).longValue(), this.action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
