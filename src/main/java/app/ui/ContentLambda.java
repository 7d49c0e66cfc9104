/*
 * Restart lambda that Compose replays for several composables. A single class holds the arguments
 * of each composable, and an integer kind chooses which one to call. Every branch ignores the
 * changed argument from Compose and instead passes the stored flags, with bit 1 set, through
 * updateChangedFlags. Fields that a kind does not use are set to null or false, so every final
 * field is initialised by each constructor.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import app.widgets.Chips;
import handles.HandleState;
import androidx.compose.runtime.internal.ComposableLambda;
import loading.LoadState;
import androidx.compose.ui.Alignment;

/**
 * Recomposition lambda for two composables; kind 0 draws a symbol button with an Icon holder,
 * kind 1 a Chips.choiceChip with a String holder, so the casts in invoke must match the
 * constructor used.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0, 1 and 2 are fixed by their constructors. The last constructor takes the kind as an
     * argument, and invoke treats it as ContentSurface when that value is 5.
     */
    public final int kind;
    /**
     * Typed as the common Function supertype because kinds 0 and 2 store a Function0 and kind 1 a
     * Function1. Each branch casts it back to the type it needs.
     */
    public final kotlin.Function callback;
    public final Object holder;
    /**
     * The changed flags captured at the first call. They are reused unchanged on every restart,
     * because bit 1 is ORed in only at the call site.
     */
    public final int flags;
    public final String text;
    public final boolean show;
    public final boolean dismiss;

    public ContentLambda(Icon holder, String text, boolean show, boolean dismiss, kotlin.jvm.functions.Function0 callback, int flags) {
        this.kind = 0;
        this.holder = holder;
        this.text = text;
        this.show = show;
        this.dismiss = dismiss;
        this.callback = callback;
        this.flags = flags;
    }

    public ContentLambda(String text, String holder, boolean show, boolean dismiss, kotlin.jvm.functions.Function1 callback, int flags) {
        this.kind = 1;
        this.text = text;
        this.holder = holder;
        this.show = show;
        this.dismiss = dismiss;
        this.callback = callback;
        this.flags = flags;
    }

    /** Kind 2 restarts CanvasOps.StatefulContent, whose modifier is not kept. */
    public ContentLambda(LoadState stateValue, kotlin.jvm.functions.Function0 onRetry, ComposableLambda content, int flags) {
        this.kind = 2;
        this.holder = stateValue;
        this.text = null;
        this.show = false;
        this.dismiss = false;
        this.callback = onRetry;
        this.flags = flags;
        this.slot = content;
    }

    /** Kind 5 restarts CanvasOps.ContentSurface. */
    public ContentLambda(HandleState panelState, Alignment contentAlignment, ComposableLambda content, int flags, int kind) {
        this.kind = kind;
        this.holder = panelState;
        this.text = null;
        this.show = false;
        this.dismiss = false;
        this.callback = null;
        this.flags = flags;
        this.alignment = contentAlignment;
        this.slot = content;
    }

    /**
     * Set only by the kind-5 constructor and read only in the ContentSurface branch; null for
     * every other kind.
     */
    public Object alignment;
    /**
     * Holds the content lambda for kinds 2 and 5; it stays null for kinds 0 and 1.
     */
    public Object slot;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 2:
                // Holder is cast to LoadState and callback to the retry Function0, matching what
                // the kind-2 constructor stored.
                CanvasOps.StatefulContent((LoadState) this.holder, (kotlin.jvm.functions.Function0) this.callback, null, (ComposableLambda) this.slot, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                // Holder is read as the HandleState and alignment as the content alignment, both
                // from the kind-5 constructor.
                CanvasOps.ContentSurface((HandleState) this.holder, (Alignment) this.alignment, (ComposableLambda) this.slot, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Setting bit 1 in flags before updateChangedFlags marks this call as forced
                // recomposition; the original flags are kept unchanged for later calls.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FilterPanelParts.render((Icon) this.holder, this.text, this.show, this.dismiss, (kotlin.jvm.functions.Function0) this.callback, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                // Default branch: text is the label, holder the second String and callback a
                // Function1, as set by the kind-1 constructor.
                Chips.choiceChip(this.text, (String) this.holder, this.show, this.dismiss, (kotlin.jvm.functions.Function1) this.callback, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
