/*
 * Maps a tap position in the view back to a pixel of the source image, undoing pan, zoom and
 * centring, and then acts on that pixel's colour. In pick mode (showOriginalState true) the colour
 * replaces the selected slot of the palette's after list and the view returns to the preview.
 * Otherwise the palette slot nearest to the colour becomes selected. Taps outside the image change
 * nothing.
 */
package app.ui;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import app.state.StateValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Tippen in der Vorschau: im Uebernahme-Modus die getippte Farbe ins gewaehlte Feld setzen,
// sonst das Feld mit der passenden Farbe waehlen.
public final class PaletteTouchHandler implements Function1 {
    public final float areaWidth;
    public final ArgbImage image;
    /**
     * scale is the on-screen size of one image pixel before zoom; areaWidth and areaHeight are the
     * size of the view.
     */
    public final float scale;
    public final float areaHeight;
    public final MutableState offsetState;
    public final MutableState zoomState;
    public final MutableState showOriginalState;
    public final MutableState paletteState;
    public final MutableState selectedIndexState;

    public PaletteTouchHandler(float areaWidth, ArgbImage image, float scale, float areaHeight, MutableState offsetState, MutableState zoomState, MutableState showOriginalState, MutableState paletteState, MutableState selectedIndexState) {
        this.areaWidth = areaWidth;
        this.image = image;
        this.scale = scale;
        this.areaHeight = areaHeight;
        this.offsetState = offsetState;
        this.zoomState = zoomState;
        this.showOriginalState = showOriginalState;
        this.paletteState = paletteState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object tap) {
        long position = geometry.OffsetMath.unbox(tap);
        // dx is the tap's horizontal distance from the view centre minus the pan offset, so it is
        // measured from the centre of the zoomed image.
        float dx = (geometry.OffsetMath.x(position) - (this.areaWidth / 2)) - geometry.OffsetMath.x(geometry.OffsetMath.unbox(this.offsetState.getValue()));
        float zoom = ((Number) this.zoomState.getValue()).floatValue();
        ArgbImage image = this.image;
        // Dividing by zoom undoes the zoom, adding half the image width in view units moves the
        // origin to the left edge, and dividing by scale gives the column. With areaWidth 400,
        // width 10, scale 20, no offset and zoom 1, a tap at x 110 gives dx -90 and column (-90 +
        // 100) / 20 = 0.5, which is column 0.
        float column = ((dx / zoom) + ((image.width * this.scale) / 2)) / this.scale;
        // The vertical axis works the same way, but its centre is areaHeight / 2.
        float gridY = (((geometry.OffsetMath.y(position) - (this.areaHeight / 2.0f)) - geometry.OffsetMath.y(geometry.OffsetMath.unbox(this.offsetState.getValue()))) / ((Number) this.zoomState.getValue()).floatValue()) + ((image.height * this.scale) / 2.0f);
        float row = gridY / this.scale;
        Integer color = null;
        // Only taps inside the grid pick a colour. Column and row are truncated to ints, and the
        // bounds width and height (exclusive) keep the cell index in range.
        if (0.0f <= column) {
            int width = image.width;
            if ((column < ((float) width)) && 0.0f <= row) {
                int height = image.height;
                if (row < height) {
                    // pixels is stored row by row, with width entries per row.
                    color = image.pixels[((int) row) * width + ((int) column)];
                }
            }
        }

        if (color != null) {
            int colorValue = color;
            if (StateValues.readBoolean(this.showOriginalState)) {
                MutableState state = this.paletteState;
                Palette current = (Palette) state.getValue();
                // The after list is copied, changed and stored as a new Palette, so the state
                // receives a new value instead of a mutated old list.
                ArrayList colors = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(((Palette) state.getValue()).after);
                // selectedIndexState must hold a valid index into after; ArrayList.set throws
                // IndexOutOfBoundsException for any other index.
                colors.set(StateValues.readInt(this.selectedIndexState), color);
                state.setValue(Palette.copy(current, colors, null, false, 13));
                // Pick mode ends after one colour is taken.
                this.showOriginalState.setValue(Boolean.FALSE);
            } else {

                // nearestIndexes gets a 1 by 1 image holding only the tapped colour, and entry 0
                // is that colour's slot. A negative result leaves the selection unchanged.
                int nearest = ((Palette) this.paletteState.getValue()).nearestIndexes(new ArgbImage(1, 1, new int[]{colorValue}))[0];
                if (nearest >= 0) {
                    StateValues.writeInt(nearest, this.selectedIndexState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
