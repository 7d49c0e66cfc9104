package app.ui;

import app.util.ResultUtils;

/**
 * Coroutine body that does nothing beyond rethrowing a failed result.
 */
public final class PaletteInitEffect extends k2.i_2 implements r2.e_2 {

    public PaletteInitEffect(int arity, i2.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final i2.d_2 d(i2.d_2 continuation, Object value) {
        return new PaletteInitEffect(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        M0.I_2 value = (M0.I_2) obj;
        PaletteInitEffect effect = (PaletteInitEffect) d((i2.d_2) obj2, value);
        e2.m_2 unit = e2.m_2.a;
        effect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwIfFailed(obj);
        return e2.m_2.a;
    }
}
