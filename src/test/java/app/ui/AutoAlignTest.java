package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import androidx.compose.runtime.SnapshotStateKt;
import app.camera.overlay.CanvasOps;
import kotlin.Pair;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Automatic alignment: the corner finder on a camera picture, with and without the printed sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoAlignTest {

    /**
     * Runs the finder's body at once on the test thread. A null result means no sheet was found.
     */
    private static FloatArrayPair find(Bitmap picture) {
        return (FloatArrayPair) new DocumentCornerFinder(picture,
                SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void tiltedUpsideDownSheetIsRectifiedUpright() {
        Bitmap sheet = CalibrationSheetUtils.createSheetBitmap(420);
        int w = sheet.getWidth(), h = sheet.getHeight();
        // The sheet turned by 180 degrees and seen at a slant: its top edge lies at the bottom of the picture.
        Matrix warp = new Matrix();
        // Sheet corners TL, TR, BL, BR go to picture points. TL lands at (820, 740) and TR at
        // (280, 700), so the top edge sits near y 720 of 800, upside down and slanted.
        warp.setPolyToPoly(new float[]{0, 0, w, 0, 0, h, w, h}, 0,
                new float[]{820, 740, 280, 700, 760, 80, 330, 120}, 0, 4);
        Bitmap picture = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(120, 90, 60)); // a brown table
        canvas.drawBitmap(sheet, warp, new Paint(Paint.FILTER_BITMAP_FLAG));

        FloatArrayPair found = find(picture);
        assertNotNull("sheet not found", found);
        float[] markers = new float[8];
        // CORNERS are in mm on a 210 mm wide sheet. With w = 420 that is 2 px per mm, so a value
        // of 35 becomes 70 px.
        for (int i = 0; i < 8; i++) markers[i] = CalibrationSheetUtils.CORNERS[i] * w / 210f;
        warp.mapPoints(markers); // where the corner discs lie in the picture
        float[] m = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each disc's picture position is sent through the found transform into the rectified
            // frame.
            Pair p = CanvasOps.transformPoint(found.first, markers[2 * i], markers[2 * i + 1]);
            m[2 * i] = (Float) p.getFirst();
            m[2 * i + 1] = (Float) p.getSecond();
        }
        // Allows for the filtered resampling of the warped drawing.
        float tol = 4;
        // top-left, top-right, bottom-left, bottom-right of the sheet land on an upright rectangle of the sheet's ratio
        assertEquals(m[0], m[4], tol);
        // In m, indices 0,1 are TL, 2,3 TR, 4,5 BL and 6,7 BR: equal left x, right x, top y and
        // bottom y mean an axis-aligned rectangle.
        assertEquals(m[2], m[6], tol);
        assertEquals(m[1], m[3], tol);
        assertEquals(m[5], m[7], tol);
        // Both come out positive only if TL ends up above and left of the others, that is turned
        // upright.
        float width = m[2] - m[0], height = m[5] - m[1];
        assertEquals(CalibrationSheetUtils.ASPECT, width / height, 0.02f);
        // Rules out a collapsed or tiny result that would still pass the ratio check.
        assertTrue(width > 100 && height > 100);
    }

    @Test
    public void fourDiscsOfVeryDifferentSizeAreNotTakenForTheSheet() {
        Bitmap picture = Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(120, 90, 60));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(250, 100, 750, 700, paint); // a paper with three big dots and a small one
        paint.setColor(Color.BLACK);
        canvas.drawCircle(350, 200, 36, paint);
        canvas.drawCircle(650, 200, 36, paint);
        canvas.drawCircle(350, 600, 36, paint);
        // Radius 10 against 36 gives an area about 13 times smaller (1296 / 100), too unequal for
        // the four corner discs.
        canvas.drawCircle(650, 600, 10, paint);
        assertNull(find(picture));
    }

    @Test
    public void pictureWithoutTargetMarkersIsNotFound() throws Exception {
        Bitmap picture = BitmapFactory.decodeStream(getClass().getResourceAsStream("/stubs/camera/sheet.png"));
        assertNotNull(picture);
        assertNull(find(picture));
        // A null picture must give null, not an exception.
        assertNull(find(null));
    }
}
