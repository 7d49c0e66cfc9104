/*
 * Toggles time-lapse recording when invoked. If an encoder is already stored it is stopped;
 * otherwise a pending MP4 entry is created in the shared video collection and a TimelapseEncoder
 * is built for it. The output size comes from the source size in sizeState and the configured
 * height in settingsState. Every outcome is reported through shared Compose state: recorderState
 * holds the running encoder, frameCount is reset, and messageState receives failure or hint text
 * through the scope.
 */
package app.ui;

import app.i18n.Translations;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import app.render.ImageUtils;

public final class RecordingStarter implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final androidx.compose.runtime.MutableState exposureLockState;
    public final androidx.compose.runtime.MutableState frameCount;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState recorderState;
    public final androidx.compose.runtime.MutableState settingsState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public RecordingStarter(kotlinx.coroutines.CoroutineScope scope, Context context, androidx.compose.runtime.MutableState recorderState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState settingsState, androidx.compose.runtime.MutableState frameCount, androidx.compose.runtime.MutableState exposureLockState) {
        this.recorderState = recorderState;
        this.scope = scope;
        this.messageState = messageState;
        this.context = context;
        this.sizeState = sizeState;
        this.settingsState = settingsState;
        this.frameCount = frameCount;
        this.exposureLockState = exposureLockState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState recorderState = this.recorderState;
        // A non-null encoder means recording is running, so invoking again acts as a stop toggle
        // and nothing else runs.
        if (((TimelapseEncoder) recorderState.getValue()) != null) {
            app.editor.EditorScreenKt.stopTimelapse(recorderState, this.scope, this.messageState);
            return kotlin.Unit.INSTANCE;
        }
        int sourceWidth = (int) geometry.SizeMath.width(app.editor.EditorScreenKt.readSizeState(this.sizeState));
        // Clamping each side to at least 2 keeps the later divisions by min and max away from
        // zero.
        if (sourceWidth < 2) {
            sourceWidth = 2;
        }
        int sourceHeight = (int) geometry.SizeMath.height(geometry.SizeMath.unbox(this.sizeState.getValue()));
        if (sourceHeight < 2) {
            sourceHeight = 2;
        }
        androidx.compose.runtime.MutableState settingsState = this.settingsState;
        int targetHeight = ((TimelapseSettings) settingsState.getValue()).height;
        double min = Math.min(sourceWidth, sourceHeight);
        double max = Math.max(sourceWidth, sourceHeight);
        // Scale so the shorter side fits the configured height and the longer side stays at most 1920, never upscaling
        double scale = Math.min(targetHeight / min, Math.min(1.0d, 1920 / max));
        // Example: a 1080×1920 source with height 720 gives min 1080 and max 1920, so scale =
        // min(720/1080, min(1, 1920/1920)) ≈ 0.667. Since width ≤ height, the pair is (scaled
        // 1080, scaled 1920), which keeps the source orientation.
        kotlin.Pair outputSize = sourceWidth <= sourceHeight ? new kotlin.Pair(Integer.valueOf(ImageUtils.scaleDimension(scale, min)), Integer.valueOf(ImageUtils.scaleDimension(scale, max))) : new kotlin.Pair(Integer.valueOf(ImageUtils.scaleDimension(scale, max)), Integer.valueOf(ImageUtils.scaleDimension(scale, min)));
        int outputWidth = ((Number) outputSize.getFirst()).intValue();
        int outputHeight = ((Number) outputSize.getSecond()).intValue();
        TimelapseSettings timelapseSettings = (TimelapseSettings) settingsState.getValue();
        Context context = this.context;
        // These checks throw before any media entry is created if context or settings is null, and
        // the outer try turns that throw into a failed start.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelapseSettings, "settings");
        Object result;
        try {
            ContentValues contentValues = new ContentValues();
            // The name's placeholder is filled with the current time in whole seconds.
            contentValues.put("_display_name", Translations.tr("LiCida-Zeitraffer-{currentTimeMillis}.mp4", new kotlin.Pair("currentTimeMillis", Long.valueOf(System.currentTimeMillis() / ((long) 1000)))));
            contentValues.put("mime_type", "video/mp4");
            contentValues.put("relative_path", "Movies/LiCida");
            // The pending flag marks the entry as still being written, so MediaStore hides it from
            // other apps for now.
            contentValues.put("is_pending", 1);
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The provider can refuse the row without throwing, and that case also leaves no
            // encoder.
            if (uri == null) {
                result = null;
            } else {
                Object encoder;
                try {
                    encoder = new TimelapseEncoder(context, uri, outputWidth, outputHeight, timelapseSettings);
                } catch (Throwable e) {
                    encoder = kotlin.ResultKt.createFailure(e);
                }
                // Remove the pending media entry when the encoder could not be created
                if ((encoder instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) encoder).exception : null) != null) {
                    context.getContentResolver().delete(uri, null, null);
                }
                if (encoder instanceof kotlin.Result.Failure) {
                    // The Failure wrapper is reduced to null, so the code below only has to check
                    // one "no encoder" case.
                    encoder = null;
                }
                result = encoder;
            }
        } catch (Throwable e) {
            // A throw from building the values, from insert or from delete is caught here and also
            // ends as a failed start.
            result = kotlin.ResultKt.createFailure(e);
        }
        // Both null and Failure become null here, and either one shows the start-failure message.
        TimelapseEncoder timelapseEncoder = (TimelapseEncoder) (result instanceof kotlin.Result.Failure ? null : result);
        if (timelapseEncoder == null) {
            app.editor.EditorScreenKt.updateStringState(this.scope, this.messageState, Translations.tr("Aufnahme lässt sich nicht starten"));
        } else {
            recorderState.setValue(timelapseEncoder);
            // The frame counter starts from zero for each new recording.
            this.frameCount.setValue(0);
            // When exposure is not locked, a hint suggests locking it first so the frames do not
            // flicker.
            if (!((Boolean) this.exposureLockState.getValue()).booleanValue()) {
                app.editor.EditorScreenKt.updateStringState(this.scope, this.messageState, Translations.tr("Tipp: vorher mit zwei Fingern tippen – Belichtung sperren, damit es nicht flackert"));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
