/*
 * Builds the language setting in two layers. Kind 1 lays out a section with a translated heading
 * and puts a remembered kind-0 instance inside it as the section's content. Kind 0 draws the
 * selector itself: its labels are a translated "System" entry followed by the values of
 * Languages.LANGUAGE_MAP, and the selected index is where the current code sits in codes. A
 * UiCallback built from the same codes list and state handles changes to the selection. Both kinds
 * skip their body when the runtime reports that nothing changed.
 */
package app.ui;

import app.i18n.Translations;
import app.camera.overlay.CanvasOps;
import app.lang.Languages;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Kind 0 draws the language dropdown; any other kind wraps it in a section titled "Sprache".
 */
public final class LanguagePicker implements Function2 {
    public final ArrayList codes;
    public final androidx.compose.runtime.MutableState selected;
    public final int kind;

    public LanguagePicker(ArrayList codes, androidx.compose.runtime.MutableState selected, int kind) {
        this.kind = kind;
        this.codes = codes;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState selected = this.selected;
        ArrayList codes = this.codes;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0:
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the previous output is kept and the group is skipped.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    List systemEntry = kotlin.collections.CollectionsKt.listOf(Translations.tr("System"));
                    Languages languages = Languages.INSTANCE;
                    Collection values = Languages.LANGUAGE_MAP.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    ArrayList labels = (ArrayList) kotlin.collections.CollectionsKt.plus(systemEntry, (Iterable) values);
                    // The index into codes is used directly as an index into labels, so codes must
                    // follow the same order: the system entry first, then the languages in the
                    // map's order.
                    int selectedIndex = codes.indexOf((String) selected.getValue());
                    // A code not found in codes gives an indexOf of -1, which falls back to 0, the
                    // System label.
                    if (selectedIndex < 0) {
                        selectedIndex = 0;
                    }
                    // startReplaceGroup must be paired with endReplaceGroup before the selector is
                    // drawn, so that the remembered slot stays at a stable position.
                    composer.startReplaceGroup(1008199186);
                    boolean changed = composer.changedInstance(codes) | composer.changedInstance(languages);
                    Object rememberedValue = composer.rememberedValue();
                    // The UiCallback is rebuilt only when codes or the Languages instance has
                    // changed, or on the first composition when nothing is remembered yet.
                    // Otherwise the stored instance is reused across recompositions.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new UiCallback(codes, selected);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    CanvasOps.LabelSelector(labels, selectedIndex, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The inner kind-0 picker shares this object's codes and selected state.
                    // rememberComposableLambda keeps the inner picker across recompositions under
                    // the given key.
                    PanelsKt.SettingsSection(Translations.tr("Sprache"), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2073633733, true, new LanguagePicker(codes, selected, 0), composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
