package app.ui;

import app.canvas.CanvasOps;
import app.lang.Languages;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Id 0 draws the language dropdown; any other id wraps it in a section titled "Sprache".
 */
public final class LanguagePicker implements Function2 {
    public final ArrayList $languages;
    public final k0.X_2 $selected$delegate;
    public final int $r8$classId;

    public LanguagePicker(ArrayList arrayList, k0.X_2 mutableState, int i) {
        this.$r8$classId = i;
        this.$languages = arrayList;
        this.$selected$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        k0.X_2 mutableState = this.$selected$delegate;
        ArrayList arrayList = this.$languages;
        switch (this.$r8$classId) {
            case 0:
                k0.q_2 composer = (k0.q_2) obj;
                // Skips the work when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    List listOf = C.i_2.listOf(C.i_2.X("System"));
                    Languages languages = Languages.INSTANCE;
                    Collection values = Languages.LANGUAGE_MAP.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    ArrayList plus = f2.l_2.w0(listOf, (Iterable) values);
                    // An unknown stored language falls back to index 0, which is the "System"
                    // entry.
                    int indexOf = arrayList.indexOf((String) mutableState.getValue());
                    // The dropdown lists "System" first, so the indexes in the list are expected
                    // to line up with it.
                    if (indexOf < 0) {
                        indexOf = 0;
                    }
                    composer.W(1008199186);
                    boolean changed = composer.h(arrayList) | composer.h(languages);
                    Object rememberedValue = composer.M();
                    // The callback is rebuilt only when its inputs change, or when nothing has
                    // been remembered yet.
                    if (changed || rememberedValue == k0.m_2.a) {
                        rememberedValue = new UiCallback(arrayList, mutableState);
                        composer.g0(rememberedValue);
                    }
                    composer.q(false);
                    CanvasOps.languageDropdown(plus, indexOf, (Function1) rememberedValue, composer, 0);
                } else {
                    composer.R();
                }
                return obj3;
            default:
                k0.q_2 composer2 = (k0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    C.i_2.l(C.i_2.X("Sprache"), s0.f_2.b(-2073633733, new LanguagePicker(arrayList, mutableState, 0), composer2), composer2, 48);
                } else {
                    composer2.R();
                }
                return obj3;
        }
    }
}
