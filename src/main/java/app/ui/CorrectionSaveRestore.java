/*
 * Holds two zero-argument actions that move a correction between two Compose state holders and
 * report the result through a shared message state. The constructor that is called fixes the
 * variant. Variant 0 copies the live correction into the saved slot and writes it to the studio's
 * preferences under "savedCorrection". Variant 1 re-applies a saved correction to the live one.
 * Both constructors take the same types in a different order, and the roles of source and target
 * swap with them.
 */
package app.ui;

import app.i18n.Translations;

public final class CorrectionSaveRestore implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 saves, and every other value takes the restore path in the
     * default branch.
     */
    public final int variant;
    public final app.core.Studio studio;
    /**
     * For variant 0 this is the live correction state, and for variant 1 it is the saved one.
     */
    public final androidx.compose.runtime.MutableState source;
    /**
     * For variant 0 this is the saved-correction state, and for variant 1 it is the live
     * correction handed to applyCorrection.
     */
    public final androidx.compose.runtime.MutableState target;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState message;

    public CorrectionSaveRestore(app.core.Studio studio, androidx.compose.runtime.MutableState correction, androidx.compose.runtime.MutableState savedCorrection, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState message) {
        this.variant = 0;
        this.studio = studio;
        this.source = correction;
        this.target = savedCorrection;
        this.scope = scope;
        this.message = message;
    }

    public CorrectionSaveRestore(androidx.compose.runtime.MutableState savedCorrection, app.core.Studio studio, androidx.compose.runtime.MutableState correction, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState message) {
        this.variant = 1;
        this.source = savedCorrection;
        this.studio = studio;
        this.target = correction;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // Copy the correction over and persist it.
                    androidx.compose.runtime.State state = this.source;
                    Correction correction = (Correction) state.getValue();
                    this.target.setValue(correction);
                    // The source is read again after the copy; a null correction is stored as a
                    // null string, which SharedPreferences treats as removing the key.
                    Correction storedCorrection = (Correction) state.getValue();
                    // apply() queues the write without waiting for it, so the in-memory state is
                    // updated before the preference is on disk.
                    this.studio.prefs.edit().putString("savedCorrection", storedCorrection != null ? storedCorrection.serialize() : null)
                            .apply();
                    // The user-facing text goes through the translation lookup before it is posted
                    // to the message state.
                    String text = Translations.tr("Ausrichtung gesichert");
                    app.editor.EditorScreenKt.updateStringState(this.scope, this.message, text);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Correction correction = (Correction) this.source.getValue();
                    // When nothing has been saved, the restore does nothing at all and shows no
                    // message.
                    if (correction != null) {
                        app.editor.EditorScreenKt.applyCorrection(this.studio, this.target, correction);
                        String text = Translations.tr("Ausrichtung wiederhergestellt");
                        app.editor.EditorScreenKt.updateStringState(this.scope, this.message, text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
