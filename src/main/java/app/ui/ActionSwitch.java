/*
 * Packs four unrelated UI actions into one Function0, and each constructor fixes which one through
 * kind. Kind 0 finishes a rename dialog, kind 1 commits the colour effect sliders as a filter
 * step, kind 2 focuses the camera on the preview centre and shows a toast, and kind 3 hands a
 * stored position and a reset action to a callback. The generic fields first, second, third and
 * state hold a different type in each kind, and invoke casts them back by kind. A constructor and
 * its case in invoke must therefore be changed together.
 */
package app.ui;

import app.i18n.Translations;
import app.core.Studio;
import kotlinx.coroutines.CoroutineScope;
import kotlin.NoWhenBranchMatchedException;
import androidx.camera.view.PreviewView;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

public final class ActionSwitch implements Function0 {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke handles 3 in its default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;

    /**
     * Kind 2 keeps the camera in first and the preview view holder in state. It keeps the scope
     * and toast state in second and third for showToast.
     */
    public ActionSwitch(CameraController camera, MutableState previewView, CoroutineScope scope, MutableState toasts) {
        this.kind = 2;
        this.first = camera;
        this.state = previewView;
        this.second = scope;
        this.third = toasts;
    }

    /**
     * The name-change and confirm callbacks are accepted but not stored, so this handler never
     * calls them.
     */
    public ActionSwitch(UiEvent event, Function1 onNameChange, Function1 onConfirm, Function2 onRename, Function0 onDismiss, MutableState nameState) {
        this.kind = 0;
        this.first = event;
        // onRename is later cast back to Function2 and onDismiss to Function0.
        this.second = onRename;
        this.third = onDismiss;
        this.state = nameState;
    }

    /**
     * Kind 1 keeps the filter stack state in state and the slider values in first. The studio
     * persists the stack, and the dialog flag is cleared after the commit.
     */
    public ActionSwitch(MutableState filterState, MutableState effectsState, Studio studio, MutableState dialogState) {
        this.kind = 1;
        this.state = filterState;
        this.first = effectsState;
        this.second = studio;
        this.third = dialogState;
    }

    /**
     * Kind 3 keeps the position state in state, reads it when invoked and passes it to onPosition.
     */
    public ActionSwitch(Function2 onPosition, MutableState positionState, MutableState flagState, MutableState targetState) {
        this.kind = 3;
        this.second = onPosition;
        this.state = positionState;
        this.first = flagState;
        this.third = targetState;
    }

    @Override
    public final Object invoke() {
        FilterStack newStack;
        Unit result = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        MutableState state = this.state;

        switch (this.kind) {
            case 0:
                UiEvent event = (UiEvent) first;
                if (event instanceof RenameEntry) {
                    // A blank or whitespace-only name skips the rename, but the dismiss callback
                    // below still runs.
                    if (!kotlin.text.StringsKt.isBlank((String) state.getValue())) {
                        Integer index = ((RenameEntry) event).index;
                        // Surrounding whitespace is removed before the rename, so "  Tree " is
                        // stored as "Tree".
                        String text = kotlin.text.StringsKt.trim((String) state.getValue()).toString();
                        ((Function2) second).invoke(index, text);
                    }
                } else if (!(event instanceof MenuEntry)) {
                    // A MenuEntry only dismisses, and any other UiEvent subtype throws before the
                    // dismiss is reached.
                    throw new NoWhenBranchMatchedException();
                }

                ((Function0) third).invoke();
                return result;
            case 1:
                // push returns a new stack, which is both shown through state and saved, so the
                // saved stack matches the displayed one.
                FilterStack stack = (FilterStack) state.getValue();
                MutableState effectsState = (MutableState) first;
                ColourEffectValues effects = (ColourEffectValues) effectsState.getValue();
                // The step's string is the four slider values in their string forms joined by ';',
                // for example "a;b;c;d" for brightness a, contrast b, saturation c and warmth d.
                newStack = stack.push(new EditStep(ColourTab.ColourEffects, 0,
                        effects.brightness + ";" + effects.contrast + ";" + effects.saturation + ";" + effects.warmth));
                state.setValue(newStack);
                ((Studio) second).saveFilters(newStack);
                ((MutableState) third).setValue(false);
                // The sliders are reset only after the step is stored, so the committed values are
                // not lost.
                effectsState.setValue(new ColourEffectValues(15));
                return result;
            case 2:
                // A missing view, factory, camera or camera control silently skips focusing, but
                // the toast below is still shown.
                PreviewView view = (PreviewView) state.getValue();
                CameraController camera = (CameraController) first;
                // Focus on the centre of the preview
                if (view != null) {
                    MeteringPointFactory factory = view.getMeteringPointFactory();
                    if (factory != null) {
                        // Focus targets the middle of the view, so a 1080 by 1920 preview gives
                        // the point (540, 960).
                        MeteringPoint point = factory.createPoint(view.getWidth() / 2.0F, view.getHeight() / 2.0F);
                        androidx.camera.core.Camera device = camera.camera;
                        if (device != null) {
                            androidx.camera.core.CameraControl control = device.getCameraControl();
                            if (control != null) {
                                // Only autofocus is requested, and disableAutoCancel keeps the
                                // focus in place instead of letting CameraX cancel it after its
                                // default duration.
                                androidx.camera.core.FocusMeteringAction.Builder builder = new androidx.camera.core.FocusMeteringAction.Builder(point, androidx.camera.core.FocusMeteringAction.FLAG_AF);
                                builder.disableAutoCancel();
                                control.startFocusAndMetering(builder.build());
                            }
                        }
                    }
                }
                // The message goes through Translations.tr before it is shown.
                String message = Translations.tr("Scharfgestellt");
                SetupBarKt.showToast((CoroutineScope) second, (MutableState) third, message);
                return result;
            default:
                // State must hold a Number, and the value is read at click time, not when the
                // action is built.
                Integer position = ((Number) state.getValue()).intValue();
                // The flag and target states are bundled into a ResetAction with kind 4, which
                // onPosition receives together with the position.
                ResetAction update = new ResetAction((MutableState) first, (MutableState) third, 4);
                ((Function2) second).invoke(position, update);
                return result;
        }
    }
}
