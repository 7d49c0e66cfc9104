/*
 * Zero-argument actions over a studio and several UI states. Kinds 0 and 1 start the guided tour,
 * and kind 2 switches to a whole-picture, sharp-camera setup and shows a hint. The six-argument
 * constructor always builds kind 2 and stores a coroutine scope and a message state. The
 * seven-argument one takes the kind from its caller and stores a mode and a step state in the same
 * slots. invoke casts stepOrScope to whichever type its branch needs.
 */
package app.ui;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.core.Studio;
import app.editor.EditorScreenKt;
import app.i18n.Translations;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class StudioAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final Studio studio;
    public final MutableState firstFlagState;
    public final MutableState secondFlagState;
    /**
     * Holds a third boolean flag for the tour kinds and the camera-quality state for kind 2.
     */
    public final MutableState flagOrQualityState;
    // step state for startTour, coroutine scope for maximize
    public final Object stepOrScope;
    public final MutableState modeOrMessageState;

    public StudioAction(Studio studio, MutableState firstFlagState, MutableState secondFlagState,
                        MutableState qualityState, CoroutineScope scope, MutableState messageState) {
        super(0, app.ui.LiCidaAppKt.class,
                "maximize", "LiCidaApp$maximize(Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.studio = studio;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.flagOrQualityState = qualityState;
        this.stepOrScope = scope;
        this.modeOrMessageState = messageState;
    }

    /**
     * Callers should pass kind 0 or 1; any other value reaches the kind 2 branch, which casts the
     * step state to CoroutineScope.
     */
    public StudioAction(Studio studio, MutableState firstFlagState, MutableState secondFlagState,
                        MutableState thirdFlagState, MutableState modeState, MutableState stepState, int kind) {
        super(0, app.ui.LiCidaAppKt.class,
                "startTour", "LiCidaApp$startTour(Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.studio = studio;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.flagOrQualityState = thirdFlagState;
        this.modeOrMessageState = modeState;
        this.stepOrScope = stepState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1: {
                // All three flags are turned off before the tour starts. The offer is then
                // recorded in preferences, and the mode and step are reset to setup and step index
                // 0.
                Boolean off = Boolean.FALSE;
                firstFlagState.setValue(off);
                secondFlagState.setValue(off);
                flagOrQualityState.setValue(off);
                ((SharedPreferences) studio.prefs).edit().putBoolean("tourOffered", true).apply();
                modeOrMessageState.setValue(EditMode.Setup);
                ((MutableState) stepOrScope).setValue(0);
                return Unit.INSTANCE;
            }
            default: {
                Boolean off = Boolean.FALSE;
                firstFlagState.setValue(off);
                secondFlagState.setValue(off);
                // Stores "whole picture" (fill off) before switching to the sharp camera quality.
                studio.saveFill(false);
                CameraQuality quality = CameraQuality.Sharp;
                flagOrQualityState.setValue(quality);
                ((SharedPreferences) studio.prefs).edit().putString("cameraQuality", "Sharp").apply();

                String sharpTour = Translations.tr("Ganzes Bild, scharf \u2013 jetzt die Vorlage bildschirmf\u00fcllend zoomen");
                // The hint goes into the message state through the scope held in stepOrScope.
                EditorScreenKt.updateStringState((CoroutineScope) stepOrScope, modeOrMessageState, sharpTour);
                return Unit.INSTANCE;
            }
        }
    }
}
