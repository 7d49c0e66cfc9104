package app.ui;

import android.graphics.Bitmap;

// Shared composable callback; kind selects which content is rendered with the captured arguments.
public final class BitmapTask implements r2.e_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final e2.c_2 processor;
    public final r2.c_2 listener;
    public final r2.a_2 errorHandler;
    public final e2.c_2 completion;

    /**
     * Kind 0: the palette function goes in processor and the final one-argument callback in
     * completion, which are cast back to those types when rendered.
     */
    public BitmapTask(Bitmap bitmap, Palette palette, r2.e_2 function2, r2.c_2 function1, r2.a_2 function0, r2.c_2 function12, int i) {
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
    public BitmapTask(Bitmap bitmap, String str, r2.c_2 function1, r2.a_2 function0, r2.a_2 function02, r2.a_2 function03, int i) {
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
    public BitmapTask(ScreenState screenState, KeyAction keyAction, r2.c_2 function1, r2.c_2 function12, r2.a_2 function0, r2.a_2 function02, int i) {
        this.kind = 2;
        this.source = screenState;
        this.target = keyAction;
        this.listener = function1;
        this.completion = function12;
        this.errorHandler = function0;
        this.processor = function02;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each branch must cast the fields the way its constructor filled them; a mismatched kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                k0.q_2 composer = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                // Each kind passes its own fixed constant through k0.d_2.V as the flags argument;
                // the constants differ per kind.
                int flags = k0.d_2.V(27713);
                Bitmap bitmap = (Bitmap) this.source;
                r2.a_2 function0 = this.errorHandler;
                r2.c_2 function1 = (r2.c_2) this.completion;
                palette.PaletteUi.Content(bitmap, (Palette) this.target, (r2.e_2) this.processor, this.listener, function0, function1, composer, flags);
                return e2.m_2.a;
            case 1:
                k0.q_2 composer2 = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                int flags2 = k0.d_2.V(24961);
                r2.a_2 function02 = (r2.a_2) this.processor;
                r2.a_2 function03 = (r2.a_2) this.completion;
                chip.AnimatedChip.Content((Bitmap) this.source, (String) this.target, this.listener, this.errorHandler, function02, function03, composer2, flags2);
                return e2.m_2.a;
            default:
                k0.q_2 composer3 = (k0.q_2) obj;
                ((Integer) obj2).getClass();
                int flags3 = k0.d_2.V(199681);
                ScreenState screenState = (ScreenState) this.source;
                r2.a_2 function04 = this.errorHandler;
                r2.a_2 function05 = (r2.a_2) this.processor;
                screen.ScreenUi.Content(screenState, (KeyAction) this.target, this.listener, (r2.c_2) this.completion, function04, function05, composer3, flags3);
                return e2.m_2.a;
        }
    }
}
