package app.ui;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import java.util.Iterator;
import app.camera.overlay.CanvasOps;
import kotlin.jvm.functions.Function1;

/**
 * Draws one Icon into a canvas draw scope, using the given color and a stroke width measured in
 * 24-unit grid units.
 */
public final class SymbolPainter implements Function1 {
    public final Icon symbol;
    public final long color;
    public final float strokeWidth;

    public SymbolPainter(Icon symbol, long color, float strokeWidth) {
        this.symbol = symbol;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Icon icon = this.symbol;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "symbol");
        long color = this.color;
        // Shapes are laid out on a 24-unit grid and scaled to the canvas.
        float scale = geometry.SizeMath.minDimension(drawing.DrawOps.size(drawScope)) / 24.0f;
        // Stroke width also scales with the canvas, so a width of 2 on a 48px canvas (scale 2)
        // gives 4px.
        float strokePx = this.strokeWidth * scale;
        Stroke stroke = drawing.DrawOps.roundStroke(strokePx);
        // Switches on the ordinal, so reordering Icon constants changes which shape each one
        // draws; an ordinal past 27 throws.
        switch (icon.ordinal()) {
            case 0:
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 5.0f, 6.0f, 16.0f, 13.0f, 2.5f);
                Path path1 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path1, scale, 3.0f, 16.0f);
                CanvasOps.pathLineTo(path1, scale, 3.0f, 6.5f);
                CanvasOps.pathQuadTo(path1, scale, 3.0f, 4.0f, 5.5f, 4.0f);
                CanvasOps.pathLineTo(path1, scale, 17.0f, 4.0f);
                drawing.DrawOps.drawPath(drawScope, path1, color, stroke);
                Path path2 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path2, scale, 6.5f, 17.0f);
                CanvasOps.pathLineTo(path2, scale, 10.5f, 12.5f);
                CanvasOps.pathLineTo(path2, scale, 13.5f, 15.5f);
                CanvasOps.pathLineTo(path2, scale, 15.5f, 13.5f);
                CanvasOps.pathLineTo(path2, scale, 19.5f, 17.0f);
                drawing.DrawOps.drawPath(drawScope, path2, color, stroke);
                // A stroke of null with 120 gives a filled dot, while a stroke with 104 gives an
                // outlined circle; the same pair is used throughout.
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.4f, CanvasOps.packOffset(scale, 16.5f, 9.5f), null);
                break;
            case 1:
                // The number passed to IconStroke picks a shared shape drawn by CanvasOps.drawWithPathBuilder;
                // several cases reuse these instead of building paths inline.
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 5));
                break;
            case 2:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 10));
                drawing.DrawOps.drawCircle(drawScope, color, scale * 3.6f, CanvasOps.packOffset(scale, 12.0f, 12.8f), stroke);
                break;
            case 3:
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 4.0f, 10.0f, 11.0f, 10.0f, 2.0f);
                Path path3 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path3, scale, 10.0f, 6.5f);
                CanvasOps.pathQuadTo(path3, scale, 17.0f, 4.0f, 19.5f, 11.5f);
                drawing.DrawOps.drawPath(drawScope, path3, color, stroke);
                Path path4 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path4, scale, 17.2f, 10.2f);
                CanvasOps.pathLineTo(path4, scale, 19.6f, 12.0f);
                CanvasOps.pathLineTo(path4, scale, 21.2f, 9.4f);
                drawing.DrawOps.drawPath(drawScope, path4, color, stroke);
                break;
            case 4:
                Path path5 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path5, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(path5, scale, 12.0f, 14.0f);
                CanvasOps.pathMoveTo(path5, scale, 8.0f, 10.5f);
                CanvasOps.pathLineTo(path5, scale, 12.0f, 14.5f);
                CanvasOps.pathLineTo(path5, scale, 16.0f, 10.5f);
                drawing.DrawOps.drawPath(drawScope, path5, color, stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 2));
                break;
            case 5:
                // The pivot is the grid centre (12, 12) in pixels, and the transform below is
                // applied about it.
                long pivot = CanvasOps.packOffset(scale, 12.0f, 12.0f);
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                long savedSize = drawing.DrawOps.size(drawContext);
                // The canvas state is saved before the transform so it can be undone in the
                // finally block, even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    drawing.DrawOps.rotate(drawContext.getTransform(), 45.0f, pivot);
                    CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 9.6f, 2.5f, 4.8f, 14.0f, 1.0f);
                    Path path6 = AndroidPath_androidKt.Path();
                    CanvasOps.pathMoveTo(path6, scale, 9.6f, 16.5f);
                    CanvasOps.pathLineTo(path6, scale, 12.0f, 21.5f);
                    CanvasOps.pathLineTo(path6, scale, 14.4f, 16.5f);
                    drawing.DrawOps.drawPath(drawScope, path6, color, stroke);
                    Path path7 = AndroidPath_androidKt.Path();
                    CanvasOps.pathMoveTo(path7, scale, 9.6f, 5.5f);
                    CanvasOps.pathLineTo(path7, scale, 14.4f, 5.5f);
                    drawing.DrawOps.drawPath(drawScope, path7, color, stroke);
                } finally {
                    // Restores the canvas and then the saved size; otherwise the transform would
                    // leak into later drawing in this scope.
                    drawContext.getCanvas().restore();
                    drawing.DrawOps.setSize(drawContext, savedSize);
                }
                break;
            case 6:
                Path path8 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path8, scale, 15.0f, 4.5f);
                CanvasOps.pathLineTo(path8, scale, 7.5f, 12.0f);
                CanvasOps.pathLineTo(path8, scale, 15.0f, 19.5f);
                drawing.DrawOps.drawPath(drawScope, path8, color, stroke);
                break;
            case 7:
                Path path9 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path9, scale, 3.5f, 8.5f);
                CanvasOps.pathLineTo(path9, scale, 3.5f, 5.5f);
                CanvasOps.pathQuadTo(path9, scale, 3.5f, 3.5f, 5.5f, 3.5f);
                CanvasOps.pathLineTo(path9, scale, 8.5f, 3.5f);
                drawing.DrawOps.drawPath(drawScope, path9, color, stroke);
                Path path10 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path10, scale, 15.5f, 3.5f);
                CanvasOps.pathLineTo(path10, scale, 18.5f, 3.5f);
                CanvasOps.pathQuadTo(path10, scale, 20.5f, 3.5f, 20.5f, 5.5f);
                CanvasOps.pathLineTo(path10, scale, 20.5f, 8.5f);
                drawing.DrawOps.drawPath(drawScope, path10, color, stroke);
                Path path11 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path11, scale, 20.5f, 15.5f);
                CanvasOps.pathLineTo(path11, scale, 20.5f, 18.5f);
                CanvasOps.pathQuadTo(path11, scale, 20.5f, 20.5f, 18.5f, 20.5f);
                CanvasOps.pathLineTo(path11, scale, 15.5f, 20.5f);
                drawing.DrawOps.drawPath(drawScope, path11, color, stroke);
                Path path12 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path12, scale, 8.5f, 20.5f);
                CanvasOps.pathLineTo(path12, scale, 5.5f, 20.5f);
                CanvasOps.pathQuadTo(path12, scale, 3.5f, 20.5f, 3.5f, 18.5f);
                CanvasOps.pathLineTo(path12, scale, 3.5f, 15.5f);
                drawing.DrawOps.drawPath(drawScope, path12, color, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.4f, CanvasOps.packOffset(scale, 12.0f, 12.0f), null);
                break;
            case 8:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 4.0f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                // Eight rays 45 degrees apart, running from radius 7 to 9.6 around the centre; i =
                // 2 gives a ray pointing straight down, from (12, 19) to (12, 21.6).
                for (int i = 0; i < 8; i++) {
                    double angle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    // This draws a line at strokePx with no Stroke object.
                    drawing.DrawOps.drawLine(drawScope, color, CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 7.0f), 12.0f + (((float) sin) * 7.0f)), CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 9.6f), 12.0f + (((float) sin) * 9.6f)), strokePx);
                }
                break;
            case 9:
                Path path13 = AndroidPath_androidKt.Path();
                // Each S call starts a new subpath, so this one path holds three separate segments
                // that all meet at (4.5, 8.5).
                CanvasOps.pathMoveTo(path13, scale, 8.0f, 15.0f);
                CanvasOps.pathLineTo(path13, scale, 4.5f, 8.5f);
                CanvasOps.pathMoveTo(path13, scale, 4.5f, 8.5f);
                CanvasOps.pathLineTo(path13, scale, 4.5f, 12.0f);
                CanvasOps.pathMoveTo(path13, scale, 4.5f, 8.5f);
                CanvasOps.pathLineTo(path13, scale, 8.0f, 8.5f);
                drawing.DrawOps.drawPath(drawScope, path13, color, stroke);
                Path path14 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path14, scale, 16.0f, 9.0f);
                CanvasOps.pathLineTo(path14, scale, 19.5f, 15.5f);
                CanvasOps.pathMoveTo(path14, scale, 19.5f, 15.5f);
                CanvasOps.pathLineTo(path14, scale, 19.5f, 12.0f);
                CanvasOps.pathMoveTo(path14, scale, 19.5f, 15.5f);
                CanvasOps.pathLineTo(path14, scale, 16.0f, 15.5f);
                drawing.DrawOps.drawPath(drawScope, path14, color, stroke);
                long firstCenter = CanvasOps.packOffset(scale, 10.5f, 13.5f);
                float ringRadius = 2.2f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, ringRadius, firstCenter, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, ringRadius, CanvasOps.packOffset(scale, 13.5f, 10.5f), stroke);
                break;
            case 10:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.0f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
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
                    drawing.DrawOps.drawLine(drawScope, color, CanvasOps.packOffset(scale, 12.0f + (((float) outerCos) * 9.0f), 12.0f + (((float) outerSin) * 9.0f)), CanvasOps.packOffset(scale, 12.0f + (((float) innerCos) * 3.6f), 12.0f + (((float) innerSin) * 3.6f)), strokePx);
                }
                break;
            case 11:
                Path path15 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path15, scale, 5.0f, 12.5f);
                CanvasOps.pathLineTo(path15, scale, 10.0f, 17.5f);
                CanvasOps.pathLineTo(path15, scale, 19.0f, 6.5f);
                drawing.DrawOps.drawPath(drawScope, path15, color, stroke);
                break;
            case 12:
                long topCenter = CanvasOps.packOffset(scale, 12.0f, 8.6f);
                float circleRadius = 5.6f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, topCenter, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, CanvasOps.packOffset(scale, 8.6f, 14.6f), stroke);
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, CanvasOps.packOffset(scale, 15.4f, 14.6f), stroke);
                break;
            case 13:
                Path path16 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path16, scale, 8.5f, 5.0f);
                CanvasOps.pathLineTo(path16, scale, 4.5f, 9.0f);
                CanvasOps.pathLineTo(path16, scale, 8.5f, 13.0f);
                drawing.DrawOps.drawPath(drawScope, path16, color, stroke);
                Path path17 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path17, scale, 4.8f, 9.0f);
                CanvasOps.pathLineTo(path17, scale, 14.5f, 9.0f);
                CanvasOps.pathQuadTo(path17, scale, 20.0f, 9.0f, 20.0f, 14.5f);
                CanvasOps.pathQuadTo(path17, scale, 20.0f, 20.0f, 14.5f, 20.0f);
                CanvasOps.pathLineTo(path17, scale, 10.0f, 20.0f);
                drawing.DrawOps.drawPath(drawScope, path17, color, stroke);
                break;
            case 14:
                Path path18 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path18, scale, 15.5f, 5.0f);
                CanvasOps.pathLineTo(path18, scale, 19.5f, 9.0f);
                CanvasOps.pathLineTo(path18, scale, 15.5f, 13.0f);
                drawing.DrawOps.drawPath(drawScope, path18, color, stroke);
                Path path19 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path19, scale, 19.2f, 9.0f);
                CanvasOps.pathLineTo(path19, scale, 9.5f, 9.0f);
                CanvasOps.pathQuadTo(path19, scale, 4.0f, 9.0f, 4.0f, 14.5f);
                CanvasOps.pathQuadTo(path19, scale, 4.0f, 20.0f, 9.5f, 20.0f);
                CanvasOps.pathLineTo(path19, scale, 14.0f, 20.0f);
                drawing.DrawOps.drawPath(drawScope, path19, color, stroke);
                break;
            case 15:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 3));
                Path path20 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path20, scale, 2.4f, 9.8f);
                CanvasOps.pathLineTo(path20, scale, 4.2f, 12.4f);
                CanvasOps.pathLineTo(path20, scale, 6.6f, 10.0f);
                drawing.DrawOps.drawPath(drawScope, path20, color, stroke);
                Path path21 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path21, scale, 12.0f, 7.5f);
                CanvasOps.pathLineTo(path21, scale, 12.0f, 12.4f);
                CanvasOps.pathLineTo(path21, scale, 15.2f, 14.4f);
                drawing.DrawOps.drawPath(drawScope, path21, color, stroke);
                break;
            case 16:
                Path path22 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path22, scale, 14.2f, 5.6f);
                CanvasOps.pathQuadTo(path22, scale, 16.6f, 3.2f, 18.9f, 5.1f);
                CanvasOps.pathQuadTo(path22, scale, 20.8f, 7.4f, 18.4f, 9.8f);
                drawing.DrawOps.drawPath(drawScope, path22, color, stroke);
                Path path23 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path23, scale, 12.6f, 7.2f);
                CanvasOps.pathLineTo(path23, scale, 16.8f, 11.4f);
                drawing.DrawOps.drawPath(drawScope, path23, color, stroke);
                Path path24 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path24, scale, 15.2f, 9.8f);
                CanvasOps.pathLineTo(path24, scale, 7.2f, 17.8f);
                CanvasOps.pathQuadTo(path24, scale, 5.6f, 19.4f, 4.4f, 19.6f);
                CanvasOps.pathQuadTo(path24, scale, 4.6f, 18.4f, 6.2f, 16.8f);
                CanvasOps.pathLineTo(path24, scale, 14.2f, 8.8f);
                drawing.DrawOps.drawPath(drawScope, path24, color, stroke);
                break;
            case 17:
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 7.0f, 3.5f, 13.5f, 13.5f, 2.5f);
                Path path25 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path25, scale, 13.75f, 6.5f);
                CanvasOps.pathLineTo(path25, scale, 13.75f, 13.0f);
                CanvasOps.pathMoveTo(path25, scale, 10.8f, 10.2f);
                CanvasOps.pathLineTo(path25, scale, 13.75f, 13.2f);
                CanvasOps.pathLineTo(path25, scale, 16.7f, 10.2f);
                drawing.DrawOps.drawPath(drawScope, path25, color, stroke);
                Path path26 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path26, scale, 4.0f, 7.5f);
                CanvasOps.pathLineTo(path26, scale, 4.0f, 18.0f);
                CanvasOps.pathQuadTo(path26, scale, 4.0f, 20.5f, 6.5f, 20.5f);
                CanvasOps.pathLineTo(path26, scale, 17.0f, 20.5f);
                drawing.DrawOps.drawPath(drawScope, path26, color, stroke);
                break;
            case 18:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 4));
                float dotRadius = 1.4f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 8.0f, 10.0f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 11.5f, 7.0f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 15.5f, 8.5f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 8.5f, 14.5f), null);
                break;
            case 19:
                Path path27 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path27, scale, 5.0f, 15.0f);
                CanvasOps.pathLineTo(path27, scale, 12.0f, 8.0f);
                CanvasOps.pathLineTo(path27, scale, 19.0f, 15.0f);
                drawing.DrawOps.drawPath(drawScope, path27, color, stroke);
                break;
            case 20:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 6));
                Path path28 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path28, scale, 8.0f, 7.0f);
                CanvasOps.pathLineTo(path28, scale, 16.0f, 7.0f);
                drawing.DrawOps.drawPath(drawScope, path28, color, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.1f, CanvasOps.packOffset(scale, 12.0f, 14.0f), null);
                break;
            case 21:
                Path path29 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path29, scale, 12.0f, 14.5f);
                CanvasOps.pathLineTo(path29, scale, 12.0f, 3.5f);
                CanvasOps.pathMoveTo(path29, scale, 8.0f, 7.5f);
                CanvasOps.pathLineTo(path29, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(path29, scale, 16.0f, 7.5f);
                drawing.DrawOps.drawPath(drawScope, path29, color, stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 7));
                break;
            case 22:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.5f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                // Three dots sit along the horizontal centre line, at x = 8, 12 and 16.
                Iterator iterator = kotlin.collections.CollectionsKt.listOf(new Float[]{8.0f, 12.0f, 16.0f}).iterator();
                while (iterator.hasNext()) {
                    drawing.DrawOps.drawCircle(drawScope, color, 1.35f * scale, CanvasOps.packOffset(scale, ((Number) iterator.next()).floatValue(), 12.0f), null);
                }
                break;
            case 23:
                Path path30 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path30, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(path30, scale, 12.0f, 13.0f);
                CanvasOps.pathMoveTo(path30, scale, 8.5f, 9.5f);
                CanvasOps.pathLineTo(path30, scale, 12.0f, 13.0f);
                CanvasOps.pathLineTo(path30, scale, 15.5f, 9.5f);
                drawing.DrawOps.drawPath(drawScope, path30, color, stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 8));
                break;
            case 24:
                for (int i = 0; i < 8; i++) {
                    double rayAngle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(rayAngle);
                    double sin = Math.sin(rayAngle);
                    // These rays are drawn 1.6 times thicker than the normal stroke; with
                    // strokeWidth 2 and scale 1, that is 3.2px.
                    drawing.DrawOps.drawLine(drawScope, color, CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 6.6f), 12.0f + (((float) sin) * 6.6f)), CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 9.2f), 12.0f + (((float) sin) * 9.2f)), 1.6f * strokeWidth * scale);
                }
                // The circles are drawn after the rays, so they sit on top of the ray ends.
                drawing.DrawOps.drawCircle(drawScope, color, scale * 6.6f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                drawing.DrawOps.drawCircle(drawScope, color, 2.6f * scale, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                break;
            case 25:
                Path path31 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path31, scale, 4.0f, 10.0f);
                CanvasOps.pathLineTo(path31, scale, 4.0f, 4.0f);
                CanvasOps.pathLineTo(path31, scale, 10.0f, 4.0f);
                CanvasOps.pathMoveTo(path31, scale, 4.0f, 4.0f);
                CanvasOps.pathLineTo(path31, scale, 10.5f, 10.5f);
                drawing.DrawOps.drawPath(drawScope, path31, color, stroke);
                Path path32 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path32, scale, 20.0f, 14.0f);
                CanvasOps.pathLineTo(path32, scale, 20.0f, 20.0f);
                CanvasOps.pathLineTo(path32, scale, 14.0f, 20.0f);
                CanvasOps.pathMoveTo(path32, scale, 20.0f, 20.0f);
                CanvasOps.pathLineTo(path32, scale, 13.5f, 13.5f);
                drawing.DrawOps.drawPath(drawScope, path32, color, stroke);
                break;
            case 26:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 9));
                Path path33 = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(path33, scale, 4.6f, 4.6f);
                CanvasOps.pathLineTo(path33, scale, 5.0f, 9.4f);
                CanvasOps.pathLineTo(path33, scale, 9.6f, 8.6f);
                drawing.DrawOps.drawPath(drawScope, path33, color, stroke);
                break;
            case 27:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.5f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 1));
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.2f, CanvasOps.packOffset(scale, 12.0f, 17.2f), null);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Returns the shared unit value, since the callback has no result.
        return Unit.INSTANCE;
    }
}
