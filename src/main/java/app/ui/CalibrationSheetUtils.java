package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.i18n.Translations;

public abstract class CalibrationSheetUtils {
    public static final float[] CORNERS;
    public static final float[] CENTER;
    public static final float ASPECT;
    public static final List SYMMETRIES;

    static {
        // Marker centres in millimetres as x/y pairs: top-left, top-right, bottom-left,
        // bottom-right.
        float[] fArr = {35.0F, 35.0F, 175.0F, 35.0F, 35.0F, 262.0F, 175.0F, 262.0F};
        CORNERS = fArr;
        float[] fArr2 = {70.0F, 35.0F};
        CENTER = fArr2;
        // Width over height of the marker rectangle: (175-35)/(262-35) = 140/227, about 0.617.
        ASPECT = (fArr[2] - fArr[0]) / (fArr[5] - fArr[1]);
        // Eight permutations of the four corner markers
        SYMMETRIES = kotlin.collections.CollectionsKt.listOf(new int[][]{{0, 1, 2, 3}, {1, 0, 3, 2}, {2, 3, 0, 1}, {3, 2, 1, 0},
                {0, 2, 1, 3}, {2, 0, 3, 1}, {1, 3, 0, 2}, {3, 1, 2, 0}});
    }

    public static Bitmap createSheetBitmap(int i2) {
        float width = i2;
        // Keeps the A4 ratio 297:210; for 2100 px wide the height is 2970 px, truncated toward
        // zero.
        int height = (int) (width * 297.0F / 210.0F);
        Bitmap createBitmap = Bitmap.createBitmap(i2, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // pixels per millimetre of an A4 sheet
        float f3 = width / 210.0F;
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(200, 200, 200));
        // At least 1 px, so the grid stays visible on small bitmaps.
        paint.setStrokeWidth(Math.max(1.0F, 0.35F * f3));
        // A 10 mm grid, with both edges included: 22 vertical lines at 0 through 210.
        for (float f4 = 0.0F; f4 <= 210.0F; f4 += 10.0F) {
            float f5 = f4 * f3;
            canvas.drawLine(f5, 0.0F, f5, height, paint);
        }
        for (float f6 = 0.0F; f6 <= 297.0F; f6 += 10.0F) {
            float f7 = f6 * f3;
            canvas.drawLine(0.0F, f7, width, f7, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.2F * f3);
        // A 24 mm cross at the sheet centre (105, 148.5 mm).
        float centerY = f3 * 148.5F;
        canvas.drawLine(f3 * 93.0F, centerY, f3 * 117.0F, centerY, paint);
        float centerX = f3 * 105.0F;
        canvas.drawLine(centerX, f3 * 136.5F, centerX, f3 * 160.5F, paint);
        for (int i4 = 0; i4 < 4; i4++) {
            float[] fArr = CORNERS;
            int index = i4 * 2;
            canvas.drawCircle(fArr[index] * f3, fArr[index + 1] * f3, 18.0F * f3, paint);
        }
        float[] fArr2 = CENTER;
        canvas.drawCircle(fArr2[0] * f3, fArr2[1] * f3, 8.0F * f3, paint);
        paint.setTextSize(4.2F * f3);
        paint.setColor(Color.rgb(90, 90, 90));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Translations.tr("LiCida \u00b7 Zielbild und Hilfsraster \u00b7 flach auf die Zeichenfl\u00e4che legen"),
                centerX, f3 * 287.0F, paint);
        return createBitmap;
    }

