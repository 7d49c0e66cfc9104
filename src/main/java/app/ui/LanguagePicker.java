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

    public LanguagePicker(ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.codes = arrayList;
        this.selected = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        androidx.compose.runtime.MutableState mutableState = this.selected;
        ArrayList arrayList = this.codes;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips the work when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    List listOf = kotlin.collections.CollectionsKt.listOf(Translations.tr("System"));
                    Languages languages = Languages.INSTANCE;
                    Collection values = Languages.LANGUAGE_MAP.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    ArrayList plus = (ArrayList) kotlin.collections.CollectionsKt.plus(listOf, (Iterable) values);
                    // An unknown stored language falls back to index 0, which is the "System"
                    // entry.
                    int indexOf = arrayList.indexOf((String) mutableState.getValue());
                    // The dropdown lists "System" first, so the indexes in the list are expected
                    // to line up with it.
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    composer.startReplaceGroup(1008199186);
                    boolean changed = composer.changedInstance(arrayList) | composer.changedInstance(languages);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when its inputs change, or when nothing has
                    // been remembered yet.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new UiCallback(arrayList, mutableState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    CanvasOps.LabelSelector(plus, indexOf, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return obj3;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    PanelsKt.SettingsSection(Translations.tr("Sprache"), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2073633733, true, new LanguagePicker(arrayList, mutableState, 0), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return obj3;
        }
    }
}
