package app.ui;

/**
 * Statistics of one connected region: pixel count, coordinate sums, bounding box,
 * border contact and the extreme points along the x+y and x-y diagonals.
 */
public final class RegionStats {
    /**
     * A region always has at least one pixel once labelComponents has filled it, so the sentinel
     * values below are replaced on the first pixel.
     */
    public int count;
    public long sumX;
    public long sumY;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public boolean touchesBorder;
    public int minSum;
    public int maxSum;
    public int maxDiff;
    public int minDiff;
    // x/y pairs of the points at min x+y, max x-y, min x-y and max x+y
    public final int[] corners;

    public RegionStats() {
        int[] points = new int[8];
        count = 0;
        sumX = 0L;
        sumY = 0L;
        // MAX_VALUE and -1 make the first min and max comparison always take the pixel's
        // coordinate.
        minX = Integer.MAX_VALUE;
        maxX = -1;
        minY = Integer.MAX_VALUE;
        maxY = -1;
        touchesBorder = false;
        // Opposite extremes for each diagonal, so the first pixel sets all four entries of
        // corners.
        minSum = Integer.MAX_VALUE;
        maxSum = Integer.MIN_VALUE;
        maxDiff = Integer.MIN_VALUE;
        minDiff = Integer.MAX_VALUE;
        corners = points;
    }
}
