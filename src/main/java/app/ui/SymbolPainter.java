package app.ui;

import D0.H_2;
import D0.i_2;
import F0.d_2;
import F0.g_2;
import e2.m_2;
import java.util.Iterator;
import paint.CanvasOps;
import r2.c_2;

/**
 * Draws one Icon into a canvas draw scope, using the given color and a stroke width measured in
 * 24-unit grid units.
 */
public final class SymbolPainter implements c_2 {
    public final Icon symbol;
    public final long color;
    public final float strokeWidth;

    public SymbolPainter(Icon symbol, long color, float strokeWidth) {
        this.symbol = symbol;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object k(Object obj) {
        d_2 drawScope = (d_2) obj;
        s2.h_2.e(drawScope, "$this$Canvas");
        Icon icon = this.symbol;
        s2.h_2.e(icon, "symbol");
        long color = this.color;
        // Shapes are laid out on a 24-unit grid and scaled to the canvas.
        float scale = C0.f_2.c(drawScope.d()) / 24.0f;
        // Stroke width also scales with the canvas, so a width of 2 on a 48px canvas (scale 2)
        // gives 4px.
        float strokePx = this.strokeWidth * scale;
        g_2 stroke = new g_2(strokePx, 18);
        // Switches on the ordinal, so reordering Icon constants changes which shape each one
        // draws; an ordinal past 27 throws.
        switch (icon.ordinal()) {
            case 0:
                CanvasOps.Q(drawScope, color, scale, stroke, 5.0f, 6.0f, 16.0f, 13.0f, 2.5f);
                i_2 path1 = H_2.f();
                CanvasOps.S(path1, scale, 3.0f, 16.0f);
                CanvasOps.R(path1, scale, 3.0f, 6.5f);
                CanvasOps.V(path1, scale, 3.0f, 4.0f, 5.5f, 4.0f);
                CanvasOps.R(path1, scale, 17.0f, 4.0f);
                drawScope.F(path1, color, stroke);
                i_2 path2 = H_2.f();
                CanvasOps.S(path2, scale, 6.5f, 17.0f);
                CanvasOps.R(path2, scale, 10.5f, 12.5f);
                CanvasOps.R(path2, scale, 13.5f, 15.5f);
                CanvasOps.R(path2, scale, 15.5f, 13.5f);
                CanvasOps.R(path2, scale, 19.5f, 17.0f);
                drawScope.F(path2, color, stroke);
                // A stroke of null with 120 gives a filled dot, while a stroke with 104 gives an
                // outlined circle; the same pair is used throughout.
                d_2.G(drawScope, color, scale * 1.4f, CanvasOps.T(scale, 16.5f, 9.5f), null, 120);
                break;
            case 1:
                // The number passed to IconStroke picks a shared shape drawn by CanvasOps.U;
                // several cases reuse these instead of building paths inline.
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 5));
                break;
            case 2:
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 10));
                d_2.G(drawScope, color, scale * 3.6f, CanvasOps.T(scale, 12.0f, 12.8f), stroke, 104);
                break;
            case 3:
                CanvasOps.Q(drawScope, color, scale, stroke, 4.0f, 10.0f, 11.0f, 10.0f, 2.0f);
                i_2 path3 = H_2.f();
                CanvasOps.S(path3, scale, 10.0f, 6.5f);
                CanvasOps.V(path3, scale, 17.0f, 4.0f, 19.5f, 11.5f);
                drawScope.F(path3, color, stroke);
                i_2 path4 = H_2.f();
                CanvasOps.S(path4, scale, 17.2f, 10.2f);
                CanvasOps.R(path4, scale, 19.6f, 12.0f);
                CanvasOps.R(path4, scale, 21.2f, 9.4f);
                drawScope.F(path4, color, stroke);
                break;
            case 4:
                i_2 path5 = H_2.f();
                CanvasOps.S(path5, scale, 12.0f, 3.5f);
                CanvasOps.R(path5, scale, 12.0f, 14.0f);
                CanvasOps.S(path5, scale, 8.0f, 10.5f);
                CanvasOps.R(path5, scale, 12.0f, 14.5f);
                CanvasOps.R(path5, scale, 16.0f, 10.5f);
                drawScope.F(path5, color, stroke);
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 2));
                break;
            case 5:
                // The pivot is the grid centre (12, 12) in pixels, and the transform below is
                // applied about it.
                long pivot = CanvasOps.T(scale, 12.0f, 12.0f);
                C.d_2 drawContext = drawScope.b0();
                long savedSize = drawContext.q();
                // The canvas state is saved before the transform so it can be undone in the
                // finally block, even if drawing throws.
                drawContext.i().e();
                try {
                    ((A.x0_2) drawContext.J).U(pivot);
                    CanvasOps.Q(drawScope, color, scale, stroke, 9.6f, 2.5f, 4.8f, 14.0f, 1.0f);
                    i_2 path6 = H_2.f();
                    CanvasOps.S(path6, scale, 9.6f, 16.5f);
                    CanvasOps.R(path6, scale, 12.0f, 21.5f);
                    CanvasOps.R(path6, scale, 14.4f, 16.5f);
                    drawScope.F(path6, color, stroke);
                    i_2 path7 = H_2.f();
                    CanvasOps.S(path7, scale, 9.6f, 5.5f);
                    CanvasOps.R(path7, scale, 14.4f, 5.5f);
                    drawScope.F(path7, color, stroke);
                } finally {
                    // Restores the canvas and then the saved size; otherwise the transform would
                    // leak into later drawing in this scope.
                    drawContext.i().a();
                    drawContext.G(savedSize);
                }
                break;
            case 6:
                i_2 path8 = H_2.f();
                CanvasOps.S(path8, scale, 15.0f, 4.5f);
                CanvasOps.R(path8, scale, 7.5f, 12.0f);
                CanvasOps.R(path8, scale, 15.0f, 19.5f);
                drawScope.F(path8, color, stroke);
                break;
            case 7:
                i_2 path9 = H_2.f();
                CanvasOps.S(path9, scale, 3.5f, 8.5f);
                CanvasOps.R(path9, scale, 3.5f, 5.5f);
                CanvasOps.V(path9, scale, 3.5f, 3.5f, 5.5f, 3.5f);
                CanvasOps.R(path9, scale, 8.5f, 3.5f);
                drawScope.F(path9, color, stroke);
                i_2 path10 = H_2.f();
                CanvasOps.S(path10, scale, 15.5f, 3.5f);
                CanvasOps.R(path10, scale, 18.5f, 3.5f);
                CanvasOps.V(path10, scale, 20.5f, 3.5f, 20.5f, 5.5f);
                CanvasOps.R(path10, scale, 20.5f, 8.5f);
                drawScope.F(path10, color, stroke);
                i_2 path11 = H_2.f();
                CanvasOps.S(path11, scale, 20.5f, 15.5f);
                CanvasOps.R(path11, scale, 20.5f, 18.5f);
                CanvasOps.V(path11, scale, 20.5f, 20.5f, 18.5f, 20.5f);
                CanvasOps.R(path11, scale, 15.5f, 20.5f);
                drawScope.F(path11, color, stroke);
                i_2 path12 = H_2.f();
                CanvasOps.S(path12, scale, 8.5f, 20.5f);
                CanvasOps.R(path12, scale, 5.5f, 20.5f);
                CanvasOps.V(path12, scale, 3.5f, 20.5f, 3.5f, 18.5f);
                CanvasOps.R(path12, scale, 3.5f, 15.5f);
                drawScope.F(path12, color, stroke);
                d_2.G(drawScope, color, scale * 1.4f, CanvasOps.T(scale, 12.0f, 12.0f), null, 120);
                break;
            case 8:
                d_2.G(drawScope, color, scale * 4.0f, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                // Eight rays 45 degrees apart, running from radius 7 to 9.6 around the centre; i =
                // 2 gives a ray pointing straight down, from (12, 19) to (12, 21.6).
                for (int i = 0; i < 8; i++) {
                    double angle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    // This draws a line at strokePx with no Stroke object.
                    drawScope.U(color, CanvasOps.T(scale, 12.0f + (((float) cos) * 7.0f), 12.0f + (((float) sin) * 7.0f)), CanvasOps.T(scale, 12.0f + (((float) cos) * 9.6f), 12.0f + (((float) sin) * 9.6f)), strokePx);
                }
                break;
            case 9:
                i_2 path13 = H_2.f();
                // Each S call starts a new subpath, so this one path holds three separate segments
                // that all meet at (4.5, 8.5).
                CanvasOps.S(path13, scale, 8.0f, 15.0f);
                CanvasOps.R(path13, scale, 4.5f, 8.5f);
                CanvasOps.S(path13, scale, 4.5f, 8.5f);
                CanvasOps.R(path13, scale, 4.5f, 12.0f);
                CanvasOps.S(path13, scale, 4.5f, 8.5f);
                CanvasOps.R(path13, scale, 8.0f, 8.5f);
                drawScope.F(path13, color, stroke);
                i_2 path14 = H_2.f();
                CanvasOps.S(path14, scale, 16.0f, 9.0f);
                CanvasOps.R(path14, scale, 19.5f, 15.5f);
                CanvasOps.S(path14, scale, 19.5f, 15.5f);
                CanvasOps.R(path14, scale, 19.5f, 12.0f);
                CanvasOps.S(path14, scale, 19.5f, 15.5f);
                CanvasOps.R(path14, scale, 16.0f, 15.5f);
                drawScope.F(path14, color, stroke);
                long firstCenter = CanvasOps.T(scale, 10.5f, 13.5f);
                float ringRadius = 2.2f * scale;
                d_2.G(drawScope, color, ringRadius, firstCenter, stroke, 104);
                d_2.G(drawScope, color, ringRadius, CanvasOps.T(scale, 13.5f, 10.5f), stroke, 104);
                break;
            case 10:
                d_2.G(drawScope, color, scale * 9.0f, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                for (int i = 0; i < 6; i++) {
                    // The outer points start at -90 degrees, so the first one sits at the top (12,
                    // 3); each inner point is 60 degrees further around at radius 3.6.
                    double baseAngle = i * 60.0d;
                    double outerAngle = Math.toRadians(baseAngle - 90.0d);
                    double innerAngle = Math.toRadians(baseAngle - 30.0d);
                    double outerCos = Math.cos(outerAngle);
                    double outerSin = Math.sin(outerAngle);
                    double innerCos = Math.cos(innerAngle);
                    double innerSin = Math.sin(innerAngle);
                    drawScope.U(color, CanvasOps.T(scale, 12.0f + (((float) outerCos) * 9.0f), 12.0f + (((float) outerSin) * 9.0f)), CanvasOps.T(scale, 12.0f + (((float) innerCos) * 3.6f), 12.0f + (((float) innerSin) * 3.6f)), strokePx);
                }
                break;
            case 11:
                i_2 path15 = H_2.f();
                CanvasOps.S(path15, scale, 5.0f, 12.5f);
                CanvasOps.R(path15, scale, 10.0f, 17.5f);
                CanvasOps.R(path15, scale, 19.0f, 6.5f);
                drawScope.F(path15, color, stroke);
                break;
            case 12:
                long topCenter = CanvasOps.T(scale, 12.0f, 8.6f);
                float circleRadius = 5.6f * scale;
                d_2.G(drawScope, color, circleRadius, topCenter, stroke, 104);
                d_2.G(drawScope, color, circleRadius, CanvasOps.T(scale, 8.6f, 14.6f), stroke, 104);
                d_2.G(drawScope, color, circleRadius, CanvasOps.T(scale, 15.4f, 14.6f), stroke, 104);
                break;
            case 13:
                i_2 path16 = H_2.f();
                CanvasOps.S(path16, scale, 8.5f, 5.0f);
                CanvasOps.R(path16, scale, 4.5f, 9.0f);
                CanvasOps.R(path16, scale, 8.5f, 13.0f);
                drawScope.F(path16, color, stroke);
                i_2 path17 = H_2.f();
                CanvasOps.S(path17, scale, 4.8f, 9.0f);
                CanvasOps.R(path17, scale, 14.5f, 9.0f);
                CanvasOps.V(path17, scale, 20.0f, 9.0f, 20.0f, 14.5f);
                CanvasOps.V(path17, scale, 20.0f, 20.0f, 14.5f, 20.0f);
                CanvasOps.R(path17, scale, 10.0f, 20.0f);
                drawScope.F(path17, color, stroke);
                break;
            case 14:
                i_2 path18 = H_2.f();
                CanvasOps.S(path18, scale, 15.5f, 5.0f);
                CanvasOps.R(path18, scale, 19.5f, 9.0f);
                CanvasOps.R(path18, scale, 15.5f, 13.0f);
                drawScope.F(path18, color, stroke);
                i_2 path19 = H_2.f();
                CanvasOps.S(path19, scale, 19.2f, 9.0f);
                CanvasOps.R(path19, scale, 9.5f, 9.0f);
                CanvasOps.V(path19, scale, 4.0f, 9.0f, 4.0f, 14.5f);
                CanvasOps.V(path19, scale, 4.0f, 20.0f, 9.5f, 20.0f);
                CanvasOps.R(path19, scale, 14.0f, 20.0f);
                drawScope.F(path19, color, stroke);
                break;
            case 15:
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 3));
                i_2 path20 = H_2.f();
                CanvasOps.S(path20, scale, 2.4f, 9.8f);
                CanvasOps.R(path20, scale, 4.2f, 12.4f);
                CanvasOps.R(path20, scale, 6.6f, 10.0f);
                drawScope.F(path20, color, stroke);
                i_2 path21 = H_2.f();
                CanvasOps.S(path21, scale, 12.0f, 7.5f);
                CanvasOps.R(path21, scale, 12.0f, 12.4f);
                CanvasOps.R(path21, scale, 15.2f, 14.4f);
                drawScope.F(path21, color, stroke);
                break;
            case 16:
                i_2 path22 = H_2.f();
                CanvasOps.S(path22, scale, 14.2f, 5.6f);
                CanvasOps.V(path22, scale, 16.6f, 3.2f, 18.9f, 5.1f);
                CanvasOps.V(path22, scale, 20.8f, 7.4f, 18.4f, 9.8f);
                drawScope.F(path22, color, stroke);
                i_2 path23 = H_2.f();
                CanvasOps.S(path23, scale, 12.6f, 7.2f);
                CanvasOps.R(path23, scale, 16.8f, 11.4f);
                drawScope.F(path23, color, stroke);
                i_2 path24 = H_2.f();
                CanvasOps.S(path24, scale, 15.2f, 9.8f);
                CanvasOps.R(path24, scale, 7.2f, 17.8f);
                CanvasOps.V(path24, scale, 5.6f, 19.4f, 4.4f, 19.6f);
                CanvasOps.V(path24, scale, 4.6f, 18.4f, 6.2f, 16.8f);
                CanvasOps.R(path24, scale, 14.2f, 8.8f);
                drawScope.F(path24, color, stroke);
                break;
            case 17:
                CanvasOps.Q(drawScope, color, scale, stroke, 7.0f, 3.5f, 13.5f, 13.5f, 2.5f);
                i_2 path25 = H_2.f();
                CanvasOps.S(path25, scale, 13.75f, 6.5f);
                CanvasOps.R(path25, scale, 13.75f, 13.0f);
                CanvasOps.S(path25, scale, 10.8f, 10.2f);
                CanvasOps.R(path25, scale, 13.75f, 13.2f);
                CanvasOps.R(path25, scale, 16.7f, 10.2f);
                drawScope.F(path25, color, stroke);
                i_2 path26 = H_2.f();
                CanvasOps.S(path26, scale, 4.0f, 7.5f);
                CanvasOps.R(path26, scale, 4.0f, 18.0f);
                CanvasOps.V(path26, scale, 4.0f, 20.5f, 6.5f, 20.5f);
                CanvasOps.R(path26, scale, 17.0f, 20.5f);
                drawScope.F(path26, color, stroke);
                break;
            case 18:
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 4));
                float dotRadius = 1.4f * scale;
                d_2.G(drawScope, color, dotRadius, CanvasOps.T(scale, 8.0f, 10.0f), null, 120);
                d_2.G(drawScope, color, dotRadius, CanvasOps.T(scale, 11.5f, 7.0f), null, 120);
                d_2.G(drawScope, color, dotRadius, CanvasOps.T(scale, 15.5f, 8.5f), null, 120);
                d_2.G(drawScope, color, dotRadius, CanvasOps.T(scale, 8.5f, 14.5f), null, 120);
                break;
            case 19:
                i_2 path27 = H_2.f();
                CanvasOps.S(path27, scale, 5.0f, 15.0f);
                CanvasOps.R(path27, scale, 12.0f, 8.0f);
                CanvasOps.R(path27, scale, 19.0f, 15.0f);
                drawScope.F(path27, color, stroke);
                break;
            case 20:
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 6));
                i_2 path28 = H_2.f();
                CanvasOps.S(path28, scale, 8.0f, 7.0f);
                CanvasOps.R(path28, scale, 16.0f, 7.0f);
                drawScope.F(path28, color, stroke);
                d_2.G(drawScope, color, scale * 1.1f, CanvasOps.T(scale, 12.0f, 14.0f), null, 120);
                break;
            case 21:
                i_2 path29 = H_2.f();
                CanvasOps.S(path29, scale, 12.0f, 14.5f);
                CanvasOps.R(path29, scale, 12.0f, 3.5f);
                CanvasOps.S(path29, scale, 8.0f, 7.5f);
                CanvasOps.R(path29, scale, 12.0f, 3.5f);
                CanvasOps.R(path29, scale, 16.0f, 7.5f);
                drawScope.F(path29, color, stroke);
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 7));
                break;
            case 22:
                d_2.G(drawScope, color, scale * 9.5f, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                // Three dots sit along the horizontal centre line, at x = 8, 12 and 16.
                Iterator iterator = f2.m_2.c0(new Float[]{8.0f, 12.0f, 16.0f}).iterator();
                while (iterator.hasNext()) {
                    d_2.G(drawScope, color, 1.35f * scale, CanvasOps.T(scale, ((Number) iterator.next()).floatValue(), 12.0f), null, 120);
                }
                break;
            case 23:
                i_2 path30 = H_2.f();
                CanvasOps.S(path30, scale, 12.0f, 3.5f);
                CanvasOps.R(path30, scale, 12.0f, 13.0f);
                CanvasOps.S(path30, scale, 8.5f, 9.5f);
                CanvasOps.R(path30, scale, 12.0f, 13.0f);
                CanvasOps.R(path30, scale, 15.5f, 9.5f);
                drawScope.F(path30, color, stroke);
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 8));
                break;
            case 24:
                for (int i = 0; i < 8; i++) {
                    double rayAngle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(rayAngle);
                    double sin = Math.sin(rayAngle);
                    // These rays are drawn 1.6 times thicker than the normal stroke; with
                    // strokeWidth 2 and scale 1, that is 3.2px.
                    drawScope.U(color, CanvasOps.T(scale, 12.0f + (((float) cos) * 6.6f), 12.0f + (((float) sin) * 6.6f)), CanvasOps.T(scale, 12.0f + (((float) cos) * 9.2f), 12.0f + (((float) sin) * 9.2f)), 1.6f * strokeWidth * scale);
                }
                // The circles are drawn after the rays, so they sit on top of the ray ends.
                d_2.G(drawScope, color, scale * 6.6f, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                d_2.G(drawScope, color, 2.6f * scale, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                break;
            case 25:
                i_2 path31 = H_2.f();
                CanvasOps.S(path31, scale, 4.0f, 10.0f);
                CanvasOps.R(path31, scale, 4.0f, 4.0f);
                CanvasOps.R(path31, scale, 10.0f, 4.0f);
                CanvasOps.S(path31, scale, 4.0f, 4.0f);
                CanvasOps.R(path31, scale, 10.5f, 10.5f);
                drawScope.F(path31, color, stroke);
                i_2 path32 = H_2.f();
                CanvasOps.S(path32, scale, 20.0f, 14.0f);
                CanvasOps.R(path32, scale, 20.0f, 20.0f);
                CanvasOps.R(path32, scale, 14.0f, 20.0f);
                CanvasOps.S(path32, scale, 20.0f, 20.0f);
                CanvasOps.R(path32, scale, 13.5f, 13.5f);
                drawScope.F(path32, color, stroke);
                break;
            case 26:
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 9));
                i_2 path33 = H_2.f();
                CanvasOps.S(path33, scale, 4.6f, 4.6f);
                CanvasOps.R(path33, scale, 5.0f, 9.4f);
                CanvasOps.R(path33, scale, 9.6f, 8.6f);
                drawScope.F(path33, color, stroke);
                break;
            case 27:
                d_2.G(drawScope, color, scale * 9.5f, CanvasOps.T(scale, 12.0f, 12.0f), stroke, 104);
                CanvasOps.U(drawScope, color, stroke, new IconStroke(scale, 1));
                d_2.G(drawScope, color, scale * 1.2f, CanvasOps.T(scale, 12.0f, 17.2f), null, 120);
                break;
            default:
                throw new B2.n_2();
        }
        // Returns the shared unit value, since the callback has no result.
        return m_2.a;
    }
}
