/*
 * Builds and analyses a printed calibration sheet. createSheetBitmap draws an A4 page with a 10 mm
 * grid, a centre cross, four filled corner discs at CORNERS and a smaller disc at CENTER, all
 * placed in millimetres scaled to the requested width. labelComponents groups the true cells of a
 * binary grid into 4-connected regions with their statistics. otsuThreshold picks a grey level
 * that splits values from 0 to 255 into two classes, and distance measures between points stored
 * as flat x/y pairs.
 */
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
        // Four x/y pairs in millimetres on the sheet, in the order top-left, top-right,
        // bottom-left, bottom-right.
        float[] corners = {35.0F, 35.0F, 175.0F, 35.0F, 35.0F, 262.0F, 175.0F, 262.0F};
        CORNERS = corners;
        float[] center = {70.0F, 35.0F};
        CENTER = center;
        // Width over height of the corner rectangle: 140 / 227, about 0.617.
        ASPECT = (corners[2] - corners[0]) / (corners[5] - corners[1]);
        // Eight permutations of the four corner markers
        SYMMETRIES = kotlin.collections.CollectionsKt.listOf(new int[][]{{0, 1, 2, 3}, {1, 0, 3, 2}, {2, 3, 0, 1}, {3, 2, 1, 0},
                {0, 2, 1, 3}, {2, 0, 3, 1}, {1, 3, 0, 2}, {3, 1, 2, 0}});
    }

    public static Bitmap createSheetBitmap(int widthPx) {
        float width = widthPx;
        // Height keeps the A4 ratio of 297 to 210. Example: 2100 px wide gives 2970 px high and 10
        // px per millimetre.
        int height = (int) (width * 297.0F / 210.0F);
        Bitmap sheet = Bitmap.createBitmap(widthPx, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        // pixels per millimetre of an A4 sheet
        float pxPerMm = width / 210.0F;
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(200, 200, 200));
        // At least 1 px, so grid lines stay visible on small bitmaps; otherwise 0.35 mm, which is
        // 3.5 px at 10 px/mm.
        paint.setStrokeWidth(Math.max(1.0F, 0.35F * pxPerMm));
        // The loops include 210 and 297, so lines also fall on the right and bottom edges.
        for (float xMm = 0.0F; xMm <= 210.0F; xMm += 10.0F) {
            float x = xMm * pxPerMm;
            canvas.drawLine(x, 0.0F, x, height, paint);
        }
        for (float yMm = 0.0F; yMm <= 297.0F; yMm += 10.0F) {
            float y = yMm * pxPerMm;
            canvas.drawLine(0.0F, y, width, y, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1.2F * pxPerMm);
        float centerY = pxPerMm * 148.5F;
        // Centre cross at 105 x 148.5 mm, with 12 mm arms each way.
        canvas.drawLine(pxPerMm * 93.0F, centerY, pxPerMm * 117.0F, centerY, paint);
        float centerX = pxPerMm * 105.0F;
        canvas.drawLine(centerX, pxPerMm * 136.5F, centerX, pxPerMm * 160.5F, paint);
        for (int corner = 0; corner < 4; corner++) {
            float[] corners = CORNERS;
            int index = corner * 2;
            // The paint keeps its default fill style, so corner markers are solid discs of 18 mm
            // radius.
            canvas.drawCircle(corners[index] * pxPerMm, corners[index + 1] * pxPerMm, 18.0F * pxPerMm, paint);
        }
        float[] center = CENTER;
        canvas.drawCircle(center[0] * pxPerMm, center[1] * pxPerMm, 8.0F * pxPerMm, paint);
        paint.setTextSize(4.2F * pxPerMm);
        paint.setColor(Color.rgb(90, 90, 90));
        paint.setTextAlign(Paint.Align.CENTER);
        // The label runs through Translations.tr and is centred 10 mm above the bottom edge.
        canvas.drawText(Translations.tr("LiCida \u00b7 Zielbild und Hilfsraster \u00b7 flach auf die Zeichenfl\u00e4che legen"),
                centerX, pxPerMm * 287.0F, paint);
        return sheet;
    }

    /**
     * Labels 4-connected true cells of a row-major grid that is width wide and height high, and
     * returns one RegionStats per region in scan order. A region's label is its 1-based list
     * index; 0 means unvisited.
     */
    public static ArrayList labelComponents(boolean[] cells, int width, int height) {
        // Expects cells.length == width * height, since x and y are derived from the flat index
        // with width alone.
        int[] labels = new int[cells.length];
        ArrayList regions = new ArrayList<>();
        int[] queue = new int[cells.length];
        int length = cells.length;
        for (int start = 0; start < length; start++) {
            if (cells[start] && labels[start] == 0) {
                RegionStats regionStats = new RegionStats();
                regions.add(regionStats);
                queue[0] = start;
                // The pixel is labelled when it is queued, not when it is popped, so no pixel is
                // queued twice and the queue never grows past cells.length.
                labels[start] = regions.size();
                int queueEnd = 1;
                int next;
                // breadth-first flood fill over 4-connected neighbours
                for (int head = 0; head < queueEnd; head = next) {
                    next = head + 1;
                    int pixel = queue[head];
                    int x = pixel % width;
                    int y = pixel / width;
                    regionStats.count++;
                    regionStats.sumX += (long) x;
                    regionStats.sumY += (long) y;
                    regionStats.minX = Math.min(regionStats.minX, x);
                    regionStats.maxX = Math.max(regionStats.maxX, x);
                    regionStats.minY = Math.min(regionStats.minY, y);
                    regionStats.maxY = Math.max(regionStats.maxY, y);
                    if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                        regionStats.touchesBorder = true;
                    }
                    // The four diagonal extremes are the points nearest the region's top-left,
                    // top-right, bottom-left and bottom-right, with y growing downwards, and
                    // strict comparisons keep the first point reached on ties. Example: cells
                    // (2,1), (3,1), (2,2) are visited in that order. Min x+y picks (2,1); max x+y
                    // ties at 4 and keeps (3,1); max x-y is (3,1) and min x-y is (2,2).
                    int sum = x + y;
                    int minSum = regionStats.minSum;
                    int[] corners = regionStats.corners;
                    if (sum < minSum) {
                        regionStats.minSum = sum;
                        corners[0] = x;
                        corners[1] = y;
                    }
                    int diff = x - y;
                    if (diff > regionStats.maxDiff) {
                        regionStats.maxDiff = diff;
                        corners[2] = x;
                        corners[3] = y;
                    }
                    if (diff < regionStats.minDiff) {
                        regionStats.minDiff = diff;
                        corners[4] = x;
                        corners[5] = y;
                    }
                    if (sum > regionStats.maxSum) {
                        regionStats.maxSum = sum;
                        corners[6] = x;
                        corners[7] = y;
                    }
                    int[] neighbors = new int[4];
                    int left = neighbors[0] = pixel - 1;
                    int right = neighbors[1] = pixel + 1;
                    neighbors[2] = pixel - width;
                    neighbors[3] = pixel + width;
                    for (int k = 0; k < 4; k++) {
                        int neighbor = neighbors[k];
                        // The two x checks stop pixel - 1 and pixel + 1 from wrapping to the other
                        // end of the neighbouring row. The range checks drop positions above the
                        // first row and below the last.
                        if (neighbor >= 0 && neighbor < cells.length && (neighbor != left || x != 0) && (neighbor != right || x != width - 1)
                                && cells[neighbor] && labels[neighbor] == 0) {
                            labels[neighbor] = regions.size();
                            queue[queueEnd] = neighbor;
                            queueEnd++;
                        }
                    }
                }
            }
        }
        return regions;
    }

    public static int otsuThreshold(int[] values) {
        // Each value must be in 0 to 255, or indexing the histogram throws.
        int[] histogram = new int[256];
        int length = values.length;
        int candidate = 0;
        for (int i = 0; i < length; i++) {
            histogram[values[i]]++;
        }
        int pixelCount = values.length;
        Iterator it = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 255, 1).iterator();
        long total = 0L;
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            int level = ((kotlin.ranges.IntProgressionIterator) it).nextInt();
            total += (long) level * histogram[level];
        }
        // 128 is returned when no split scores above zero, such as for empty input or when all
        // values are equal.
        int threshold = 128;
        double best = 0.0;
        long sumBelow = 0L;
        int countBelow = 0;
        for (; candidate < 256; candidate++) {
            int count = histogram[candidate];
            countBelow += count;
            if (countBelow != 0) {
                int countAbove = pixelCount - countBelow;
                // All remaining pixels are at or below this level, so no later candidate can split
                // them, and the best level so far is returned.
                if (countAbove == 0) {
                    return threshold;
                }
                sumBelow = (long) candidate * count + sumBelow;
                double below = countBelow;
                double above = countAbove;
                double meanGap = sumBelow / below - (total - sumBelow) / above;
                // Between-class variance without dividing by the squared pixel count, which does
                // not change which level wins. Example: {10, 10, 200, 200} scores 2*2*190^2 at
                // level 10; levels 11 to 199 score the same and do not replace it, and level 200
                // returns 10.
                double variance = below * above * meanGap * meanGap;
                if (variance > best) {
                    threshold = candidate;
                    best = variance;
                }
            }
        }
        return threshold;
    }

    /**
     * i and j are point indices, each point taking two floats. Example: distance(0, 1, CORNERS) is
     * 140.
     */
    public static final float distance(int i, int j, float[] points) {
        int first = i * 2;
        float x = points[first];
        int second = j * 2;
        return (float) Math.hypot(x - points[second], points[first + 1] - points[second + 1]);
    }
}
