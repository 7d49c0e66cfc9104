package app.ui;

/**
 * $labelIndex picks the job: 0 sets selection semantics, any other value returns an offset.
 */
public final class SemanticsAction implements r2.c_2 {
    public final int $leftAction;
    public final int $labelIndex;
    public final int $numRadios;

    public SemanticsAction(int i, int i2, int i3) {
        this.$labelIndex = i3;
        this.$leftAction = i;
        this.$numRadios = i2;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.$labelIndex) {
            case 0:
                Z0.i_2 $this$semantics = (Z0.i_2) obj;
                s2.h_2.e($this$semantics, "$this$semantics");
                // Selected only when $leftAction equals $numRadios.
                boolean selectable = this.$leftAction == this.$numRadios;
                Z0.q_2.f($this$semantics, selectable);
                return e2.m_2.a;
            default:
                n1.b_2 offset = (n1.b_2) obj;
                s2.h_2.e(offset, "$this$offset");
                // The difference may be negative, e.g. 1 and 3 give -2.
                long intOffset = C.i_2.f(this.$leftAction - this.$numRadios, 0);
                return new n1.h_2(intOffset);
        }
    }
}
