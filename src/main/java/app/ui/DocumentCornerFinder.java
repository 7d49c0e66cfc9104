/*
 * Runs as a coroutine body that finds four reference points in a bitmap and computes a homography
 * that maps them onto an upright rectangle. The image is downscaled, converted to luminance, split
 * by an Otsu threshold and labelled into connected regions. One path then picks four dark
 * calibration squares plus an optional small marker that fixes their order. When an own target
 * aspect is set, the other path takes the largest region of either brightness class and uses its
 * stored corner points instead. The corners are scaled back to full-size coordinates and fitted to
 * a centred rectangle of the target aspect. The result pairs the transform with the mapped
 * corners, or is null when any step fails.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DocumentCornerFinder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The full-size image; when it is null, the run returns null without any work.
     */
    public final Bitmap source;
    /**
     * Read once at the start of invokeSuspend; whether it holds null decides which detection path
     * runs and which aspect is used at the end.
     */
    public final androidx.compose.runtime.MutableState ownTargetAspectState;

    public DocumentCornerFinder(Bitmap bitmap, androidx.compose.runtime.MutableState ownTargetAspect, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = bitmap;
        this.ownTargetAspectState = ownTargetAspect;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance carrying the same bitmap and own-target aspect state, so
        // runs do not share progress.
        return new DocumentCornerFinder(this.source, this.ownTargetAspectState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Follows the usual suspend-lambda pattern of building a fresh instance and running its
        // body; invokeSuspend makes no suspending call here, so it returns its final value
        // directly.
        return ((DocumentCornerFinder) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float[] corners;
        // Rethrows when the coroutine is resumed with a failure result, before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.source;
        if (bitmap != null) {
            // A null own-target aspect selects calibration sheet detection; a non-null value is used
            // as the target aspect ratio and selects the largest-region search.
            Float ownTargetAspect = (Float) this.ownTargetAspectState.getValue();
            Bitmap scaled = app.camera.overlay.CanvasOps.downscaleBitmap(bitmap, 720);
            // Converts downscaled coordinates back to the original ones; for example, a 2000 px
            // wide bitmap with a 500 px wide copy gives a scale of 4.0, which is applied to every
            // corner at the end.
            float scale = (float) bitmap.getWidth() / scaled.getWidth();
            ArgbImage blob = app.camera.overlay.CanvasOps.toPixelBuffer(scaled);
            int[] pixels = blob.pixels;
            int height = blob.height;
            int width = blob.width;
            if (ownTargetAspect == null) {
                // Look for the dark corner squares of the calibration sheet.
                int length = pixels.length;
                int[] luminances = new int[length];
                for (int i = 0; i < length; i++) {
                    luminances[i] = ImageFilters.luminance(pixels[i]);
                }
                // Yields one luminance cutoff for the whole image; a pixel at or below it counts
                // as dark.
                int threshold = CalibrationSheetUtils.otsuThreshold(luminances);
                boolean[] dark = new boolean[length];
                for (int i = 0; i < length; i++) {
                    dark[i] = luminances[i] <= threshold;
                }
                // The minimum region size is 0.005 percent of the pixel count; for example,
                // 400,000 pixels give 20, so smaller specks are ignored.
                double minCount = ((double) pixels.length) * 5.0E-5d;
                ArrayList components = CalibrationSheetUtils.labelComponents(dark, width, height);
                ArrayList squares = new ArrayList();
                Iterator it = components.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    RegionStats regionStats = (RegionStats) next;
                    // The bounding box is inclusive, hence the +1; a region spanning x 10 to 19 is
                    // 10 px wide.
                    int boxWidth = (regionStats.maxX - regionStats.minX) + 1;
                    int boxHeight = (regionStats.maxY - regionStats.minY) + 1;
                    double count = regionStats.count;
                    // Fill is the share of the bounding box covered by the region; 80 pixels in a
                    // 10 by 10 box give 0.8.
                    double fill = count / (boxWidth * boxHeight);
                    // Regions that touch the image border are dropped before the shape test.
                    if (!regionStats.touchesBorder && count >= minCount) {
                        double boxRatio = (double) boxWidth / boxHeight;
                        // Keeps regions that fill 60 to 92 percent of their box and whose
                        // width-to-height ratio lies between 0.3 and 3.3, which rules out thin
                        // lines and very sparse shapes.
                        if (0.6d <= fill && fill <= 0.92d && 0.3d <= boxRatio && boxRatio <= 3.3d) {
                            squares.add(next);
                        }
                    }
                }
                // The first four regions in this order become the corner blobs, and the rest stay
                // available as marker candidates.
                List sortedSquares = kotlin.collections.CollectionsKt.sortedWith(squares, new SortOrders(7));
                List cornerBlobs = kotlin.collections.CollectionsKt.take(sortedSquares, 4);
                kotlin.Pair detectionResult;
                // Gives up when fewer than four blobs are found, or when the last (smallest) picked
                // blob is under 20 percent of the first (largest) one's pixel count, so that size
                // mismatches are rejected.
                if (cornerBlobs.size() >= 4 && !(((RegionStats) kotlin.collections.CollectionsKt.last(cornerBlobs)).count < ((RegionStats) kotlin.collections.CollectionsKt.first(cornerBlobs)).count * 0.2d)) {
                    ArrayList centroids = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cornerBlobs, 10));
                    for (Object corner : cornerBlobs) {
                        RegionStats cornerStats = (RegionStats) corner;
                        // Each centroid is the pixel-coordinate sum divided by the pixel count.
                        Float centroidX = (float) cornerStats.sumX / cornerStats.count;
                        Float centroidY = (float) cornerStats.sumY / cornerStats.count;
                        centroids.add(new kotlin.Pair(centroidX, centroidY));
                    }
                    // Find a smaller marker blob lying close to one of the corner squares.
                    Iterator markerIterator = kotlin.collections.CollectionsKt.drop(sortedSquares, 4).iterator();
                    double distance;
                    double cornerCount;
                    double ratio;
                    Object marker;
                    do {
                        if (!markerIterator.hasNext()) {
                            marker = null;
                            break;
                        }
                        marker = markerIterator.next();
                        RegionStats markerStats = (RegionStats) marker;
                        float markerCount = markerStats.count;
                        float markerX = markerStats.sumX / markerCount;
                        float markerY = markerStats.sumY / markerCount;
                        Iterator cornerIterator = cornerBlobs.iterator();
                        Object nearest;
                        // cornerBlobs holds exactly four entries here because of the size check
                        // above, so a nearest corner is always found.
                        if (!cornerIterator.hasNext()) {
                            nearest = null;
                        } else {
                            nearest = cornerIterator.next();
                            if (cornerIterator.hasNext()) {
                                RegionStats firstStats = (RegionStats) nearest;
                                float firstCount = firstStats.count;
                                float firstDx = firstStats.sumX / firstCount - markerX;
                                float firstDy = firstStats.sumY / firstCount - markerY;
                                // Squared distance is enough for picking the nearest, so no square
                                // root is taken inside the loop.
                                float nearestDistance = firstDy * firstDy + firstDx * firstDx;
                                do {
                                    Object candidate = cornerIterator.next();
                                    RegionStats candidateStats = (RegionStats) candidate;
                                    float candidateCount = candidateStats.count;
                                    float candidateDx = candidateStats.sumX / candidateCount - markerX;
                                    float candidateDy = candidateStats.sumY / candidateCount - markerY;
                                    float candidateDistance = candidateDy * candidateDy + candidateDx * candidateDx;
                                    // The strict comparison keeps the earlier blob when two
                                    // distances are equal.
                                    if (Float.compare(nearestDistance, candidateDistance) > 0) {
                                        nearestDistance = candidateDistance;
                                        nearest = candidate;
                                    }
                                } while (cornerIterator.hasNext());
                            }
                        }
                        RegionStats nearestStats = (RegionStats) nearest;
                        float nearestCount = nearestStats.count;
                        distance = Math.hypot(nearestStats.sumX / nearestCount - markerX, nearestStats.sumY / nearestCount - markerY);
                        double markerSize = markerStats.count;
                        cornerCount = nearestStats.count;
                        ratio = markerSize / cornerCount;
                    } while (!(0.08d <= ratio) || !(ratio <= 0.5d) || !(distance < Math.sqrt(cornerCount) * 4));
                    RegionStats markerStats = (RegionStats) marker;
                    kotlin.Pair anchor;
                    // When a marker is present, its centroid becomes the anchor that later picks
                    // the corner order.
                    if (markerStats != null) {
                        Float anchorX = (float) markerStats.sumX / markerStats.count;
                        Float anchorY = (float) markerStats.sumY / markerStats.count;
                        anchor = new kotlin.Pair(anchorX, anchorY);
                    } else {
                        anchor = null;
                    }
                    // The centroids are sorted, split into two pairs, and each pair is sorted
                    // again by its own comparator; the points array lists x,y for the four points
                    // in the resulting order.
                    List sortedCentroids = kotlin.collections.CollectionsKt.sortedWith(centroids, new SortOrders(4));
                    List firstPair = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.take(sortedCentroids, 2), new SortOrders(5));
                    List secondPair = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.drop(sortedCentroids, 2), new SortOrders(6));
                    float[] points = {((Number) ((kotlin.Pair) firstPair.get(0)).getFirst()).floatValue(),
                            ((Number) ((kotlin.Pair) firstPair.get(0)).getSecond()).floatValue(),
                            ((Number) ((kotlin.Pair) firstPair.get(1)).getFirst()).floatValue(),
                            ((Number) ((kotlin.Pair) firstPair.get(1)).getSecond()).floatValue(),
                            ((Number) ((kotlin.Pair) secondPair.get(0)).getFirst()).floatValue(),
                            ((Number) ((kotlin.Pair) secondPair.get(0)).getSecond()).floatValue(),
                            ((Number) ((kotlin.Pair) secondPair.get(1)).getFirst()).floatValue(),
                            ((Number) ((kotlin.Pair) secondPair.get(1)).getSecond()).floatValue()};
                    detectionResult = new kotlin.Pair(points, anchor);
                } else {
                    detectionResult = null;
                }
                if (detectionResult != null) {
                    float[] detected = (float[]) detectionResult.getFirst();
                    kotlin.Pair anchor = (kotlin.Pair) detectionResult.getSecond();
                    // Without an anchor, the order produced by the comparators is used as is.
                    if (anchor != null) {
                        // Choose the corner order that maps the marker closest to its expected position.
                        Iterator symmetryIterator = CalibrationSheetUtils.SYMMETRIES.iterator();
                        Object bestOrder;
                        if (!symmetryIterator.hasNext()) {
                            bestOrder = null;
                        } else {
                            bestOrder = symmetryIterator.next();
                            if (symmetryIterator.hasNext()) {
                                int[] firstOrder = (int[]) bestOrder;
                                float[] firstOrdered = new float[8];
                                for (int i = 0; i < 8; i++) {
                                    // order[i / 2] chooses which detected point fills slot i / 2,
                                    // and i % 2 picks its x or y; with order {2, ...}, slot 0
                                    // takes detected[4] and detected[5].
                                    firstOrdered[i] = detected[(firstOrder[i / 2] * 2) + (i % 2)];
                                }
                                float[] targetCorners = CalibrationSheetUtils.CORNERS;
                                float[] firstTransform = app.camera.overlay.CanvasOps.solveHomography(firstOrdered, targetCorners);
                                float[] anchorTarget = CalibrationSheetUtils.CENTER;
                                Object anchorY = anchor.getSecond();
                                Object anchorX = anchor.getFirst();
                                float bestCost;
                                if (firstTransform == null) {
                                    bestCost = Float.MAX_VALUE;
                                } else {
                                    kotlin.Pair mapped = app.camera.overlay.CanvasOps.transformPoint(firstTransform, ((Number) anchorX).floatValue(), ((Number) anchorY).floatValue());
                                    float mappedX = ((Number) mapped.getFirst()).floatValue();
                                    float mappedY = ((Number) mapped.getSecond()).floatValue();
                                    float dx = mappedX - anchorTarget[0];
                                    float dy = mappedY - anchorTarget[1];
                                    bestCost = dy * dy + dx * dx;
                                }
                                do {
                                    Object candidate = symmetryIterator.next();
                                    int[] candidateOrder = (int[]) candidate;
                                    float[] candidateOrdered = new float[8];
                                    for (int i = 0; i < 8; i++) {
                                        candidateOrdered[i] = detected[(candidateOrder[i / 2] * 2) + (i % 2)];
                                    }
                                    float[] candidateTransform = app.camera.overlay.CanvasOps.solveHomography(candidateOrdered, targetCorners);
                                    float candidateCost;
                                    if (candidateTransform == null) {
                                        candidateCost = Float.MAX_VALUE;
                                    } else {
                                        kotlin.Pair mapped = app.camera.overlay.CanvasOps.transformPoint(candidateTransform, ((Number) anchorX).floatValue(),
                                                ((Number) anchorY).floatValue());
                                        float mappedX = ((Number) mapped.getFirst()).floatValue();
                                        float mappedY = ((Number) mapped.getSecond()).floatValue();
                                        float dx = mappedX - anchorTarget[0];
                                        float dy = mappedY - anchorTarget[1];
                                        candidateCost = dy * dy + dx * dx;
                                    }
                                    // The strict comparison keeps the earliest permutation when
                                    // costs are equal.
                                    if (Float.compare(bestCost, candidateCost) > 0) {
                                        bestOrder = candidate;
                                        bestCost = candidateCost;
                                    }
                                } while (symmetryIterator.hasNext());
                            }
                        }
                        int[] order = (int[]) bestOrder;
                        float[] reordered = new float[8];
                        for (int i = 0; i < 8; i++) {
                            // The winning permutation is applied to the detected points once more
                            // to build the final corner array.
                            reordered[i] = detected[(order[i / 2] * 2) + (i % 2)];
                        }
                        corners = reordered;
                    } else {
                        corners = detected;
                    }
                } else {
                    corners = null;
                }
            } else {
                // With a given aspect ratio, take the largest region of either brightness class.
                int length = pixels.length;
                int[] luminances = new int[length];
                for (int i = 0; i < length; i++) {
                    luminances[i] = ImageFilters.luminance(pixels[i]);
                }
                int threshold = CalibrationSheetUtils.otsuThreshold(luminances);
                boolean[] dark = new boolean[length];
                for (int i = 0; i < length; i++) {
                    dark[i] = luminances[i] <= threshold;
                }
                boolean[] bright = new boolean[length];
                for (int i = 0; i < length; i++) {
                    bright[i] = luminances[i] > threshold;
                }
                // Dark components are added before bright ones, which matters on ties below.
                Iterable masks = kotlin.collections.CollectionsKt.listOf(new boolean[][]{dark, bright});
                ArrayList components = new ArrayList();
                for (boolean[] mask : (Iterable<boolean[]>) masks) {
                    kotlin.collections.CollectionsKt.addAll(components, CalibrationSheetUtils.labelComponents(mask, width, height));
                }
                ArrayList candidates = new ArrayList();
                for (Object component : components) {
                    RegionStats regionStats = (RegionStats) component;
                    // A candidate must not touch the border and must cover at least 5 percent of
                    // the pixels; 400,000 pixels need 20,000.
                    if (!regionStats.touchesBorder && regionStats.count >= pixels.length * 0.05d) {
                        candidates.add(component);
                    }
                }
                Iterator it = candidates.iterator();
                Object largest = null;
                if (it.hasNext()) {
                    largest = it.next();
                    if (it.hasNext()) {
                        int largestCount = ((RegionStats) largest).count;
                        do {
                            Object next = it.next();
                            int count = ((RegionStats) next).count;
                            // The strict comparison keeps the first of two equal-sized regions, so
                            // a dark region wins a tie with a bright one.
                            if (largestCount < count) {
                                largest = next;
                                largestCount = count;
                            }
                        } while (it.hasNext());
                    }
                }
                RegionStats largestStats = (RegionStats) largest;
                if (largestStats != null) {
                    int[] extremePoints = largestStats.corners;
                    // Copies the region's eight stored corner coordinates as floats, in the order
                    // the region holds them.
                    corners = new float[]{extremePoints[0], extremePoints[1], extremePoints[2], extremePoints[3], extremePoints[4], extremePoints[5], extremePoints[6], extremePoints[7]};
                } else {
                    corners = null;
                }
            }
            if (corners != null) {
                float[] scaledCorners = new float[8];
                for (int i = 0; i < 8; i++) {
                    scaledCorners[i] = corners[i] * scale;
                }
                // Without an own aspect, the calibration sheet's ASPECT is used.
                float aspect = ownTargetAspect != null ? ownTargetAspect.floatValue() : CalibrationSheetUtils.ASPECT;
                float firstDistance = CalibrationSheetUtils.distance(0, 2, scaledCorners);
                float distanceSum = CalibrationSheetUtils.distance(1, 3, scaledCorners) + firstDistance;
                // The rectangle's height is the mean of two point-to-point distances; for
                // distances 300 and 320, the mean is 310.
                float meanDistance = distanceSum / 2;
                float centerX = (scaledCorners[0] + scaledCorners[2] + scaledCorners[4] + scaledCorners[6]) / 4;
                float centerY = (scaledCorners[1] + scaledCorners[3] + scaledCorners[5] + scaledCorners[7]) / 4;
                // Width is aspect times height; with aspect 1.5 and mean 310, halfWidth is 232.5
                // and halfHeight is 155, centred on the mean of the four corners.
                float halfWidth = aspect * meanDistance / 2;
                float left = centerX - halfWidth;
                float halfHeight = meanDistance / 2;
                float top = centerY - halfHeight;
                float right = centerX + halfWidth;
                float bottom = centerY + halfHeight;
                // The target lists left-top, right-top, left-bottom, right-bottom, so the corner
                // array must be in that order to produce an unrotated result.
                float[] transform = app.camera.overlay.CanvasOps.solveHomography(scaledCorners, new float[]{left, top, right, top, left, bottom, right, bottom});
                // When the homography cannot be solved, the run falls through and returns null.
                if (transform != null) {
                    float[] mappedCorners = new float[8];
                    for (int i = 0; i < 4; i++) {
                        // Each scaled corner is passed through the new transform, so the returned
                        // corners lie in the rectified space.
                        kotlin.Pair mapped = app.camera.overlay.CanvasOps.transformPoint(transform, scaledCorners[i * 2], scaledCorners[(i * 2) + 1]);
                        float mappedX = ((Number) mapped.getFirst()).floatValue();
                        float mappedY = ((Number) mapped.getSecond()).floatValue();
                        mappedCorners[i * 2] = mappedX;
                        mappedCorners[(i * 2) + 1] = mappedY;
                    }
                    return new FloatArrayPair(transform, mappedCorners);
                }
            }
        }
        // Reached for a null bitmap, a failed detection or an unsolvable homography.
        return null;
    }
}
