/*
 * A no-argument action with two modes. The second constructor makes it a slider reset; otherwise
 * kind picks which fixed values go into flag and target.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAction implements Function0 {
    public final int kind;
    public final MutableState flag;
    public final MutableState target;

    public ResetAction(MutableState flag, MutableState target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * The "1:1" button of CanvasOps.SliderWithPercent: sets the value back to 100 % through
     * onChange, then calls onReset.
     */
    public ResetAction(Function1 onChange, int kind, Function0 onReset) {
        // flag and target stay null in this mode, so invoke must take the onReset branch before
        // the kind switch. invoke calls onChange whenever onReset is set, so the two are given
        // together here.
        this(null, null, kind);
        this.onChange = onChange;
        this.onReset = onReset;
    }

    public Function1 onChange;
    public Function0 onReset;

    @Override
    public final Object invoke() {
        // onReset decides the mode: with the first constructor it is null and the kind switch
        // runs.
        if (this.onReset != null) {
            this.onChange.invoke(Float.valueOf(1.0f));
            this.onReset.invoke();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                flag.setValue(false);
                // A ColourEffectValues built with 15 serves as the initial value for this kind.
                ColourEffectValues initial = new ColourEffectValues(15);
                target.setValue(initial);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 clear both states to null.
                flag.setValue(null);
                target.setValue(null);
                return Unit.INSTANCE;
            case 2:
                flag.setValue(null);
                target.setValue(null);
                return Unit.INSTANCE;
            case 3:
                // Kinds 3 and 4 set flag to false and target to true.
                flag.setValue(false);
                target.setValue(true);
                return Unit.INSTANCE;
            case 4:
                flag.setValue(false);
                target.setValue(true);
                return Unit.INSTANCE;
            default:
                // Any other kind switches flag to EditMode.Setup and puts a newly built
                // ViewTransform in target.
                flag.setValue(EditMode.Setup);
                ViewTransform identity = new ViewTransform();
                target.setValue(identity);
                return Unit.INSTANCE;
        }
    }
}
