package app.ui;

import android.content.SharedPreferences;

/**
 * Click handler: variant 0 saves the current correction and variant 1 restores the saved one; the
 * two constructors differ only in parameter order.
 */
public final class CorrectionSaveRestore implements functions.Function0 {
    public final int variant;
    public final prefs.PreferenceStore $prefsManager;
    public final runtime.MutableState $savedCorrection$delegate;
    public final runtime.MutableState $selectedCorrection$delegate;
    public final concurrent.CoroutineScope $scope;
    public final runtime.MutableState $statusMsg;

    public CorrectionSaveRestore(prefs.PreferenceStore preferenceStore, runtime.MutableState savedCorrection, runtime.MutableState selectedCorrection, concurrent.CoroutineScope scope, runtime.MutableState statusMsg) {
        this.variant = 0;
        this.$prefsManager = preferenceStore;
        this.$savedCorrection$delegate = savedCorrection;
        this.$selectedCorrection$delegate = selectedCorrection;
        this.$scope = scope;
        this.$statusMsg = statusMsg;
    }

    public CorrectionSaveRestore(runtime.MutableState savedCorrection, prefs.PreferenceStore preferenceStore, runtime.MutableState selectedCorrection, concurrent.CoroutineScope scope, runtime.MutableState statusMsg) {
        this.variant = 1;
        this.$savedCorrection$delegate = savedCorrection;
        this.$prefsManager = preferenceStore;
        this.$selectedCorrection$delegate = selectedCorrection;
        this.$scope = scope;
        this.$statusMsg = statusMsg;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Copy the correction over and persist it.
                    runtime.State state = this.$savedCorrection$delegate;
                    Correction correction = (Correction) state.getValue();
                    this.$selectedCorrection$delegate.setValue(correction);
                    Correction storedCorrection = (Correction) state.getValue();
                    ((SharedPreferences) this.$prefsManager.prefs).edit().putString("savedCorrection", storedCorrection != null ? storedCorrection.serialize() : null)
                            .apply();
                    String message = helpers.ResultKt.localize("Ausrichtung gesichert");
                    app.editor.EditorScreenKt.updateStringState(this.$scope, this.$statusMsg, message);
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    Correction correction = (Correction) this.$savedCorrection$delegate.getValue();
                    // Restoring does nothing, and shows no message, when no correction has been
                    // saved.
                    if (correction != null) {
                        app.editor.EditorScreenKt.applyCorrection(this.$prefsManager, this.$selectedCorrection$delegate, correction);
                        String message = helpers.ResultKt.localize("Ausrichtung wiederhergestellt");
                        app.editor.EditorScreenKt.updateStringState(this.$scope, this.$statusMsg, message);
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }
}
