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
public final class PanelContentLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope host;
    public final Context context;
    public final MutableState positionState;
    public final MutableState indexState;
    public final MutableState heightState;
    public final MutableState widthState;
    public final MutableState offsetState;
    public final MutableState visibleState;

    public PanelContentLambda(kotlinx.coroutines.CoroutineScope host, Context context, MutableState positionState, MutableState indexState, MutableState heightState, MutableState widthState, MutableState offsetState, MutableState visibleState) {
        this.host = host;
        this.context = context;
        this.positionState = positionState;
        this.indexState = indexState;
        this.heightState = heightState;
        this.widthState = widthState;
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two bits equal 2 and composer.getSkipping() is true, the body is skipped and skipToGroupEnd() is
        // called instead.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            boolean hasFrame = (TimelapseEncoder) this.positionState.getValue() != null;
            ((Number) this.indexState.getValue()).intValue();
            TimelapseEncoder frameTime = (TimelapseEncoder) this.positionState.getValue();
            // The video time of the last frame (microseconds) in whole milliseconds, with negative values clamped to 0;
            // for example, 2,500,000us becomes 2500ms. With no frame, the value is 0.
            int elapsedMillis = frameTime != null ? (int) (Math.max(frameTime.lastPresentationTime, 0L) / 1000) : 0;
            composer.startReplaceGroup(-464716258);
            // The handler is rebuilt only when host or context changes, or when nothing is cached
            // yet.
            boolean changed = composer.changedInstance(this.host) | composer.changedInstance(this.context);
            Object cached = composer.rememberedValue();
            if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new RecordingStarter(this.host, this.context, this.positionState, this.heightState, this.widthState, this.offsetState, this.indexState, this.visibleState);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            // Closes the group opened by W above, so these two calls must stay paired.
            composer.endReplaceGroup();
            CameraPanelsKt.RecordButton(hasFrame, elapsedMillis, onClick, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
