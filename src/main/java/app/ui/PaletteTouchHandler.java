package app.ui;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;
import app.state.StateValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Tippen in der Vorschau: im Uebernahme-Modus die getippte Farbe ins gewaehlte Feld setzen,
// sonst das Feld mit der passenden Farbe waehlen.
public final class PaletteTouchHandler implements Function1 {
    public final float size;
    public final ContourBlob palette;
    public final float scale;
    public final float padding;
    public final MutableState offsetState;
    public final MutableState zoomState;
    public final MutableState loadingState;
    public final MutableState paletteState;
    public final MutableState selectedIndexState;

    public PaletteTouchHandler(float size, ContourBlob palette, float scale, float padding, MutableState offsetState, MutableState zoomState, MutableState loadingState, MutableState paletteState, MutableState selectedIndexState) {
        this.size = size;
        this.palette = palette;
        this.scale = scale;
        this.padding = padding;
        this.offsetState = offsetState;
        this.zoomState = zoomState;
        this.loadingState = loadingState;
        this.paletteState = paletteState;
        this.selectedIndexState = selectedIndexState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object tap) {
        long position = geometry.OffsetMath.unbox(tap);
        // Horizontal tap distance from the centre of the area, minus the current pan offset.
        float dx = (geometry.OffsetMath.x(position) - (this.size / 2)) - geometry.OffsetMath.x(geometry.OffsetMath.unbox(this.offsetState.getValue()));
        float zoom = ((Number) this.zoomState.getValue()).floatValue();
        ContourBlob blob = this.palette;
        // This undoes the zoom, moves the origin to the left edge of the grid and divides by the
        // cell scale. For example, width 10, scale 20, zoom 1 and dx 0 give (0 + 100) / 20, which
        // is column 5.
        float column = ((dx / zoom) + ((blob.width * this.scale) / 2)) / this.scale;
        // The vertical axis works the same way, but its centre is padding / 2.
        float dy = (((geometry.OffsetMath.y(position) - (this.padding / 2.0f)) - geometry.OffsetMath.y(geometry.OffsetMath.unbox(this.offsetState.getValue()))) / ((Number) this.zoomState.getValue()).floatValue()) + ((blob.height * this.scale) / 2.0f);
        float row = dy / this.scale;
        Integer color = null;
        // Only taps inside the grid pick a colour. Column and row are truncated to ints, and the
        // bounds width and height (exclusive) keep the cell index in range.
        if (0.0f <= column) {
            int width = blob.width;
            if ((column < ((float) width)) && 0.0f <= row) {
                int height = blob.height;
                if (row < height) {
                    color = blob.pixels[((int) row) * width + ((int) column)];
                }
            }
        }

        if (color != null) {
            int colorValue = color;
            // In pick mode, the colour at the selected index is replaced in a copied list. A
            // copied palette is stored, and then pick mode ends.
            if (StateValues.readBoolean(this.loadingState)) {
                MutableState state = this.paletteState;
                Palette current = (Palette) state.getValue();
                ArrayList colors = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(((Palette) state.getValue()).after);
                colors.set(StateValues.readInt(this.selectedIndexState), color);
                state.setValue(Palette.copy(current, colors, null, false, 13));
                this.loadingState.setValue(Boolean.FALSE);
            } else {

                // Otherwise the palette looks up the index nearest to a 1x1 blob holding the
                // tapped colour. A negative index leaves the selection unchanged.
                int nearest = ((Palette) this.paletteState.getValue()).nearestIndexes(new ContourBlob(1, 1, new int[]{colorValue}))[0];
                if (nearest >= 0) {
                    StateValues.writeInt(nearest, this.selectedIndexState);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
