/*
 * Bound function reference to restore that carries a coroutine scope, a Studio, a Context and
 * fifteen MutableStates. When it is invoked with a Session, it starts an OpenSession coroutine in
 * that scope and hands it the session together with every stored object. The states are written by
 * that coroutine, not by this call; this class never reads them.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.core.Studio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Funktionsreferenz auf restore(...): startet im Scope das Wiederherstellen der uebergebenen Sitzung.
public final class RestoreHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public RestoreHandler(CoroutineScope scope, Studio studio, Context context, MutableState statusMessage, MutableState bitmap, MutableState placement, MutableState opacity, MutableState drawOpacity, MutableState cameraChoiceKey, MutableState autoFill, MutableState savedCameraView, MutableState restoredEdits, MutableState correction, MutableState editMode, MutableState viewTransform, MutableState loading, MutableState sessionNow, MutableState placementSession) {
        // Arity 1 matches the single Session argument of invoke. The owner class, name and
        // signature describe the referenced function to Kotlin reflection and equality checks, and
        // the final 0 passes no flags.
        super(1, app.ui.LiCidaAppKt.class, "restore", "LiCidaApp$restore(Lkotlinx/coroutines/CoroutineScope;Lio/github/exampledev/licida/Studio;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/exampledev/licida/Session;)V", 0);
        this.scope = scope;
        this.studio = studio;
        this.context = context;
        this.statusMessage = statusMessage;
        this.bitmap = bitmap;
        this.placement = placement;
        this.opacity = opacity;
        this.drawOpacity = drawOpacity;
        this.cameraChoiceKey = cameraChoiceKey;
        this.autoFill = autoFill;
        this.savedCameraView = savedCameraView;
        this.restoredEdits = restoredEdits;
        this.correction = correction;
        this.editMode = editMode;
        this.viewTransform = viewTransform;
        this.loading = loading;
        this.sessionNow = sessionNow;
        this.placementSession = placementSession;
    }

    /**
     * Every field is passed unchanged to each OpenSession, so repeated invocations launch restores
     * that all share these same states.
     */
    public final CoroutineScope scope;
    public final Studio studio;
    public final Context context;
    public final MutableState statusMessage;
    public final MutableState bitmap;
    public final MutableState placement;
    public final MutableState opacity;
    public final MutableState drawOpacity;
    public final MutableState cameraChoiceKey;
    public final MutableState autoFill;
    public final MutableState savedCameraView;
    public final MutableState restoredEdits;
    public final MutableState correction;
    public final MutableState editMode;
    public final MutableState viewTransform;
    public final MutableState loading;
    public final MutableState sessionNow;
    public final MutableState placementSession;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Session argument, and the check throws
        // NullPointerException naming p0 for null. Both happen before anything is launched.
        Session session = (Session) obj;
        Intrinsics.checkNotNullParameter(session, "p0");

        // invoke returns Unit right after passing the new OpenSession to
        // BuildersKt.launch, so callers must not expect the states to be updated when it returns.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenSession(session, studio, context, scope, statusMessage, bitmap, placement, opacity, drawOpacity, cameraChoiceKey, autoFill, savedCameraView, restoredEdits, correction, editMode, viewTransform, loading, sessionNow, placementSession));
        return Unit.INSTANCE;
    }
}
