package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.editor.EditorScreenKt;

public final class DeferredContentLambda implements Function2 {
    /**
     * 0 builds TourStep, 1 BitmapPreview, 2 OnboardingKt.ActionRow; it decides how payload and extra are cast in
     * invoke.
     */
    public final int kind;
    public final int number;
    public final Object payload;
    public final Function0 action;
    public final Object extra;

    /**
     * Here changed is dropped and number carries the step value; case 0 uses fixed flags instead.
     */
    public DeferredContentLambda(int number, Map map, Function0 function0, Function0 function02, int changed) {
        this.kind = 0;
        this.number = number;
        this.payload = map;
        this.action = function0;
        this.extra = function02;
    }

    /**
     * number holds changed, which invoke ORs with 1 before use.
     */
    public DeferredContentLambda(Bitmap bitmap, Function0 function0, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 1;
        this.payload = bitmap;
        this.action = function0;
        this.extra = modifier;
        this.number = changed;
    }

    public DeferredContentLambda(String str, long color, Function0 function0, int changed) {
        this.kind = 2;
        this.payload = str;
        this.extra = color;
        this.action = function0;
        this.number = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Fixed flags, unlike the other two cases, which derive them from the stored
                    // number.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
                    Function0 onNext = this.action;
                    Function0 onSkip = (Function0) this.extra;
                    OnboardingKt.TourStepOverlay(this.number, (Map) this.payload, onNext, onSkip, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                    Function0 content2 = this.action;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                    EditorScreenKt.BitmapPreview((Bitmap) this.payload, content2, modifier, composer2, flags2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                    OnboardingKt.ActionRow((String) this.payload, ((Long) this.extra).longValue(), this.action, composer3, flags3);
                    return Unit.INSTANCE;
                }
        }
    }
}
