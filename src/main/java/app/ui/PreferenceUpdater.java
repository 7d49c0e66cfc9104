package app.ui;

import android.content.SharedPreferences;

import app.core.Studio;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class that serves several settings callbacks; each updates UI state and then saves
 * the change through the store.
 */
public final class PreferenceUpdater implements Function1 {
    public final MutableState state;
    public final Studio preferenceStore;
    // Selects which setting is updated.
    public final int variant;

    public PreferenceUpdater(Studio preferenceStore, MutableState mutableState, int i) {
        this.variant = i;
        this.preferenceStore = preferenceStore;
        this.state = mutableState;
    }

    public PreferenceUpdater(MutableState mutableState, Studio preferenceStore, int i) {
        this.variant = i;
        this.state = mutableState;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(bool.booleanValue()));
                this.preferenceStore.saveFill(bool.booleanValue());
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(bool2.booleanValue()));
                ((SharedPreferences) this.preferenceStore.prefs).edit().putBoolean("ghost", bool2.booleanValue()).apply();
                return Unit.INSTANCE;
            case 2:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                MutableState mutableState = this.state;
                CameraViewState current;
                boolean newFlipH;
                boolean newFlipV;
                int mask;
                // Only the toggled flip is passed; the mask keeps the other one unchanged.
                if (zBooleanValue) {
                    current = (CameraViewState) mutableState.getValue();
                    newFlipH = !((CameraViewState) mutableState.getValue()).flipH;
                    newFlipV = false;
                    // The mask values 11 and 7 tell copy which fields to keep from
                    // current, so the flip passed as false is not applied.
                    mask = 11;
                } else {
                    current = (CameraViewState) mutableState.getValue();
                    newFlipV = !((CameraViewState) mutableState.getValue()).flipV;
                    newFlipH = false;
                    mask = 7;
                }
                mutableState.setValue(CameraViewState.copy(current, 0.0f, 0L, newFlipH, newFlipV, mask));
                this.preferenceStore.saveCameraView((CameraViewState) mutableState.getValue());
                return Unit.INSTANCE;
            case 3:
                Boolean bool3 = (Boolean) obj;
                this.state.setValue(Boolean.valueOf(bool3.booleanValue()));
                ((SharedPreferences) this.preferenceStore.prefs).edit().putBoolean("helperGhost", bool3.booleanValue()).apply();
                return Unit.INSTANCE;
            case 4:
                if (!((Boolean) obj).booleanValue()) {
                    // Only turning the option off has an effect: the state is cleared and the
                    // stored target is reset to 0.
                    this.state.setValue(null);
                    ((SharedPreferences) this.preferenceStore.prefs).edit().putFloat("ownTarget", 0.0f).apply();
                }
                return Unit.INSTANCE;
            case 5:
                int iIntValue = ((Integer) obj).intValue();
                FilterStack filterStack = (FilterStack) this.state.getValue();
                // The position is clamped to 0..number of steps, so an out-of-range index cannot
                // be stored.
                FilterStack filterStackB = FilterStack.withPosition(filterStack, kotlin.ranges.RangesKt.coerceIn(iIntValue, 0, filterStack.steps.size()));
                this.state.setValue(filterStackB);
                this.preferenceStore.saveFilters(filterStackB);
                return Unit.INSTANCE;
            case 6:
                EditStep editStep = (EditStep) obj;
                Intrinsics.checkNotNullParameter(editStep, "step");
                FilterStack filterStackA = ((FilterStack) this.state.getValue()).push(editStep);
                this.state.setValue(filterStackA);
                this.preferenceStore.saveFilters(filterStackA);
                return Unit.INSTANCE;
            case 7:
                int iIntValue2 = ((Integer) obj).intValue();
                // Posterize uses the integer from the callback as its value.
                FilterStack filterStack2 = ((FilterStack) this.state.getValue()).replace(new EditStep(ColourTab.Posterize, iIntValue2, ""));
                this.state.setValue(filterStack2);
                this.preferenceStore.saveFilters(filterStack2);
                return Unit.INSTANCE;
            default:
                TimelapseSettings timelapseSettings = (TimelapseSettings) obj;
                Intrinsics.checkNotNullParameter(timelapseSettings, "it");
                this.state.setValue(timelapseSettings);
                this.preferenceStore.saveTimelapse(timelapseSettings);
                return Unit.INSTANCE;
        }
    }
}
