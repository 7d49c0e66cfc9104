package app.ui;

import app.editor.EditorScreenKt;
import app.util.ResultUtils;

/**
 * Coroutine body that forwards the pending color update unless the editor is in Draw mode.
 */
public final class PaletteDrawEffect extends k2.i_2 implements r2.e_2 {
    public final k0.X_2 $mode$delegate;
    public final k0.X_2 $selectedColor$delegate;
    public final B2.v_2 $scope;
    public final k0.X_2 $sourceBitmap$delegate;

    public PaletteDrawEffect(k0.X_2 mode, k0.X_2 selectedColor, B2.v_2 scope, k0.X_2 sourceBitmap, i2.d_2 continuation) {
        this.$mode$delegate = mode;
        this.$selectedColor$delegate = selectedColor;
        this.$scope = scope;
        this.$sourceBitmap$delegate = sourceBitmap;
        super(2, continuation);
    }

    @Override
    public final i2.d_2 d(i2.d_2 continuation, Object value) {
        B2.v_2 scope = this.$scope;
        k0.X_2 sourceBitmap = this.$sourceBitmap$delegate;
        return new PaletteDrawEffect(this.$mode$delegate, this.$selectedColor$delegate, scope, sourceBitmap, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        B2.v_2 scope = (B2.v_2) obj;
        PaletteDrawEffect effect = (PaletteDrawEffect) d((i2.d_2) obj2, scope);
        e2.m_2 unit = e2.m_2.a;
        effect.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ResultUtils.throwIfFailed(obj);
        // In Draw mode nothing is posted. Every other mode hands the selected color, scope and
        // source bitmap to postPendingUpdate.
        boolean isNotDraw = ((EditMode) this.$mode$delegate.getValue()) != EditMode.Draw;
        if (isNotDraw) {
            EditorScreenKt.postPendingUpdate(this.$selectedColor$delegate, this.$scope, this.$sourceBitmap$delegate);
        }
        return e2.m_2.a;
    }
}
