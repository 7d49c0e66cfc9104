/*
 * Wraps a no-argument action whose behaviour is fixed at construction by an integer kind, so that
 * one class can serve several button handlers. The three state fields mean different things
 * depending on the constructor used. The five-argument constructor stores a menu-open flag, the
 * session list and a list-open flag. The six-argument constructor stores a message, a hidden flag
 * and a panel-open flag for the capture kinds.
 */
package app.ui;

import android.content.Context;

import app.editor.EditorScreenKt;

/**
 * Kinds 0 and 1 take a picture of the drawing (captureDrawing) with differently configured save
 * callbacks; any other kind reloads the session list.
 */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. The five-argument constructor always sets 2, which falls
     * through to the default reload branch.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState messageOrMenuOpen;
    public final Context context;
    public final androidx.compose.runtime.MutableState hiddenOrSessions;
    public final androidx.compose.runtime.MutableState panelOpenOrListOpen;

    /**
     * Builds the reload variant. When it runs, the menu state passed here is set to false before
     * the list is loaded.
     */
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState menuOpen, Context context, androidx.compose.runtime.MutableState sessions, androidx.compose.runtime.MutableState sessionListOpen) {
        this.kind = 2;
        this.scope = scope;
        this.messageOrMenuOpen = menuOpen;
        this.context = context;
        this.hiddenOrSessions = sessions;
        this.panelOpenOrListOpen = sessionListOpen;
    }

    public ActionRunner(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState hidden, androidx.compose.runtime.MutableState panelOpen, int kind) {
        this.kind = kind;
        this.context = context;
        this.scope = scope;
        this.messageOrMenuOpen = message;
        this.hiddenOrSessions = hidden;
        this.panelOpenOrListOpen = panelOpen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Capture receives the hidden state and the panel-open state in that order, then
                // the message state. The save callback is built with mode 1; kind 1 differs only
                // by passing mode 2.
                EditorScreenKt.captureDrawing(this.context, this.scope, this.hiddenOrSessions, this.panelOpenOrListOpen, this.messageOrMenuOpen, new SaveBitmapCallback(this.context, this.scope, this.messageOrMenuOpen, 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                EditorScreenKt.captureDrawing(this.context, this.scope, this.hiddenOrSessions, this.panelOpenOrListOpen, this.messageOrMenuOpen, new SaveBitmapCallback(this.context, this.scope, this.messageOrMenuOpen, 2));
                return kotlin.Unit.INSTANCE;
            default:
                // The menu closes synchronously, before the coroutine starts, so it does not wait
                // for the list to finish loading.
                this.messageOrMenuOpen.setValue(Boolean.FALSE);
                // Launched in the given scope with the default context and start mode.
                // LoadSessionList gets the context, the sessions state and the list-open state.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSessionList(this.context, this.hiddenOrSessions, this.panelOpenOrListOpen));
                return kotlin.Unit.INSTANCE;
        }
    }
}
