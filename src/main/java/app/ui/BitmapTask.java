package app.ui;

import android.graphics.Bitmap;

// Shared composable callback; kind selects which content is rendered with the captured arguments.
public final class BitmapTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final kotlin.Function processor;
    public final kotlin.jvm.functions.Function1 listener;
    public final kotlin.jvm.functions.Function0 errorHandler;
    public final kotlin.Function completion;

    /**
     * Kind 0: the palette function goes in processor and the final one-argument callback in
     * completion, which are cast back to those types when rendered.
     */
    public BitmapTask(Bitmap bitmap, Palette palette, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function12, int i) {
        this.kind = 0;
        this.source = bitmap;
        this.target = palette;
        this.processor = function2;
        this.listener = function1;
        this.errorHandler = function0;
        this.completion = function12;
    }

    /**
     * Kind 1 keeps two of its no-argument callbacks in processor and completion, so both are cast
     * to no-argument functions when rendered.
     */
    public BitmapTask(Bitmap bitmap, String str, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.kind = 1;
        this.source = bitmap;
        this.target = str;
        this.listener = function1;
        this.errorHandler = function0;
        this.processor = function02;
        this.completion = function03;
    }

    /**
     * Kind 2 stores its second one-argument callback in completion and a no-argument callback in
     * processor; the field names do not match the roles.
     */
    public BitmapTask(SettingsState screenState, KeyAction keyAction, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 2;
        this.source = screenState;
        this.target = keyAction;
        this.listener = function1;
        this.completion = function12;
        this.errorHandler = function0;
        this.processor = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch must cast the fields the way its constructor filled them; a mismatched kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Each kind passes its own fixed constant through updateChangedFlags as the flags argument;
                // the constants differ per kind.
                PanelsKt.ResultEditor((Bitmap) this.source, (Palette) this.target, (kotlin.jvm.functions.Function2) this.processor, this.listener,
                        this.errorHandler, (kotlin.jvm.functions.Function1) this.completion, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27713));
                return kotlin.Unit.INSTANCE;
            case 1:
                PanelsKt.SaveSessionDialog((Bitmap) this.source, (String) this.target, this.listener, this.errorHandler,
                        (kotlin.jvm.functions.Function0) this.processor, (kotlin.jvm.functions.Function0) this.completion, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961));
                return kotlin.Unit.INSTANCE;
            default:
                PanelsKt.SettingsScreen((SettingsState) this.source, (KeyAction) this.target, this.listener, (kotlin.jvm.functions.Function1) this.completion,
                        this.errorHandler, (kotlin.jvm.functions.Function0) this.processor, (androidx.compose.runtime.Composer) obj,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681));
                return kotlin.Unit.INSTANCE;
        }
    }
}
