package app.ui;

import app.core.PreferenceStore;

public final class StateUpdateAction implements r2.a_2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    public StateUpdateAction(Object first2, Object second2, Object third2, int i) {
        this.kind = i;
        this.first = first2;
        this.second = second2;
        this.third = third2;
    }

    public StateUpdateAction(r2.c_2 callback, Object first2, Object third2, int i) {
        this.kind = i;
        this.second = callback;
        this.first = first2;
        this.third = third2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((r2.a_2) this.first).b();
                // The first action runs before the index is passed on, so a menu closes before the
                // selection is applied.
                Integer index = ((MenuEntry) this.third).index;
                ((r2.c_2) this.second).k(index);
                return e2.m_2.a;
            case 1:
                CameraOption cameraOption = (CameraOption) this.first;
                CameraViewState viewState;
                if (cameraOption != null) {
                    // A null camera option resets all view fields (mask 15); otherwise mask 7
                    // keeps one field and sets mirroring only for the front lens.
                    viewState = new CameraViewState(7, cameraOption.facing == LensFacing.Front);
                } else {
                    viewState = new CameraViewState(15, false);
                }
                k0.X_2 viewStateHolder = (k0.X_2) this.third;
                viewStateHolder.setValue(viewState);
                ((PreferenceStore) this.second).saveCameraView((CameraViewState) viewStateHolder.getValue());
                return e2.m_2.a;
            case 2:
                Integer selected = ((Number) ((k0.X_2) this.third).getValue()).intValue();
                ((r2.c_2) this.second).k(selected);
                ((r2.a_2) this.first).b();
                return e2.m_2.a;
            case 3:
                KeyAction currentAction = (KeyAction) this.first;
                KeyAction pickedAction = (KeyAction) this.third;
                // picking the current action again clears it
                KeyAction nextAction = currentAction == pickedAction ? null : pickedAction;
                ((r2.c_2) this.second).k(nextAction);
                return e2.m_2.a;
            default:
                ((r2.c_2) this.second).k(null);
                Keymap keymap = new Keymap();
                SettingsState settings = SettingsState.copy((SettingsState) this.third, null, false, null, null, null, keymap, false, 95);
                ((r2.c_2) this.first).k(settings);
                return e2.m_2.a;
        }
    }
}
