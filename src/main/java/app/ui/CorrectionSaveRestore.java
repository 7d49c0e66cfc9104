package app.ui;

import app.i18n.Translations;
import android.content.SharedPreferences;

/**
 * Click handler: variant 0 saves the current correction and variant 1 restores the saved one; the
 * two constructors differ only in parameter order.
 */
public final class CorrectionSaveRestore implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final app.core.Studio $prefsManager;
    public final androidx.compose.runtime.MutableState $savedCorrection$delegate;
    public final androidx.compose.runtime.MutableState $selectedCorrection$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $statusMsg;

    public CorrectionSaveRestore(app.core.Studio preferenceStore, androidx.compose.runtime.MutableState savedCorrection, androidx.compose.runtime.MutableState selectedCorrection, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState statusMsg) {
        this.variant = 0;
        this.$prefsManager = preferenceStore;
        this.$savedCorrection$delegate = savedCorrection;
        this.$selectedCorrection$delegate = selectedCorrection;
        this.$scope = scope;
        this.$statusMsg = statusMsg;
    }

    public CorrectionSaveRestore(androidx.compose.runtime.MutableState savedCorrection, app.core.Studio preferenceStore, androidx.compose.runtime.MutableState selectedCorrection, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState statusMsg) {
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
                    androidx.compose.runtime.State state = this.$savedCorrection$delegate;
                    Correction correction = (Correction) state.getValue();
                    this.$selectedCorrection$delegate.setValue(correction);
                    Correction storedCorrection = (Correction) state.getValue();
                    ((SharedPreferences) this.$prefsManager.prefs).edit().putString("savedCorrection", storedCorrection != null ? storedCorrection.serialize() : null)
                            .apply();
                    String message = Translations.tr("Ausrichtung gesichert");
                    app.editor.EditorScreenKt.updateStringState(this.$scope, this.$statusMsg, message);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Correction correction = (Correction) this.$savedCorrection$delegate.getValue();
                    // Restoring does nothing, and shows no message, when no correction has been
                    // saved.
                    if (correction != null) {
                        app.editor.EditorScreenKt.applyCorrection(this.$prefsManager, this.$selectedCorrection$delegate, correction);
                        String message = Translations.tr("Ausrichtung wiederhergestellt");
                        app.editor.EditorScreenKt.updateStringState(this.$scope, this.$statusMsg, message);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
