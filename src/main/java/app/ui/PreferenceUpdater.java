/*
 * Applies a setting changed in the UI, with the variant choosing which one. Each body writes the
 * new value into the MutableState and then saves it through the Studio store. Some settings use
 * Studio's save methods, while ghost, helperGhost and ownTarget are written straight into its
 * SharedPreferences. The filter-stack variants build a new FilterStack from the current state
 * value, store it, and save that same instance, so state and storage agree. Each body casts the
 * argument to the type it expects and returns Unit.
 */
package app.ui;

import android.content.SharedPreferences;

import app.core.Studio;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUpdater implements Function1 {
    public final MutableState state;
    public final Studio preferenceStore;
    // Selects which setting is updated.
    public final int variant;

    public PreferenceUpdater(Studio preferenceStore, MutableState state, int variant) {
        this.variant = variant;
        this.preferenceStore = preferenceStore;
        this.state = state;
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public PreferenceUpdater(MutableState state, Studio preferenceStore, int variant) {
        this.variant = variant;
        this.state = state;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                Boolean fill = (Boolean) arg;
                this.state.setValue(Boolean.valueOf(fill.booleanValue()));
                this.preferenceStore.saveFill(fill.booleanValue());
                return Unit.INSTANCE;
            case 1:
                Boolean ghost = (Boolean) arg;
                this.state.setValue(Boolean.valueOf(ghost.booleanValue()));
                ((SharedPreferences) this.preferenceStore.prefs).edit().putBoolean("ghost", ghost.booleanValue()).apply();
                return Unit.INSTANCE;
            case 2:
                boolean horizontal = ((Boolean) arg).booleanValue();
                MutableState viewState = this.state;
                CameraViewState current;
                boolean newFlipH;
                boolean newFlipV;
                int mask;
                // Only the toggled flip is passed; the mask keeps the other one unchanged.
                if (horizontal) {
                    current = (CameraViewState) viewState.getValue();
                    newFlipH = !((CameraViewState) viewState.getValue()).flipH;
                    newFlipV = false;
                    // The mask values 11 and 7 tell copy which fields to keep from
                    // current, so the flip passed as false is not applied.
                    mask = 11;
                } else {
                    current = (CameraViewState) viewState.getValue();
                    newFlipV = !((CameraViewState) viewState.getValue()).flipV;
                    newFlipH = false;
                    mask = 7;
                }
                viewState.setValue(CameraViewState.copy(current, 0.0f, 0L, newFlipH, newFlipV, mask));
                // The value saved is read back from state after setValue, so it is the copy that
                // carries the new flip.
                this.preferenceStore.saveCameraView((CameraViewState) viewState.getValue());
                return Unit.INSTANCE;
            case 3:
                Boolean helperGhost = (Boolean) arg;
                this.state.setValue(Boolean.valueOf(helperGhost.booleanValue()));
                ((SharedPreferences) this.preferenceStore.prefs).edit().putBoolean("helperGhost", helperGhost.booleanValue()).apply();
                return Unit.INSTANCE;
            case 4:
                // Only a false argument does anything: the state becomes null and ownTarget is
                // stored as 0. True leaves both unchanged.
                if (!((Boolean) arg).booleanValue()) {
                    this.state.setValue(null);
                    ((SharedPreferences) this.preferenceStore.prefs).edit().putFloat("ownTarget", 0.0f).apply();
                }
                return Unit.INSTANCE;
            case 5:
                int position = ((Integer) arg).intValue();
                FilterStack filterStack = (FilterStack) this.state.getValue();
                // The position is clamped to 0..steps.size inclusive; with three steps, 5 becomes
                // 3 and -1 becomes 0.
                FilterStack moved = FilterStack.withPosition(filterStack, kotlin.ranges.RangesKt.coerceIn(position, 0, filterStack.steps.size()));
                this.state.setValue(moved);
                this.preferenceStore.saveFilters(moved);
                return Unit.INSTANCE;
            case 6:
                EditStep editStep = (EditStep) arg;
                Intrinsics.checkNotNullParameter(editStep, "step");
                FilterStack pushed = ((FilterStack) this.state.getValue()).push(editStep);
                this.state.setValue(pushed);
                this.preferenceStore.saveFilters(pushed);
                return Unit.INSTANCE;
            case 7:
                int levels = ((Integer) arg).intValue();
                // The argument becomes a Posterize step with that many levels and an empty string,
                // which is handed to replace.
                FilterStack replaced = ((FilterStack) this.state.getValue()).replace(new EditStep(ColourTab.Posterize, levels, ""));
                this.state.setValue(replaced);
                this.preferenceStore.saveFilters(replaced);
                return Unit.INSTANCE;
            default:
                TimelapseSettings timelapseSettings = (TimelapseSettings) arg;
                Intrinsics.checkNotNullParameter(timelapseSettings, "it");
                this.state.setValue(timelapseSettings);
                this.preferenceStore.saveTimelapse(timelapseSettings);
                return Unit.INSTANCE;
        }
    }
}
