package app.ui;

import e2.Unit;
import k0.ComposerImpl;
import r2.Function2;
import r2.Function0;

/**
 * Composable wrapper that passes its stored arguments on to the rendering call.
 */
public final class ToggleAction implements Function2 {
    public final boolean enabled;
    public final int index;
    public final Function0 content;

    /**
     * changed is accepted but not stored. The call below always passes 1 as the changed flags.
     */
    public ToggleAction(boolean enabled, int index, Function0 content, int changed) {
        this.enabled = enabled;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl last = (ComposerImpl)object;
        B.p_2.e(this.enabled, this.index, this.content, last, k0.d_2.V(1));
        return Unit.INSTANCE;
    }
}
