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
    /**
     * Holds the scope, the studio, the context and fifteen states so each call can pass all of
     * them to a new OpenSession. The argument order must match the OpenSession constructor used in
     * invoke.
     */
    public RestoreHandler(CoroutineScope coroutineScope, Studio studio, Context context, MutableState selectedState, MutableState zoomState, MutableState imageState, MutableState sessionState, MutableState pickedColorState, MutableState recordState, MutableState loadingState, MutableState errorState, MutableState sampleState, MutableState sessionCountState, MutableState toolState, MutableState exportState, MutableState thirteenthState, MutableState fourteenthState, MutableState fifteenthState) {
        // Arity 1 and the signature string describe the referenced restore function. If the
        // parameters of restore change, this string must change with them.
        super(1, app.ui.LiCidaAppKt.class, "restore", "LiCidaApp$restore(Lkotlinx/coroutines/CoroutineScope;Lio/github/exampledev/licida/Studio;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/exampledev/licida/Session;)V", 0);
        this.cropState = coroutineScope;
        this.paletteState = studio;
        this.colorState = context;
        this.selectedState = selectedState;
        this.zoomState = zoomState;
        this.imageState = imageState;
        this.sessionState = sessionState;
        this.pickedColorState = pickedColorState;
        this.recordState = recordState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.sampleState = sampleState;
        this.sessionCountState = sessionCountState;
        this.toolState = toolState;
        this.exportState = exportState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.fifteenthState = fifteenthState;
    }

    public final CoroutineScope cropState;
    public final Studio paletteState;
    public final Context colorState;
    public final MutableState selectedState;
    public final MutableState zoomState;
    public final MutableState imageState;
    public final MutableState sessionState;
    public final MutableState pickedColorState;
    public final MutableState recordState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState sampleState;
    public final MutableState sessionCountState;
    public final MutableState toolState;
    public final MutableState exportState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    public final MutableState fifteenthState;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Session session = (Session) obj;
        // A null session is rejected here, before anything is handed on, so no work starts for it.
        Intrinsics.checkNotNullParameter(session, "p0");

        // cropState holds the scope, paletteState the studio and colorState the context, whatever
        // their names say. invoke returns Unit right after passing the new OpenSession to
        // BuildersKt.launch, so callers must not expect the states to be updated when it returns.
        kotlinx.coroutines.BuildersKt.launch(cropState, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OpenSession(session, paletteState, colorState, cropState, selectedState, zoomState, imageState, sessionState, pickedColorState, recordState, loadingState, errorState, sampleState, sessionCountState, toolState, exportState, thirteenthState, fourteenthState, fifteenthState));
        return Unit.INSTANCE;
    }
}
