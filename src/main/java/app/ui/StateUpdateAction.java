/*
 * Click actions for menus, camera view and settings. Each kind casts the three generic fields to
 * its own types. Both constructors store their arguments in the same fields in the same way; the
 * second one only types the callback as Function1. The kind alone picks the branch.
 */
package app.ui;

import app.core.Studio;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public StateUpdateAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public StateUpdateAction(kotlin.jvm.functions.Function1 callback, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = callback;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                Integer index = ((MenuEntry) this.third).index;
                ((kotlin.jvm.functions.Function1) this.second).invoke(index);
                return kotlin.Unit.INSTANCE;
            case 1:
                CameraOption cameraOption = (CameraOption) this.first;
                CameraViewState viewState;
                if (cameraOption != null) {
                    // A chosen camera gives view state 7, with the flag true only for the front
                    // camera. Without a camera the state is 15 with false.
                    viewState = new CameraViewState(7, cameraOption.facing == CameraFacing.Front);
                } else {
                    viewState = new CameraViewState(15, false);
                }
                androidx.compose.runtime.MutableState viewStateHolder = (androidx.compose.runtime.MutableState) this.third;
                viewStateHolder.setValue(viewState);
                ((Studio) this.second).saveCameraView((CameraViewState) viewStateHolder.getValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                // Reads the selected number from the state at click time, passes it to the
                // callback, and only then runs the action held in first.
                Integer selected = ((Number) ((androidx.compose.runtime.MutableState) this.third).getValue()).intValue();
                ((kotlin.jvm.functions.Function1) this.second).invoke(selected);
                ((kotlin.jvm.functions.Function0) this.first).invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                KeyAction currentAction = (KeyAction) this.first;
                KeyAction pickedAction = (KeyAction) this.third;
                // picking the current action again clears it
                KeyAction nextAction = currentAction == pickedAction ? null : pickedAction;
                ((kotlin.jvm.functions.Function1) this.second).invoke(nextAction);
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function1) this.second).invoke(null);
                Keymap keymap = new Keymap();
                SettingsState settings = SettingsState.copy((SettingsState) this.third, null, false, null, null, null, keymap, false, 95);
                ((kotlin.jvm.functions.Function1) this.first).invoke(settings);
                return kotlin.Unit.INSTANCE;
        }
    }
}
