/*
 * Draws one of 28 drawings, chosen by the ordinal of symbol, onto the DrawScope passed to invoke.
 * invoke first derives one scale factor from the smaller canvas side and one round stroke. Each
 * case then places paths, circles, lines and stroked rectangles at coordinates on a fixed grid,
 * passing scale alongside them to the CanvasOps helpers. Several cases also draw a shared shape
 * through IconStroke and drawWithPathBuilder. The fields are fixed per instance, so each
 * invocation redraws the same symbol, color and stroke width.
 */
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
 * invoke reads only these three fields and its DrawScope argument and keeps no state between
 * calls, so one instance can redraw on every frame.
 */
public final class SymbolPainter implements Function1 {
    public final Icon symbol;
    /**
     * Packed Compose color value, passed unchanged to every draw call, so all parts of a symbol
     * share one color.
     */
    public final long color;
    /**
     * Stroke width in grid units, not pixels: invoke multiplies it by scale, and case 24 reads it
     * again to widen its rays.
     */
    public final float strokeWidth;

    public SymbolPainter(Icon symbol, long color, float strokeWidth) {
        this.symbol = symbol;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Fails fast, naming the parameter, if the draw scope is null, before any size or drawing
        // call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Icon icon = this.symbol;
        // Same check for the captured symbol; a null here would otherwise surface later at
        // icon.ordinal().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(icon, "symbol");
        long color = this.color;
        // Shapes are laid out on a 24-unit grid and scaled to the canvas.
        float scale = geometry.SizeMath.minDimension(drawing.DrawOps.size(drawScope)) / 24.0f;
        // For a 48 by 72 pixel canvas the smaller side gives scale 48 / 24 = 2.0, so a strokeWidth
        // of 1.5 becomes a 3.0 pixel stroke; the stroke grows with the icon.
        float strokePx = this.strokeWidth * scale;
        // This one Stroke object is reused by every outlined path, circle and rectangle below,
        // while drawLine calls take strokePx directly as a width.
        Stroke stroke = drawing.DrawOps.roundStroke(strokePx);
        // Cases follow the declaration order of Icon, so reordering or inserting enum constants
        // changes which drawing each symbol gets unless the cases are renumbered to match.
        switch (icon.ordinal()) {
            case 0:
                // Case 0 combines a stroked rectangle, an L shaped path with a quadratic corner, a
                // zigzag path and a small dot at (16.5, 9.5) of radius 1.4 grid units.
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 5.0f, 6.0f, 16.0f, 13.0f, 2.5f);
                Path photoBack = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(photoBack, scale, 3.0f, 16.0f);
                CanvasOps.pathLineTo(photoBack, scale, 3.0f, 6.5f);
                CanvasOps.pathQuadTo(photoBack, scale, 3.0f, 4.0f, 5.5f, 4.0f);
                CanvasOps.pathLineTo(photoBack, scale, 17.0f, 4.0f);
                // Each path is built fresh during this call and drawn right after it is built, so
                // no path object is kept between invocations.
                drawing.DrawOps.drawPath(drawScope, photoBack, color, stroke);
                Path photoMountains = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(photoMountains, scale, 6.5f, 17.0f);
                CanvasOps.pathLineTo(photoMountains, scale, 10.5f, 12.5f);
                CanvasOps.pathLineTo(photoMountains, scale, 13.5f, 15.5f);
                CanvasOps.pathLineTo(photoMountains, scale, 15.5f, 13.5f);
                CanvasOps.pathLineTo(photoMountains, scale, 19.5f, 17.0f);
                drawing.DrawOps.drawPath(drawScope, photoMountains, color, stroke);
                // The style argument is null here rather than stroke, so this dot does not use the
                // shared round outline.
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.4f, CanvasOps.packOffset(scale, 16.5f, 9.5f), null);
                break;
            case 1:
                // The number passed to IconStroke picks a shared shape drawn by CanvasOps.drawWithPathBuilder;
                // several cases reuse these instead of building paths inline.
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 5));
                break;
            case 2:
                // Case 2 draws shared shape 10 and then a circle of radius 3.6 at (12, 12.8),
                // scaled like every other coordinate: a 7.2 pixel radius when scale is 2.
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 10));
                drawing.DrawOps.drawCircle(drawScope, color, scale * 3.6f, CanvasOps.packOffset(scale, 12.0f, 12.8f), stroke);
                break;
            case 3:
                // Case 3 draws a stroked rectangle, then an arc from (10, 6.5) curving to (19.5,
                // 11.5) and a separate three point head around the arc's end at (19.6, 12).
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 4.0f, 10.0f, 11.0f, 10.0f, 2.0f);
                Path rotateArc = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(rotateArc, scale, 10.0f, 6.5f);
                CanvasOps.pathQuadTo(rotateArc, scale, 17.0f, 4.0f, 19.5f, 11.5f);
                drawing.DrawOps.drawPath(drawScope, rotateArc, color, stroke);
                Path rotateArrowhead = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(rotateArrowhead, scale, 17.2f, 10.2f);
                CanvasOps.pathLineTo(rotateArrowhead, scale, 19.6f, 12.0f);
                CanvasOps.pathLineTo(rotateArrowhead, scale, 21.2f, 9.4f);
                drawing.DrawOps.drawPath(drawScope, rotateArrowhead, color, stroke);
                break;
            case 4:
                Path saveArrow = AndroidPath_androidKt.Path();
                // The vertical shaft runs from y 3.5 to 14; a second move then starts the head at
                // (8, 10.5), meeting at (12, 14.5) and ending at (16, 10.5).
                CanvasOps.pathMoveTo(saveArrow, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(saveArrow, scale, 12.0f, 14.0f);
                CanvasOps.pathMoveTo(saveArrow, scale, 8.0f, 10.5f);
                CanvasOps.pathLineTo(saveArrow, scale, 12.0f, 14.5f);
                CanvasOps.pathLineTo(saveArrow, scale, 16.0f, 10.5f);
                drawing.DrawOps.drawPath(drawScope, saveArrow, color, stroke);
                // Here the shared shape comes after the inline path, in the same color and stroke.
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 2));
                break;
            case 5:
                // The pivot is the grid centre (12, 12) already scaled to pixels, so the 45 degree
                // rotation turns the shapes in this block about the middle of the icon.
                long pivot = CanvasOps.packOffset(scale, 12.0f, 12.0f);
                androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                // The size is read before the canvas is saved, so the finally block can put both
                // back as they were.
                long savedSize = drawing.DrawOps.size(drawContext);
                drawContext.getCanvas().save();
                try {
                    // Everything drawn until the finally block uses the rotated transform, so the
                    // rectangle and both paths are given in upright grid coordinates and appear
                    // tilted by 45 degrees.
                    drawing.DrawOps.rotate(drawContext.getTransform(), 45.0f, pivot);
                    CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 9.6f, 2.5f, 4.8f, 14.0f, 1.0f);
                    Path pencilTip = AndroidPath_androidKt.Path();
                    // The tip runs from (9.6, 16.5) to a point at (12, 21.5) and back to (14.4,
                    // 16.5), centred on the pivot's x of 12.
                    CanvasOps.pathMoveTo(pencilTip, scale, 9.6f, 16.5f);
                    CanvasOps.pathLineTo(pencilTip, scale, 12.0f, 21.5f);
                    CanvasOps.pathLineTo(pencilTip, scale, 14.4f, 16.5f);
                    drawing.DrawOps.drawPath(drawScope, pencilTip, color, stroke);
                    Path pencilBand = AndroidPath_androidKt.Path();
                    CanvasOps.pathMoveTo(pencilBand, scale, 9.6f, 5.5f);
                    CanvasOps.pathLineTo(pencilBand, scale, 14.4f, 5.5f);
                    drawing.DrawOps.drawPath(drawScope, pencilBand, color, stroke);
                } finally {
                    // Runs even if a draw call above throws, so the rotation never leaks into
                    // later drawing in the same scope; this restore must stay paired with the save
                    // above.
                    drawContext.getCanvas().restore();
                    drawing.DrawOps.setSize(drawContext, savedSize);
                }
                break;
            case 6:
                // Case 6 is a single open three point path pointing left with its vertex at (7.5,
                // 12); case 19 uses the same form pointing up from (12, 8).
                Path chevron = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(chevron, scale, 15.0f, 4.5f);
                CanvasOps.pathLineTo(chevron, scale, 7.5f, 12.0f);
                CanvasOps.pathLineTo(chevron, scale, 15.0f, 19.5f);
                drawing.DrawOps.drawPath(drawScope, chevron, color, stroke);
                break;
            case 7:
                // Case 7 draws four rounded corner brackets placed symmetrically: a coordinate c
                // in one corner appears as 24 - c in the opposite one, such as 3.5 and 20.5 or 8.5
                // and 15.5.
                Path focusTopLeft = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(focusTopLeft, scale, 3.5f, 8.5f);
                CanvasOps.pathLineTo(focusTopLeft, scale, 3.5f, 5.5f);
                CanvasOps.pathQuadTo(focusTopLeft, scale, 3.5f, 3.5f, 5.5f, 3.5f);
                CanvasOps.pathLineTo(focusTopLeft, scale, 8.5f, 3.5f);
                drawing.DrawOps.drawPath(drawScope, focusTopLeft, color, stroke);
                Path focusTopRight = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(focusTopRight, scale, 15.5f, 3.5f);
                CanvasOps.pathLineTo(focusTopRight, scale, 18.5f, 3.5f);
                CanvasOps.pathQuadTo(focusTopRight, scale, 20.5f, 3.5f, 20.5f, 5.5f);
                CanvasOps.pathLineTo(focusTopRight, scale, 20.5f, 8.5f);
                drawing.DrawOps.drawPath(drawScope, focusTopRight, color, stroke);
                Path focusBottomRight = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(focusBottomRight, scale, 20.5f, 15.5f);
                CanvasOps.pathLineTo(focusBottomRight, scale, 20.5f, 18.5f);
                CanvasOps.pathQuadTo(focusBottomRight, scale, 20.5f, 20.5f, 18.5f, 20.5f);
                CanvasOps.pathLineTo(focusBottomRight, scale, 15.5f, 20.5f);
                drawing.DrawOps.drawPath(drawScope, focusBottomRight, color, stroke);
                Path focusBottomLeft = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(focusBottomLeft, scale, 8.5f, 20.5f);
                CanvasOps.pathLineTo(focusBottomLeft, scale, 5.5f, 20.5f);
                CanvasOps.pathQuadTo(focusBottomLeft, scale, 3.5f, 20.5f, 3.5f, 18.5f);
                CanvasOps.pathLineTo(focusBottomLeft, scale, 3.5f, 15.5f);
                drawing.DrawOps.drawPath(drawScope, focusBottomLeft, color, stroke);
                // Centre dot at (12, 12), radius 1.4 units, with null style like the dot in case
                // 0.
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.4f, CanvasOps.packOffset(scale, 12.0f, 12.0f), null);
                break;
            case 8:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 4.0f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                // Eight short rays at 45 degree steps between radius 7 and 9.6, outside the circle
                // of radius 4; for i = 2, 90 degrees gives cos 0 and sin 1, so the ray runs from
                // (12, 19) to (12, 21.6), below the centre because y grows downward.
                for (int i = 0; i < 8; i++) {
                    double angle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    // Endpoints are computed in grid units and only then passed with scale to
                    // packOffset; casting cos and sin to float keeps the arithmetic in float.
                    drawing.DrawOps.drawLine(drawScope, color, CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 7.0f), 12.0f + (((float) sin) * 7.0f)), CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 9.6f), 12.0f + (((float) sin) * 9.6f)), strokePx);
                }
                break;
            case 9:
                Path handLeftArrow = AndroidPath_androidKt.Path();
                // Each extra move back to the corner point starts a new segment there, so the
                // three strokes of each arrow meet at one corner instead of forming a continuous
                // zigzag.
                CanvasOps.pathMoveTo(handLeftArrow, scale, 8.0f, 15.0f);
                CanvasOps.pathLineTo(handLeftArrow, scale, 4.5f, 8.5f);
                CanvasOps.pathMoveTo(handLeftArrow, scale, 4.5f, 8.5f);
                CanvasOps.pathLineTo(handLeftArrow, scale, 4.5f, 12.0f);
                CanvasOps.pathMoveTo(handLeftArrow, scale, 4.5f, 8.5f);
                CanvasOps.pathLineTo(handLeftArrow, scale, 8.0f, 8.5f);
                drawing.DrawOps.drawPath(drawScope, handLeftArrow, color, stroke);
                Path handRightArrow = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(handRightArrow, scale, 16.0f, 9.0f);
                CanvasOps.pathLineTo(handRightArrow, scale, 19.5f, 15.5f);
                CanvasOps.pathMoveTo(handRightArrow, scale, 19.5f, 15.5f);
                CanvasOps.pathLineTo(handRightArrow, scale, 19.5f, 12.0f);
                CanvasOps.pathMoveTo(handRightArrow, scale, 19.5f, 15.5f);
                CanvasOps.pathLineTo(handRightArrow, scale, 16.0f, 15.5f);
                drawing.DrawOps.drawPath(drawScope, handRightArrow, color, stroke);
                // Two rings of radius 2.2 units at (10.5, 13.5) and (13.5, 10.5), mirror images
                // across the diagonal; their centres are about 4.24 units apart, less than the 4.4
                // sum of radii, so they overlap.
                long firstCenter = CanvasOps.packOffset(scale, 10.5f, 13.5f);
                float ringRadius = 2.2f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, ringRadius, firstCenter, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, ringRadius, CanvasOps.packOffset(scale, 13.5f, 10.5f), stroke);
                break;
            case 10:
                // Circle of radius 9 with six lines from its rim to radius 3.6, each inner end 60
                // degrees ahead of its outer end; for i = 0, -90 degrees gives (12, 3) and -30
                // degrees gives about (15.12, 10.2).
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.0f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                for (int i = 0; i < 6; i++) {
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
                Path checkmark = AndroidPath_androidKt.Path();
                // Case 11 is a single three point path whose lowest point is (10, 17.5).
                CanvasOps.pathMoveTo(checkmark, scale, 5.0f, 12.5f);
                CanvasOps.pathLineTo(checkmark, scale, 10.0f, 17.5f);
                CanvasOps.pathLineTo(checkmark, scale, 19.0f, 6.5f);
                drawing.DrawOps.drawPath(drawScope, checkmark, color, stroke);
                break;
            case 12:
                // Three circles of the same radius 5.6; the lower two at x 8.6 and 15.4 mirror
                // each other about x = 12 and sit 6 units below the top one.
                long topCenter = CanvasOps.packOffset(scale, 12.0f, 8.6f);
                float circleRadius = 5.6f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, topCenter, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, CanvasOps.packOffset(scale, 8.6f, 14.6f), stroke);
                drawing.DrawOps.drawCircle(drawScope, color, circleRadius, CanvasOps.packOffset(scale, 15.4f, 14.6f), stroke);
                break;
            case 13:
                Path undoHead = AndroidPath_androidKt.Path();
                // Case 13 is a head with its tip at (4.5, 9) and a tail starting just inside it at
                // x 4.8 that runs right along y = 9, bends down through two quadratic curves and
                // ends at (10, 20).
                CanvasOps.pathMoveTo(undoHead, scale, 8.5f, 5.0f);
                CanvasOps.pathLineTo(undoHead, scale, 4.5f, 9.0f);
                CanvasOps.pathLineTo(undoHead, scale, 8.5f, 13.0f);
                drawing.DrawOps.drawPath(drawScope, undoHead, color, stroke);
                Path undoCurve = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(undoCurve, scale, 4.8f, 9.0f);
                CanvasOps.pathLineTo(undoCurve, scale, 14.5f, 9.0f);
                CanvasOps.pathQuadTo(undoCurve, scale, 20.0f, 9.0f, 20.0f, 14.5f);
                CanvasOps.pathQuadTo(undoCurve, scale, 20.0f, 20.0f, 14.5f, 20.0f);
                CanvasOps.pathLineTo(undoCurve, scale, 10.0f, 20.0f);
                drawing.DrawOps.drawPath(drawScope, undoCurve, color, stroke);
                break;
            case 14:
                Path redoHead = AndroidPath_androidKt.Path();
                // Case 14 mirrors case 13 about x = 12: every x becomes 24 - x, such as 8.5 to
                // 15.5, 4.8 to 19.2 and 10 to 14, while y values stay the same.
                CanvasOps.pathMoveTo(redoHead, scale, 15.5f, 5.0f);
                CanvasOps.pathLineTo(redoHead, scale, 19.5f, 9.0f);
                CanvasOps.pathLineTo(redoHead, scale, 15.5f, 13.0f);
                drawing.DrawOps.drawPath(drawScope, redoHead, color, stroke);
                Path redoCurve = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(redoCurve, scale, 19.2f, 9.0f);
                CanvasOps.pathLineTo(redoCurve, scale, 9.5f, 9.0f);
                CanvasOps.pathQuadTo(redoCurve, scale, 4.0f, 9.0f, 4.0f, 14.5f);
                CanvasOps.pathQuadTo(redoCurve, scale, 4.0f, 20.0f, 9.5f, 20.0f);
                CanvasOps.pathLineTo(redoCurve, scale, 14.0f, 20.0f);
                drawing.DrawOps.drawPath(drawScope, redoCurve, color, stroke);
                break;
            case 15:
                // Case 15 draws shared shape 3 first, then a small head near (4.2, 12.4) and a two
                // segment path from (12, 7.5) down to (12, 12.4) and on to (15.2, 14.4).
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 3));
                Path historyArrowhead = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(historyArrowhead, scale, 2.4f, 9.8f);
                CanvasOps.pathLineTo(historyArrowhead, scale, 4.2f, 12.4f);
                CanvasOps.pathLineTo(historyArrowhead, scale, 6.6f, 10.0f);
                drawing.DrawOps.drawPath(drawScope, historyArrowhead, color, stroke);
                Path historyHands = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(historyHands, scale, 12.0f, 7.5f);
                CanvasOps.pathLineTo(historyHands, scale, 12.0f, 12.4f);
                CanvasOps.pathLineTo(historyHands, scale, 15.2f, 14.4f);
                drawing.DrawOps.drawPath(drawScope, historyHands, color, stroke);
                break;
            case 16:
                Path pipetteBulb = AndroidPath_androidKt.Path();
                // Case 16 uses three separate paths: a curved piece made of two quadratic
                // segments, a straight piece from (12.6, 7.2) to (16.8, 11.4), and an outline that
                // runs down to (4.4, 19.6) and back to (14.2, 8.8).
                CanvasOps.pathMoveTo(pipetteBulb, scale, 14.2f, 5.6f);
                CanvasOps.pathQuadTo(pipetteBulb, scale, 16.6f, 3.2f, 18.9f, 5.1f);
                CanvasOps.pathQuadTo(pipetteBulb, scale, 20.8f, 7.4f, 18.4f, 9.8f);
                drawing.DrawOps.drawPath(drawScope, pipetteBulb, color, stroke);
                Path pipetteCollar = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(pipetteCollar, scale, 12.6f, 7.2f);
                CanvasOps.pathLineTo(pipetteCollar, scale, 16.8f, 11.4f);
                drawing.DrawOps.drawPath(drawScope, pipetteCollar, color, stroke);
                Path pipetteTube = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(pipetteTube, scale, 15.2f, 9.8f);
                CanvasOps.pathLineTo(pipetteTube, scale, 7.2f, 17.8f);
                CanvasOps.pathQuadTo(pipetteTube, scale, 5.6f, 19.4f, 4.4f, 19.6f);
                CanvasOps.pathQuadTo(pipetteTube, scale, 4.6f, 18.4f, 6.2f, 16.8f);
                CanvasOps.pathLineTo(pipetteTube, scale, 14.2f, 8.8f);
                drawing.DrawOps.drawPath(drawScope, pipetteTube, color, stroke);
                break;
            case 17:
                // Case 17 draws a stroked rectangle, a downward arrow on x 13.75 whose head point
                // at y 13.2 sits slightly below the shaft end at 13, and an L shaped path along
                // the left and bottom with a rounded corner.
                CanvasOps.drawStrokedRect(drawScope, color, scale, stroke, 7.0f, 3.5f, 13.5f, 13.5f, 2.5f);
                Path importArrow = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(importArrow, scale, 13.75f, 6.5f);
                CanvasOps.pathLineTo(importArrow, scale, 13.75f, 13.0f);
                CanvasOps.pathMoveTo(importArrow, scale, 10.8f, 10.2f);
                CanvasOps.pathLineTo(importArrow, scale, 13.75f, 13.2f);
                CanvasOps.pathLineTo(importArrow, scale, 16.7f, 10.2f);
                drawing.DrawOps.drawPath(drawScope, importArrow, color, stroke);
                Path importBack = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(importBack, scale, 4.0f, 7.5f);
                CanvasOps.pathLineTo(importBack, scale, 4.0f, 18.0f);
                CanvasOps.pathQuadTo(importBack, scale, 4.0f, 20.5f, 6.5f, 20.5f);
                CanvasOps.pathLineTo(importBack, scale, 17.0f, 20.5f);
                drawing.DrawOps.drawPath(drawScope, importBack, color, stroke);
                break;
            case 18:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 4));
                // One radius, 1.4 units, serves all four dots drawn over shared shape 4, each with
                // null style.
                float dotRadius = 1.4f * scale;
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 8.0f, 10.0f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 11.5f, 7.0f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 15.5f, 8.5f), null);
                drawing.DrawOps.drawCircle(drawScope, color, dotRadius, CanvasOps.packOffset(scale, 8.5f, 14.5f), null);
                break;
            case 19:
                Path moreShape = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(moreShape, scale, 5.0f, 15.0f);
                CanvasOps.pathLineTo(moreShape, scale, 12.0f, 8.0f);
                CanvasOps.pathLineTo(moreShape, scale, 19.0f, 15.0f);
                drawing.DrawOps.drawPath(drawScope, moreShape, color, stroke);
                break;
            case 20:
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 6));
                Path flashlightShape = AndroidPath_androidKt.Path();
                // Case 20 adds a horizontal segment at y = 7 from x 8 to 16, then a dot of radius
                // 1.1 at (12, 14), to shared shape 6.
                CanvasOps.pathMoveTo(flashlightShape, scale, 8.0f, 7.0f);
                CanvasOps.pathLineTo(flashlightShape, scale, 16.0f, 7.0f);
                drawing.DrawOps.drawPath(drawScope, flashlightShape, color, stroke);
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.1f, CanvasOps.packOffset(scale, 12.0f, 14.0f), null);
                break;
            case 21:
                Path shareArrow = AndroidPath_androidKt.Path();
                // The shaft runs from (12, 14.5) up to (12, 3.5), and a new move draws the head
                // from (8, 7.5) through that top point to (16, 7.5); shared shape 7 follows.
                CanvasOps.pathMoveTo(shareArrow, scale, 12.0f, 14.5f);
                CanvasOps.pathLineTo(shareArrow, scale, 12.0f, 3.5f);
                CanvasOps.pathMoveTo(shareArrow, scale, 8.0f, 7.5f);
                CanvasOps.pathLineTo(shareArrow, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(shareArrow, scale, 16.0f, 7.5f);
                drawing.DrawOps.drawPath(drawScope, shareArrow, color, stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 7));
                break;
            case 22:
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.5f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                // Three dots of radius 1.35 at x 8, 12 and 16 on the line y = 12, inside a circle
                // of radius 9.5; the boxed Float values are read back through Number.
                Iterator iterator = kotlin.collections.CollectionsKt.listOf(new Float[]{8.0f, 12.0f, 16.0f}).iterator();
                while (iterator.hasNext()) {
                    drawing.DrawOps.drawCircle(drawScope, color, 1.35f * scale, CanvasOps.packOffset(scale, ((Number) iterator.next()).floatValue(), 12.0f), null);
                }
                break;
            case 23:
                Path sessionsShape = AndroidPath_androidKt.Path();
                // Case 23 draws a downward arrow whose head meets the shaft end at (12, 13), then
                // shared shape 8.
                CanvasOps.pathMoveTo(sessionsShape, scale, 12.0f, 3.5f);
                CanvasOps.pathLineTo(sessionsShape, scale, 12.0f, 13.0f);
                CanvasOps.pathMoveTo(sessionsShape, scale, 8.5f, 9.5f);
                CanvasOps.pathLineTo(sessionsShape, scale, 12.0f, 13.0f);
                CanvasOps.pathLineTo(sessionsShape, scale, 15.5f, 9.5f);
                drawing.DrawOps.drawPath(drawScope, sessionsShape, color, stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 8));
                break;
            case 24:
                // These rays are 1.6 times the normal width, computed from the strokeWidth field:
                // with strokeWidth 1.5 and scale 2 they are 4.8 pixels wide against the 3.0 pixel
                // outline. They span radius 6.6 to 9.2, starting on the outer circle drawn after
                // the loop.
                for (int i = 0; i < 8; i++) {
                    double rayAngle = Math.toRadians(i * 45.0d);
                    double cos = Math.cos(rayAngle);
                    double sin = Math.sin(rayAngle);
                    drawing.DrawOps.drawLine(drawScope, color, CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 6.6f), 12.0f + (((float) sin) * 6.6f)), CanvasOps.packOffset(scale, 12.0f + (((float) cos) * 9.2f), 12.0f + (((float) sin) * 9.2f)), 1.6f * strokeWidth * scale);
                }
                drawing.DrawOps.drawCircle(drawScope, color, scale * 6.6f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                // Inner circle of radius 2.6 units at the same centre; both circles use the shared
                // stroke.
                drawing.DrawOps.drawCircle(drawScope, color, 2.6f * scale, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                break;
            case 25:
                Path maximizeTopLeft = AndroidPath_androidKt.Path();
                // Case 25 draws two corners with diagonals, and each point of the second is the
                // first reflected through (12, 12): (4, 10) becomes (20, 14) and (10.5, 10.5)
                // becomes (13.5, 13.5).
                CanvasOps.pathMoveTo(maximizeTopLeft, scale, 4.0f, 10.0f);
                CanvasOps.pathLineTo(maximizeTopLeft, scale, 4.0f, 4.0f);
                CanvasOps.pathLineTo(maximizeTopLeft, scale, 10.0f, 4.0f);
                CanvasOps.pathMoveTo(maximizeTopLeft, scale, 4.0f, 4.0f);
                CanvasOps.pathLineTo(maximizeTopLeft, scale, 10.5f, 10.5f);
                drawing.DrawOps.drawPath(drawScope, maximizeTopLeft, color, stroke);
                Path maximizeBottomRight = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(maximizeBottomRight, scale, 20.0f, 14.0f);
                CanvasOps.pathLineTo(maximizeBottomRight, scale, 20.0f, 20.0f);
                CanvasOps.pathLineTo(maximizeBottomRight, scale, 14.0f, 20.0f);
                CanvasOps.pathMoveTo(maximizeBottomRight, scale, 20.0f, 20.0f);
                CanvasOps.pathLineTo(maximizeBottomRight, scale, 13.5f, 13.5f);
                drawing.DrawOps.drawPath(drawScope, maximizeBottomRight, color, stroke);
                break;
            case 26:
                // Case 26 draws shared shape 9, then a three point path from (4.6, 4.6) through
                // (5, 9.4) to (9.6, 8.6).
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 9));
                Path resetShape = AndroidPath_androidKt.Path();
                CanvasOps.pathMoveTo(resetShape, scale, 4.6f, 4.6f);
                CanvasOps.pathLineTo(resetShape, scale, 5.0f, 9.4f);
                CanvasOps.pathLineTo(resetShape, scale, 9.6f, 8.6f);
                drawing.DrawOps.drawPath(drawScope, resetShape, color, stroke);
                break;
            case 27:
                // Case 27 layers a circle of radius 9.5, shared shape 1 and a dot of radius 1.2 at
                // (12, 17.2), in that order.
                drawing.DrawOps.drawCircle(drawScope, color, scale * 9.5f, CanvasOps.packOffset(scale, 12.0f, 12.0f), stroke);
                CanvasOps.drawWithPathBuilder(drawScope, color, stroke, new IconStroke(scale, 1));
                drawing.DrawOps.drawCircle(drawScope, color, scale * 1.2f, CanvasOps.packOffset(scale, 12.0f, 17.2f), null);
                break;
            default:
                // Reached only for an ordinal outside 0 to 27, such as an Icon constant with no
                // case here; it throws rather than drawing nothing.
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Every case that completes falls through to here and returns Unit as the Function1
        // result.
        return Unit.INSTANCE;
    }
}
