package app.ui;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A panel content lambda that works out the elapsed frame time and passes a cached click handler
 * to RecordButton.
 */
public final class RecordButtonContent implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final MutableState recorderState;
    public final MutableState frameCountState;
    public final MutableState messageState;
    public final MutableState sizeState;
    public final MutableState settingsState;
    public final MutableState exposureLockState;

    /**
     * The constructor stores the state holders as given; RecordingStarter later takes them in a
     * different order than this constructor does.
     */
    public RecordButtonContent(kotlinx.coroutines.CoroutineScope scope, Context context, MutableState recorderState, MutableState frameCountState, MutableState messageState, MutableState sizeState, MutableState settingsState, MutableState exposureLockState) {
        this.scope = scope;
        this.context = context;
        this.recorderState = recorderState;
        this.frameCountState = frameCountState;
        this.messageState = messageState;
        this.sizeState = sizeState;
        this.settingsState = settingsState;
        this.exposureLockState = exposureLockState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two bits equal 2 and composer.getSkipping() is true, the body is skipped and skipToGroupEnd() is
        // called instead.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // An encoder in recorderState means recording. The frame count below is read and
            // dropped so this content recomposes on each new frame and the elapsed time stays
            // current.
            boolean recording = (TimelapseEncoder) this.recorderState.getValue() != null;
            ((Number) this.frameCountState.getValue()).intValue();
            TimelapseEncoder encoder = (TimelapseEncoder) this.recorderState.getValue();
            // The video time of the last frame (microseconds) in whole milliseconds, with negative values clamped to 0;
            // for example, 2,500,000us becomes 2500ms. With no frame, the value is 0.
            int elapsedMillis = encoder != null ? (int) (Math.max(encoder.lastPresentationTime, 0L) / 1000) : 0;
            // Opens the group that holds the remembered click handler; the key identifies this
            // slot across recompositions.
            composer.startReplaceGroup(-464716258);
            // The handler is rebuilt only when scope or context changes, or when nothing is cached
            // yet.
            boolean changed = composer.changedInstance(this.scope) | composer.changedInstance(this.context);
            Object cached = composer.rememberedValue();
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Only scope and context decide a rebuild; the state holders are captured as they
                // are, so changes to their values need no new handler.
                cached = new RecordingStarter(this.scope, this.context, this.recorderState, this.messageState, this.sizeState, this.settingsState, this.frameCountState, this.exposureLockState);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            // Closes the group opened by startReplaceGroup above, so these two calls must stay paired.
            composer.endReplaceGroup();
            // A changed mask of 0 leaves RecordButton to compare its arguments itself.
            CameraPanelsKt.RecordButton(recording, elapsedMillis, onClick, composer, 0);
        } else {
            // Nothing changed and skipping is allowed, so the previous output stays as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
