/*
 * Dispatches on mode, which decides both the types that value and extra hold and the type of the
 * argument to invoke. Each branch casts to its own types, so the objects passed to a constructor
 * must fit the chosen mode. The second constructor always yields mode 5, which is handled by the
 * default branch.
 */
package app.ui;

import appcontext.AppContextHolder;
import app.i18n.Translations;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument lambda whose behaviour is chosen by mode:
 *     0  ->  semantics of a camera option (selected, description)
 *     1  ->  stores the bounds of a layout under a key
 *     2  ->  reports whether the timelapse was saved
 *     3  ->  adds a frame to the timelapse and counts it
 *     4  ->  passes changed timelapse settings on
 *     5  ->  selects a language and stores it in the "ui" preferences
 */
public final class UiCallback implements Function1 {
    /**
     * Its meaning depends on mode: the option, the bounds map, the coroutine scope, the encoder,
     * the settings consumer or the language list.
     */
    public final Object value;
    public final int mode;
    /**
     * Its meaning depends on mode: the selected option, the map key, the toast state, the frame
     * counter, the current settings or the language state.
     */
    public final Object extra;

    /**
     * Stores mode as given without checking that value and extra fit it.
     */
    public UiCallback(Object value, int mode, Object extra) {
        this.mode = mode;
        this.value = value;
        this.extra = extra;
    }

    /**
     * @param languages the selectable language codes
     * @param language  the selected language
     */
    public UiCallback(ArrayList languages, MutableState language) {
        this.mode = 5;
        this.value = languages;
        this.extra = language;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode above 4, including 5, falls through to the language branch.
        switch (this.mode) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;

                CameraOption option = (CameraOption) this.value;
                CameraOption selected = (CameraOption) this.extra;

                // Marked selected when the option's key equals the selected option's key; a null
                // selection is compared as a null key.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, Intrinsics.areEqual(option.key, selected != null ? selected.key : null));
                // For example, label "Wide" with detail "0.5x" is described as "Wide, 0.5x".
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, option.label + ", " + option.detail);

                return Unit.INSTANCE;

            case 1:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;

                // The bounds are measured in root coordinates with clipping on, and they replace
                // any earlier entry stored under the same key.
                androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(layoutCoordinates).localBoundingBoxOf(layoutCoordinates, true);
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.value).put((String) this.extra, bounds);
                return Unit.INSTANCE;

            case 2:
                Boolean saved = (Boolean) obj;
                CoroutineScope scope = (CoroutineScope) this.value;
                MutableState state = (MutableState) this.extra;

                // Picks a success or failure text from the saved flag, translates it, and then
                // shows it as a toast through the given state.
                String message = saved.booleanValue() ?
                                Translations.tr("Zeitraffer in Fotos gesichert") :
                                Translations.tr("Zeitraffer ließ sich nicht sichern");

                SetupBarKt.showToast(scope, state, message);
                return Unit.INSTANCE;

            case 3:
                Bitmap frame = (Bitmap) obj;
                // A null frame is dropped and the count stays the same; each non-null frame raises
                // the count by one, for example from 4 to 5.
                if (frame != null) {
                    TimelapseEncoder.submitFrame((TimelapseEncoder) this.value, frame);
                    MutableState frameCount = (MutableState) this.extra;
                    frameCount.setValue(((Number) frameCount.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;

            case 4:
                int newValue = (Integer) obj;

                // Only the new value comes from the argument; the copy result is passed on to the
                // function held in value.
                TimelapseSettings settings = TimelapseSettings.copy(
                        (TimelapseSettings) this.extra,
                        0,
                        0,
                        newValue,
                        false,
                        false,
                        27
                );

                ((Function1) this.value).invoke(settings);
                return Unit.INSTANCE;

            default:
                int index = (Integer) obj;
                ArrayList languages = (ArrayList) this.value;
                MutableState selectedLanguage = (MutableState) this.extra;

                // index must be a valid position in languages, or get throws; the state is updated
                // before anything is stored.
                String language = (String) languages.get(index);
                selectedLanguage.setValue(language);
                String languageToStore = (String) languages.get(index);

                // If no app context is available, the stored preference is left unchanged, but the
                // selection still takes effect through the state.
                Context context = AppContextHolder.appContext;
                SharedPreferences sharedPrefs = null;
                if (context != null) {
                    sharedPrefs = context.getSharedPreferences("ui", Context.MODE_PRIVATE);
                }

                if (sharedPrefs != null) {
                    SharedPreferences.Editor editor = sharedPrefs.edit();

                    if (editor != null) {
                        SharedPreferences.Editor withLanguage = editor.putString("language", languageToStore);
                        if (withLanguage != null) {
                            // apply queues the write and returns without reporting whether it
                            // succeeded.
                            withLanguage.apply();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
