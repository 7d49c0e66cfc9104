package common;

import app.ui.ColourTab;
import app.ui.ArgbImage;
import app.ui.EditStep;
import app.ui.ColourEffectValues;
import app.ui.ImageFilters;
import app.ui.Palette;

import java.util.Collections;
import java.util.List;

/**
 * Image edits of the template: applyEdits runs the recorded edit steps one after another.
 */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Applies each step to the image in order: a ColourPalette step maps the pixels to its
     * palette, a ColourEffects step applies its four values (see ColourEffectValues), and every
     * other step runs its filter with its value.
     */
    public static ArgbImage applyEdits(ArgbImage source, List steps) {
        // With no steps, source itself is returned, not a copy.
        ArgbImage blob = source;
        for (Object item : steps) {
            EditStep step = (EditStep) item;
            if (step.filter == ColourTab.ColourPalette) {
                Palette palette = step.parsePalette();
                // A palette that does not parse skips the step and leaves the image unchanged.
                if (palette != null) {
                    blob = palette.applyPalette(blob, Collections.emptySet());
                }
            } else if (step.filter == ColourTab.ColourEffects) {
                blob = colourEffects(blob, step.data);
            } else {
                blob = ImageFilters.applyFilter(blob, step.filter, step.value, null);
            }
        }
        return blob;
    }

    // The four colour effects values "brightness;contrast;saturation;warmth" as ColourEffectValues,
    // drawn through the same colour matrix as the live preview; unreadable values count as 0.
    private static ArgbImage colourEffects(ArgbImage source, String data) {
        float[] effects = new float[4];
        // Fewer than four parts leave the rest at 0, and extra parts are ignored. Each value is
        // clamped to -1..1. Example: "0.5;2;x" gives 0.5, 1, 0, 0.
        String[] parts = data.split(";");
        for (int i = 0; i < 4 && i < parts.length; i++) {
            try {
                effects[i] = Math.max(-1.0f, Math.min(1.0f, Float.parseFloat(parts[i])));
            } catch (NumberFormatException e) {
                effects[i] = 0.0f;
            }
        }
        return colourEffects(source, new ColourEffectValues(effects[0], effects[1], effects[2], effects[3]));
    }

    // The picture drawn through the colour matrix of the colour effects values.
    public static ArgbImage colourEffects(ArgbImage source, ColourEffectValues values) {
        float[] matrix = values.matrix();
        int[] pixels = source.pixels;
        int[] result = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // The & 0xFF masks pick single channels. Alpha uses >>> so it stays within 0 to 255
            // and passes through unchanged.
            float r = (pixel >> 16) & 0xFF;
            float g = (pixel >> 8) & 0xFF;
            float b = pixel & 0xFF;
            // The row-major 4x5 matrix multiplies r, g and b through columns 0 to 2 and adds
            // column 4 as the offset. The alpha column is skipped. Sums are rounded but not
            // clamped before argb.
            result[i] = ImageFilters.argb(pixel >>> 24,
                    Math.round(matrix[0] * r + matrix[1] * g + matrix[2] * b + matrix[4]),
                    Math.round(matrix[5] * r + matrix[6] * g + matrix[7] * b + matrix[9]),
                    Math.round(matrix[10] * r + matrix[11] * g + matrix[12] * b + matrix[14]));
        }
        // A new pixel array is built, and source is left as it was.
        return new ArgbImage(source.width, source.height, result);
    }
}
