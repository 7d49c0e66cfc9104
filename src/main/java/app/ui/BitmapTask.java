/*
 * Packs the arguments of one of three panel composables into a single Function2 so it can be
 * invoked later with a Composer. Each constructor fixes kind and spreads its arguments over the
 * same six generic fields. invoke casts the fields back and calls ResultEditor, SaveSessionDialog
 * or SettingsScreen to match kind. Which field holds which callback differs per constructor, so
 * the casts in invoke must mirror the constructor that set kind.
 */
package app.ui;

import android.graphics.Bitmap;

// Shared composable callback; kind selects which content is rendered with the captured arguments.
public final class BitmapTask implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke treats any value other than 0 and 1 as the
     * settings screen.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * Typed as kotlin.Function because it holds a Function2 for kind 0 but a Function0 for kinds 1
     * and 2; invoke casts it back.
     */
    public final kotlin.Function processor;
    public final kotlin.jvm.functions.Function1 listener;
    public final kotlin.jvm.functions.Function0 errorHandler;
    /**
     * Holds a Function1 for kinds 0 and 2 and a Function0 for kind 1.
     */
    public final kotlin.Function completion;

    /**
     * Kind 0: onShare goes to listener, onDismiss to errorHandler and onApply to completion, the
     * order ResultEditor receives them in.
     */
    public BitmapTask(Bitmap pending, Palette document, kotlin.jvm.functions.Function2 onImport, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onApply, int changed) {
        this.kind = 0;
        this.source = pending;
        this.target = document;
        this.processor = onImport;
        this.listener = onShare;
        this.errorHandler = onDismiss;
        this.completion = onApply;
    }

    /**
     * Kind 1: onRetake lands in errorHandler and onDismiss in processor, so invoke passes
     * errorHandler before processor to keep the dialog's argument order.
     */
    public BitmapTask(Bitmap preview, String description, kotlin.jvm.functions.Function1 onDescriptionChange, kotlin.jvm.functions.Function0 onRetake, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSave, int changed) {
        this.kind = 1;
        this.source = preview;
        this.target = description;
        this.listener = onDescriptionChange;
        this.errorHandler = onRetake;
        this.processor = onDismiss;
        this.completion = onSave;
    }

    /**
     * Kind 2: onRebindingChange is kept in completion and onClose in processor; invoke passes
     * listener, completion, errorHandler, processor in that order.
     */
    public BitmapTask(SettingsState screenState, KeyAction rebinding, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 onRebindingChange, kotlin.jvm.functions.Function0 onOpenAppSettings, kotlin.jvm.functions.Function0 onClose, int changed) {
        this.kind = 2;
        this.source = screenState;
        this.target = rebinding;
        this.listener = onChange;
        this.completion = onRebindingChange;
        this.errorHandler = onOpenAppSettings;
        this.processor = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns Unit, as Function2 requires, and casts composerArg to Composer.
        switch (this.kind) {
            case 0:
                // Each kind passes its own fixed constant through updateChangedFlags as the flags argument;
                // the constants differ per kind.
                PanelsKt.ResultEditor((Bitmap) this.source, (Palette) this.target, (kotlin.jvm.functions.Function2) this.processor, this.listener,
                        this.errorHandler, (kotlin.jvm.functions.Function1) this.completion, (androidx.compose.runtime.Composer) composerArg,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27713));
                return kotlin.Unit.INSTANCE;
            case 1:
                PanelsKt.SaveSessionDialog((Bitmap) this.source, (String) this.target, this.listener, this.errorHandler,
                        (kotlin.jvm.functions.Function0) this.processor, (kotlin.jvm.functions.Function0) this.completion, (androidx.compose.runtime.Composer) composerArg,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961));
                return kotlin.Unit.INSTANCE;
            // Reached for kind 2 and for any other kind value.
            default:
                PanelsKt.SettingsScreen((SettingsState) this.source, (KeyAction) this.target, this.listener, (kotlin.jvm.functions.Function1) this.completion,
                        this.errorHandler, (kotlin.jvm.functions.Function0) this.processor, (androidx.compose.runtime.Composer) composerArg,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(199681));
                return kotlin.Unit.INSTANCE;
        }
    }
}
