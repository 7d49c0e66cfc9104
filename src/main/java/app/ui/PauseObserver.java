/*
 * Lifecycle observer that calls EditorScreenKt.stopTimelapse with the recorder state, coroutine
 * scope and message state it was built with when its owner is paused.
 */
package app.ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.editor.EditorScreenKt;

// Reicht beim Pausieren ausstehende Aenderungen weiter.
public final class PauseObserver implements LifecycleEventObserver {
    public PauseObserver(MutableState recorder, CoroutineScope scope, MutableState message) {
        this.recorder = recorder;
        this.scope = scope;
        this.message = message;
    }

    public final MutableState recorder;
    public final CoroutineScope scope;
    public final MutableState message;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_PAUSE triggers the call; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_PAUSE) {
            EditorScreenKt.stopTimelapse(recorder, scope, message);
        }
    }
}
