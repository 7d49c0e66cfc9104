package app.ui;

import android.graphics.Bitmap;

import java.util.Map;

import B.AnimatedChip;
import e2.Unit;
import r2.Function0;
import r2.Function2;
import app.editor.EditorScreenKt;

public final class DeferredContentLambda implements Function2 {
    /**
     * 0 builds TourStep, 1 BitmapPreview, 2 Chip; it decides how payload and modifier are cast in
     * invoke.
     */
    public final int $r8$classId;
    public final int $number;
    public final Object $payload;
    public final Function0 $content;
    public final Object $modifier;

    /**
     * Here changed is dropped and number carries the step value; case 0 uses fixed flags instead.
     */
    public DeferredContentLambda(int number, Map map, Function0 function0, Function0 function02, int changed) {
        this.$r8$classId = 0;
        this.$number = number;
        this.$payload = map;
        this.$content = function0;
        this.$modifier = function02;
    }

    /**
     * number holds changed, which invoke ORs with 1 before use.
     */
    public DeferredContentLambda(Bitmap bitmap, Function0 function0, w0.o_2 modifier, int changed) {
        this.$r8$classId = 1;
        this.$payload = bitmap;
        this.$content = function0;
        this.$modifier = modifier;
        this.$number = changed;
    }

    public DeferredContentLambda(String str, w0.o_2 modifier, Function0 function0, int changed) {
        this.$r8$classId = 2;
        this.$payload = str;
        this.$modifier = modifier;
        this.$content = function0;
        this.$number = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    k0.q_2 composer = (k0.q_2) obj;
                    // Fixed flags, unlike the other two cases, which derive them from the stored
                    // number.
                    int flags = k0.d_2.V(3121);
                    Function0 content = this.$content;
                    Function0 action = (Function0) this.$modifier;
                    OnboardingKt.TourStep(this.$number, (Map) this.$payload, content, action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    k0.q_2 composer2 = (k0.q_2) obj;
                    int flags2 = k0.d_2.V(this.$number | 1);
                    Function0 content2 = this.$content;
                    w0.o_2 modifier = (w0.o_2) this.$modifier;
                    EditorScreenKt.BitmapPreview((Bitmap) this.$payload, content2, modifier, composer2, flags2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    k0.q_2 composer3 = (k0.q_2) obj;
                    int flags3 = k0.d_2.V(this.$number | 1);
                    AnimatedChip.Chip((String) this.$payload, (w0.o_2) this.$modifier, this.$content, composer3, flags3);
                    return Unit.INSTANCE;
                }
        }
    }
}
