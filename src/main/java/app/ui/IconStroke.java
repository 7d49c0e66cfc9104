package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds one outline of SymbolPainter's icons to the path it is given, on the 24-unit icon grid
 * multiplied by scale. The shape number picks the outline: 1 question mark, 2 tray (save),
 * 3 history circle, 4 palette, 5 folder, 6 torch, 7 open box (share), 8 inbox (sessions),
 * 9 reset circle, 10 camera body.
 */
public final class IconStroke implements Function1 {
    /**
     * Every grid coordinate is multiplied by this; with scale 2 the grid point (12, 6.5) lands at
     * (24, 13).
     */
    public final float scale;
    public final int shape;

    public IconStroke(float scale, int shape) {
        this.scale = scale;
        this.shape = shape;
    }

    private void move(Path path, float x, float y) {
        path.moveTo(x * scale, y * scale);
    }

    private void line(Path path, float x, float y) {
        path.lineTo(x * scale, y * scale);
    }

    private void cubic(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1 * scale, y1 * scale, x2 * scale, y2 * scale, x3 * scale, y3 * scale);
    }

    // Arc of the circle of radius 8 around the grid centre; 0 degrees is 3 o'clock, clockwise.
    private void arc(Path path, float startDegrees, float sweepDegrees) {
        // The rectangle spans 4 to 20, so the centre is (12, 12). Passing true for forceMoveTo
        // starts the arc as a new contour instead of joining it to the current point with a line.
        path.arcTo(new Rect(4.0f * scale, 4.0f * scale, 20.0f * scale, 20.0f * scale), startDegrees, sweepDegrees, true);
    }

    @Override
    public final Object invoke(Object pathArg) {
        // Any argument other than a Path throws ClassCastException.
        Path path = (Path) pathArg;
        switch (shape) {
            case 1:
                // The hook of the question mark; the circle and the dot are drawn by the caller.
                move(path, 9.2f, 9.4f);
                cubic(path, 9.2f, 7.6f, 10.5f, 6.5f, 12.0f, 6.5f);
                cubic(path, 13.6f, 6.5f, 14.8f, 7.6f, 14.8f, 9.1f);
                cubic(path, 14.8f, 10.6f, 13.6f, 11.2f, 12.8f, 11.8f);
                cubic(path, 12.1f, 12.3f, 12.0f, 12.9f, 12.0f, 14.4f);
                break;
            case 2:
                // Tray under the arrow.
                move(path, 4.5f, 15.0f);
                line(path, 4.5f, 19.5f);
                line(path, 19.5f, 19.5f);
                line(path, 19.5f, 15.0f);
                break;
            case 3:
                // Almost a full circle, ending at the arrow head on the left.
                arc(path, 200.0f, 330.0f);
                break;
            case 4:
                // Palette: a round board with the thumb notch on the right.
                path.arcTo(new Rect(3.5f * scale, 3.5f * scale, 20.5f * scale, 20.5f * scale), 45.0f, 290.0f, true);
                // The arc above uses radius 8.5, not the helper's 8. It runs from 45 to 335
                // degrees and starts near (18, 18), and this cubic curves back through the notch
                // to end on that start point.
                cubic(path, 16.0f, 10.0f, 14.5f, 15.5f, 18.0f, 18.0f);
                break;
            case 5:
                // Folder with its tab.
                move(path, 3.0f, 6.5f);
                line(path, 9.0f, 6.5f);
                line(path, 11.0f, 8.5f);
                line(path, 21.0f, 8.5f);
                line(path, 21.0f, 18.5f);
                line(path, 3.0f, 18.5f);
                // close draws the left side back to (3, 6.5). The tray and the open box have no
                // close, so their tops stay open.
                path.close();
                break;
            case 6:
                // Torch: wide head, narrow handle.
                move(path, 7.0f, 3.5f);
                line(path, 17.0f, 3.5f);
                line(path, 17.0f, 7.0f);
                line(path, 15.0f, 10.5f);
                line(path, 15.0f, 20.5f);
                line(path, 9.0f, 20.5f);
                line(path, 9.0f, 10.5f);
                line(path, 7.0f, 7.0f);
                path.close();
                break;
            case 7:
                // Box open at the top, left and right of the arrow.
                move(path, 8.5f, 10.5f);
                line(path, 5.5f, 10.5f);
                line(path, 5.5f, 20.5f);
                line(path, 18.5f, 20.5f);
                line(path, 18.5f, 10.5f);
                line(path, 15.5f, 10.5f);
                break;
            case 8:
                // Inbox that the arrow points into.
                move(path, 3.5f, 13.0f);
                line(path, 7.5f, 13.0f);
                line(path, 9.0f, 15.5f);
                line(path, 15.0f, 15.5f);
                line(path, 16.5f, 13.0f);
                line(path, 20.5f, 13.0f);
                line(path, 20.5f, 19.5f);
                line(path, 3.5f, 19.5f);
                path.close();
                break;
            // A 300-degree sweep from 200 degrees ends at 140 degrees, which leaves a 60-degree
            // gap; case 3 sweeps 330 and leaves only 30.
            case 9:
                // Circle from the arrow head at the upper left round to the top.
                arc(path, 200.0f, 300.0f);
                break;
            case 10:
                // Camera body with the viewfinder bump; the lens is drawn by the caller.
                move(path, 3.0f, 8.0f);
                line(path, 7.5f, 8.0f);
                line(path, 9.0f, 5.5f);
                line(path, 15.0f, 5.5f);
                line(path, 16.5f, 8.0f);
                line(path, 21.0f, 8.0f);
                line(path, 21.0f, 19.0f);
                line(path, 3.0f, 19.0f);
                path.close();
                break;
            // Unknown shape numbers leave the path unchanged.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
