package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable re-invoking ConfirmDialog with the captured texts and callbacks.
 */
public final class TextPanel implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changedFlags;

    public TextPanel(String str, String str2, String str3, Function0 function0, Function0 function02, int i) {
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 forces the recompose bit while keeping the caller's other changed flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetupBarKt.ConfirmDialog(this.title, this.subtitle, this.hint, this.onPrimary, this.onSecondary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
