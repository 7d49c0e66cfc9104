package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The printed target sheet and the marker search that the automatic alignment rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalibrationSheetTest {

    @Test
    public void sheetHasA4RatioMarkersAndGrid() {
        Bitmap sheet = CalibrationSheetUtils.createSheetBitmap(2100); // 10 px per mm
        // 297 mm at 10 px per mm.
        assertEquals(2970, sheet.getHeight());
        for (int i = 0; i < 4; i++) { // marker centres are solid black
            // Truncating to whole pixels still lands inside the solid disc.
            int x = (int) (CalibrationSheetUtils.CORNERS[2 * i] * 10), y = (int) (CalibrationSheetUtils.CORNERS[2 * i + 1] * 10);
            assertEquals(Color.BLACK, sheet.getPixel(x, y));
        }
        assertEquals(Color.WHITE, sheet.getPixel(150, 150)); // inside a 10 mm grid cell
        assertEquals(Color.rgb(200, 200, 200), sheet.getPixel(200, 150)); // on the grid line at 20 mm
    }

    @Test
    public void darkRegionsOfTheSheetAreFoundAsComponents() {
        // 210 px wide is 1 px per mm, so CORNERS values are pixel positions as they stand.
        Bitmap sheet = CalibrationSheetUtils.createSheetBitmap(210);
        int w = sheet.getWidth(), h = sheet.getHeight();
        int[] grey = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = sheet.getPixel(x, y);
                // Integer mean of the three channels, 0 to 255.
                grey[y * w + x] = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3;
            }
        }
        int level = CalibrationSheetUtils.otsuThreshold(grey);
        assertTrue("level " + level, level > 0 && level < 200); // black markers apart from grey grid and white paper
        boolean[] dark = new boolean[w * h];
        // Strictly below the level counts as dark, which keeps the grey grid out.
        for (int i = 0; i < dark.length; i++) dark[i] = grey[i] < level;
        List<?> regions = CalibrationSheetUtils.labelComponents(dark, w, h);
        for (int i = 0; i < 4; i++) { // each corner disc is one region centred on its marker
            float mx = CalibrationSheetUtils.CORNERS[2 * i], my = CalibrationSheetUtils.CORNERS[2 * i + 1];
            boolean found = false;
            for (Object o : regions) {
                RegionStats r = (RegionStats) o;
                // Over 500 pixels is over 500 mm² here. The centroid must lie within 2 mm of the
                // marker.
                found |= r.count > 500 && Math.abs(r.sumX / (float) r.count - mx) < 2 && Math.abs(r.sumY / (float) r.count - my) < 2;
            }
            assertTrue("no region at corner " + i, found);
        }
    }

    @Test
    public void otsuOfNoValuesIs128() {
        // With no values the result is 128, the middle of 0 to 255.
        assertEquals(128, CalibrationSheetUtils.otsuThreshold(new int[0]));
    }
}
