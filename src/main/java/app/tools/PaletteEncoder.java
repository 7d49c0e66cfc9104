package app.tools;

import android.graphics.Matrix;
import android.view.View;

import androidx.camera.view.PreviewView;

import app.ui.ColourTab;
import app.ui.Correction;
import app.ui.EditStep;
import app.ui.Palette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Text form of a palette edit step, and the perspective correction of the camera preview.
 */
public final class PaletteEncoder {
    // Re-applies the correction kept as the view's tag whenever the preview is laid out anew.
    private static final View.OnLayoutChangeListener RELAYOUT = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        // The correction comes from the view's tag, not from the bindCorrection argument.
        Object tag = view.getTag();
        applyCorrection(view, tag instanceof Correction ? (Correction) tag : null);
    };

    private PaletteEncoder() {
    }

    /**
     * The ColourPalette step for palette: its data is "before|after|removed|mode" with the colours
     * as comma-separated hex ARGB, the removed indices comma-separated, and mode "r" when colours
     * are matched against before (replace) or "m" when matched against after; EditStep.parsePalette
     * reads it back.
     */
    public static EditStep encodePalette(Palette palette) {
        StringBuilder removed = new StringBuilder();
        // Elements are written with their toString. An empty set leaves the third field empty, as
        // in "a|b||m".
        Iterator it = palette.removed.iterator();
        while (it.hasNext()) {
            if (removed.length() > 0) {
                removed.append(',');
            }
            removed.append(it.next());
        }
        // Example: "ff000000,ffffffff|ff000000,ff00ff00|1|r".
        String data = formatColourList(palette.before) + "|" + formatColourList(palette.after) + "|" + removed + "|" + (palette.replace ? "r" : "m");
        return new EditStep(ColourTab.ColourPalette, palette.before.size(), data);
    }

    public static String formatColourList(List colours) {
        StringBuilder text = new StringBuilder();
        for (Object colour : colours) {
            if (text.length() > 0) {
                text.append(',');
            }
            // toHexString writes the unsigned form without padding, so opaque colours give eight
            // digits such as "ff112233".
            text.append(Integer.toHexString(((Number) colour).intValue()));
        }
        return text.toString();
    }

    // Reads a list written by formatColourList; entries that are not hex numbers are skipped.
    public static ArrayList parseColourList(String text) {
        ArrayList<Integer> colours = new ArrayList<>();
        // An empty text splits to one empty part, so the result is an empty list.
        for (String part : text.split(",")) {
            try {
                if (!part.isEmpty()) {
                    // Long.parseLong is needed because "ff112233" is too big for Integer.parseInt.
                    // The cast brings it back to the int -15654349.
                    colours.add((int) Long.parseLong(part.trim(), 16));
                }
            } catch (NumberFormatException e) {
                // skipped
            }
        }
        return colours;
    }

    /**
     * Draws the preview through the correction's perspective matrix (about the view's own size),
     * now and after every later layout; a null correction shows the picture as it is.
     */
    public static void bindCorrection(PreviewView view, Correction correction) {
        // RELAYOUT is one shared instance; removing it first keeps a view from holding it twice
        // after repeated binds.
        view.removeOnLayoutChangeListener(RELAYOUT);
        view.addOnLayoutChangeListener(RELAYOUT);
        applyCorrection(view, correction);
    }

    private static void applyCorrection(View view, Correction correction) {
        // Before the first layout the size is 0. The matrix is cleared then, and RELAYOUT applies
        // the correction once the view has a size.
        if (correction == null || view.getWidth() == 0 || view.getHeight() == 0) {
            view.setAnimationMatrix(null);
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setValues(correction.transformMatrix(view.getWidth(), view.getHeight()));
        // The animation matrix changes only how the view is drawn, not its layout or touch area.
        view.setAnimationMatrix(matrix);
    }
}