    /**
     * Labels 4-connected true cells of a row-major grid that is i2 wide and i3 high, and returns
     * one RegionStats per region in scan order. A region's label is its 1-based list index; 0
     * means unvisited.
     */
    public static ArrayList labelComponents(boolean[] zArr, int i2, int i3) {
        int[] labels = new int[zArr.length];
        ArrayList arrayList = new ArrayList<>();
        int[] queue = new int[zArr.length];
        int length = zArr.length;
        for (int i6 = 0; i6 < length; i6++) {
            if (zArr[i6] && labels[i6] == 0) {
                RegionStats regionStats = new RegionStats();
                arrayList.add(regionStats);
                queue[0] = i6;
                // The pixel is labelled when it is queued, not when it is popped, so no pixel is
                // queued twice and the queue never grows past zArr.length.
                labels[i6] = arrayList.size();
                int queueEnd = 1;
                int next;
                // breadth-first flood fill over 4-connected neighbours
                for (int head = 0; head < queueEnd; head = next) {
                    next = head + 1;
                    int i10 = queue[head];
                    int i11 = i10 % i2;
                    int i12 = i10 / i2;
                    regionStats.count++;
                    regionStats.sumX += (long) i11;
                    regionStats.sumY += (long) i12;
                    regionStats.minX = Math.min(regionStats.minX, i11);
                    regionStats.maxX = Math.max(regionStats.maxX, i11);
                    regionStats.minY = Math.min(regionStats.minY, i12);
                    regionStats.maxY = Math.max(regionStats.maxY, i12);
                    // Touches the border when the pixel lies in the first or last column or row.
                    if (i11 == 0 || i12 == 0 || i11 == i2 - 1 || i12 == i3 - 1) {
                        regionStats.touchesBorder = true;
                    }
                    int i13 = i11 + i12;
                    int minSum = regionStats.minSum;
                    int[] corners = regionStats.corners;
                    // Strict comparisons keep the first pixel reached in BFS order when several
                    // tie.
                    if (i13 < minSum) {
                        regionStats.minSum = i13;
                        corners[0] = i11;
                        corners[1] = i12;
                    }
                    int i14 = i11 - i12;
                    if (i14 > regionStats.maxDiff) {
                        regionStats.maxDiff = i14;
                        corners[2] = i11;
                        corners[3] = i12;
                    }
                    if (i14 < regionStats.minDiff) {
                        regionStats.minDiff = i14;
                        corners[4] = i11;
                        corners[5] = i12;
                    }
                    if (i13 > regionStats.maxSum) {
                        regionStats.maxSum = i13;
                        corners[6] = i11;
                        corners[7] = i12;
                    }
                    int[] neighbors = new int[4];
                    int left = neighbors[0] = i10 - 1;
                    int right = neighbors[1] = i10 + 1;
                    neighbors[2] = i10 - i2;
                    neighbors[3] = i10 + i2;
                    for (int i15 = 0; i15 < 4; i15++) {
                        int i16 = neighbors[i15];
                        // Bounds checks discard rows above and below the grid; the left and right
                        // checks stop neighbours wrapping around to the adjacent row.
                        if (i16 >= 0 && i16 < zArr.length && (i16 != left || i11 != 0) && (i16 != right || i11 != i2 - 1)
                                && zArr[i16] && labels[i16] == 0) {
                            labels[i16] = arrayList.size();
                            queue[queueEnd] = i16;
                            queueEnd++;
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Otsu threshold for values 0 to 255; any other value throws out of bounds. Returns the level
     * that maximises between-class variance, or 128 if none scores above 0, including for empty
     * input.
     */
    public static int otsuThreshold(int[] iArr) {
        int[] histogram = new int[256];
        int length = iArr.length;
        int i6 = 0;
        for (int i2 = 0; i2 < length; i2++) {
            histogram[iArr[i2]]++;
        }
        int length2 = iArr.length;
        Iterator it = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 255, 1).iterator();
        long total = 0L;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int level = ((kotlin.ranges.IntProgressionIterator) it).nextInt();
            total += (long) level * histogram[level];
        }
        int threshold = 128;
        double best = 0.0;
        long sumBelow = 0L;
        int countBelow = 0;
        for (; i6 < 256; i6++) {
            int count = histogram[i6];
            countBelow += count;
            if (countBelow != 0) {
                int countAbove = length2 - countBelow;
                // Once every pixel lies below the level, nothing further can split the classes, so
                // the best level found so far is final.
                if (countAbove == 0) {
                    return threshold;
                }
                sumBelow = (long) i6 * count + sumBelow;
                double d4 = countBelow;
                double d6 = countAbove;
                double d9 = sumBelow / d4 - (total - sumBelow) / d6;
                // Between-class variance without the constant 1/N^2 factor:
                // nBelow*nAbove*(meanBelow-meanAbove)^2.
                double d10 = d4 * d6 * d9 * d9;
                if (d10 > best) {
                    threshold = i6;
                    best = d10;
                }
            }
        }
        return threshold;
    }

    /**
     * Euclidean distance between points i and j of a flat x/y array.
     */
    public static final float distance(int i, int j, float[] points) {
        int first = i * 2;
        float x = points[first];
        int second = j * 2;
        return (float) Math.hypot(x - points[second], points[first + 1] - points[second + 1]);
    }
}
