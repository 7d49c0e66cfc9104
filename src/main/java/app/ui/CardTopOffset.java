package app.ui;

import kotlin.jvm.functions.Function1;

/** Offset block of the tour card: no horizontal shift, cardTop pixels down (rounded). */
public final class CardTopOffset implements Function1 {
    public final float cardTop;

    public CardTopOffset(float cardTop) {
        this.cardTop = cardTop;
    }

    @Override
    public final Object invoke(Object density) {
        // The mask stops a negative top from sign-extending into the upper 32 bits, so the x half
        // stays zero.
        return unit.IntOffsetMath.box(Math.round(cardTop) & 0xFFFFFFFFL);
    }
}
