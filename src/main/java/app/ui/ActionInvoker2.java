package app.ui;

import e2.m_2;

import k0.q_2;

import r2.a_2;
import r2.c_2;

/**
 * Composable lambda with two forms chosen by $arity. The form decides what $colors and
 * $onTogglePick hold.
 */
public final class ActionInvoker2 implements r2.e_2 {
    public final int $arity;
    public final Object $colors;
    public final c_2 $onCopy;
    public final c_2 $onLabel;
    public final Object $onTogglePick;

    /**
     * Here $onTogglePick holds the TimelapseSettings, not a callback. i is not stored.
     */
    public ActionInvoker2(ToolsState toolsState, TimelapseSettings timelapseSettings, c_2 onLabel, c_2 onCopy, int i) {
        this.$arity = 0;
        this.$colors = toolsState;
        this.$onTogglePick = timelapseSettings;
        this.$onLabel = onLabel;
        this.$onCopy = onCopy;
    }

    /**
     * Here $onTogglePick holds a real toggle callback.
     */
    public ActionInvoker2(Palette palette, c_2 onLabel, c_2 onCopy, a_2 onTogglePick, int i) {
        this.$arity = 1;
        this.$colors = palette;
        this.$onLabel = onLabel;
        this.$onCopy = onCopy;
        this.$onTogglePick = onTogglePick;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int changed;
        int changed2;
        // Any $arity other than 1 takes the tools form.
        if (this.$arity != 1) {
            q_2 composer = (q_2) obj;
            changed2 = k0.d_2.V(385);
            B.p_2.m((ToolsState) this.$colors, (TimelapseSettings) this.$onTogglePick, this.$onLabel, this.$onCopy, composer, changed2);
            return m_2.a;
        }
        q_2 composer2 = (q_2) obj;
        changed = k0.d_2.V(3081);
        K0.c_2.m((Palette) this.$colors, this.$onLabel, this.$onCopy, (a_2) this.$onTogglePick, composer2, changed);
        return m_2.a;
    }
}
