package app.ui;

import android.content.Context;
import e2.m_2;
import k0.X_2;
import k0.q_2;
import r2.a_2;
import r2.e_2;

/**
 * A panel content lambda that works out the elapsed frame time and passes a cached click handler
 * to B.p_2.e.
 */
public final class PanelContentLambda implements e_2 {
    public final B2.v_2 host;
    public final Context context;
    public final X_2 positionState;
    public final X_2 indexState;
    public final X_2 heightState;
    public final X_2 widthState;
    public final X_2 offsetState;
    public final X_2 visibleState;

    public PanelContentLambda(B2.v_2 host, Context context, X_2 positionState, X_2 indexState, X_2 heightState, X_2 widthState, X_2 offsetState, X_2 visibleState) {
        this.host = host;
        this.context = context;
        this.positionState = positionState;
        this.indexState = indexState;
        this.heightState = heightState;
        this.widthState = widthState;
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // If the low two bits equal 2 and composer.D() is true, the body is skipped and R() is
        // called instead.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            boolean hasFrame = (FrameTime) this.positionState.getValue() != null;
            ((Number) this.indexState.getValue()).intValue();
            FrameTime frameTime = (FrameTime) this.positionState.getValue();
            // Nanoseconds are turned into whole milliseconds, with negative values clamped to 0;
            // for example, 2,500,000ns becomes 2ms. With no frame, the value is 0.
            int elapsedMillis = frameTime != null ? (int) (Math.max(frameTime.elapsedNanos, 0L) / 1000000) : 0;
            composer.W(-464716258);
            // The handler is rebuilt only when host or context changes, or when nothing is cached
            // yet.
            boolean changed = composer.h(this.host) | composer.h(this.context);
            X_2 position = this.positionState;
            B2.v_2 host = this.host;
            X_2 height = this.heightState;
            Context context = this.context;
            X_2 width = this.widthState;
            X_2 offset = this.offsetState;
            X_2 index = this.indexState;
            X_2 visible = this.visibleState;
            Object cached = composer.M();
            if (changed || cached == k0.m_2.a) {
                cached = new PanelRenderLambda(host, context, position, height, width, offset, index, visible);
                composer.g0(cached);
            }
            a_2 onClick = (a_2) cached;
            // Closes the group opened by W above, so these two calls must stay paired.
            composer.q(false);
            B.p_2.e(hasFrame, elapsedMillis, onClick, composer, 0);
        } else {
            composer.R();
        }
        return m_2.a;
    }
}
