/*
 * Draws an image onto a Compose canvas, placing it from an array of corner coordinates at an alpha
 * read from an opacity state. Index 0 and 1 give the left and top, index 2 the right x and index 5
 * the lower y. When flipped is true the image fills exactly that box. Otherwise the box is taken
 * as the CORNERS marks of a 210 x 297 page, and the whole page is scaled out from them. If CORNERS
 * spans x 10 to 200 and the points span 0 to 380, scaleX is 2, left is -20 and width is 420.
 */
package app.ui;

import common.Helpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawOps;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import scaling.OpacityState;
import unit.IntSizeMath;

public final class CanvasCropDraw implements Function1 {
    public final boolean flipped;
    public final float[] points;
    public final ImageBitmap image;
    public final OpacityState opacity;

    public CanvasCropDraw(boolean flipped, float[] points, ImageBitmap image, OpacityState opacity) {
        this.flipped = flipped;
        this.points = points;
        this.image = image;
        this.opacity = opacity;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope drawScope = (DrawScope) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float[] points = this.points;
        float left;
        float top;
        float width;
        float height;
        if (this.flipped) {
            left = points[0];
            top = points[1];
            width = points[2] - left;
            height = points[5] - top;
        } else {
            // Stretch the 210 x 297 page template so its corners meet the given points
            float[] corners = CalibrationSheetUtils.CORNERS;
            float scaleX = (points[2] - points[0]) / (corners[2] - corners[0]);
            float scaleY = (points[5] - points[1]) / (corners[5] - corners[1]);
            top = points[1] - corners[1] * scaleY;
            width = 210.0f * scaleX;
            height = 297.0f * scaleY;
            left = points[0] - corners[0] * scaleX;
        }
        // The int casts truncate toward zero, so fractional positions and sizes lose their
        // fraction before drawing.
        long dstOffset = androidx.compose.ui.unit.IntOffsetKt.IntOffset((int) left, (int) top);
        int intWidth = (int) width;
        int intHeight = (int) height;
        // Width and height are each raised to at least 1, so a collapsed or inverted box still
        // draws a one-pixel image.
        long dstSize = IntSizeMath.pack(intWidth < 1 ? 1 : intWidth, intHeight >= 1 ? intHeight : 1);
        // Alpha is read from the opacity state on every draw, so changing it redraws without
        // rebuilding this object.
        float alpha = ((Number) this.opacity.state.getValue()).floatValue();
        DrawOps.drawImage(drawScope, this.image, dstOffset, dstSize, alpha);
        return Unit.INSTANCE;
    }
}
