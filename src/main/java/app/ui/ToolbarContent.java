package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable re-invoking ControlPanel with the captured view state and handlers.
 */
public final class ToolbarContent implements Function2 {
    public final ViewTransform state;
    public final float fraction;
    public final boolean enabled;
    public final Function0 onA;
    public final boolean checked;
    public final Function0 onB;
    public final Function0 onC;
    public final Function2 labelText;
    public final Function1 onValue;
    public final Function0 onD;
    public final Function0 onE;
    public final Function0 onF;
    public final Function0 onG;
    public final Function0 onH;
    public final Function0 onI;

    public ToolbarContent(ViewTransform viewTransform, float f, boolean z, Function0 function0, boolean z2, Function0 function02, Function0 function03, Function2 labelProvider, Function1 function1, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, int i) {
        this.state = viewTransform;
        this.fraction = f;
        this.enabled = z;
        this.onA = function0;
        this.checked = z2;
        this.onB = function02;
        this.onC = function03;
        this.labelText = labelProvider;
        this.onValue = function1;
        this.onD = function04;
        this.onE = function05;
        this.onF = function06;
        this.onG = function07;
        this.onH = function08;
        this.onI = function09;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Fixed changed mask; the argument order must match ControlPanel's parameters, since all
        // handlers share a type and swaps compile.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(102435841);
        EditorScreenKt.ControlPanel(this.state, this.fraction, this.enabled, this.onA, this.checked, this.onB, this.onC, this.labelText, this.onValue, this.onD, this.onE, this.onF, this.onG, this.onH, this.onI, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
