/*
 * Runs an image-registration search as a coroutine body. invokeSuspend returns a Shift (dx, dy,
 * scale, angle, score) that maps the source bitmap onto the target, or null when no candidate
 * correlates well enough. create copies both bitmaps into a fresh instance, and invoke runs that
 * instance's invokeSuspend, so each run starts from the same inputs. The search never suspends. A
 * single match value is carried from the exhaustive coarse search into each finer refinement, and
 * is finally rescaled from pyramid pixels to the original bitmap's pixels.
 */
package app.ui;

import android.graphics.Bitmap;

import app.camera.overlay.CanvasOps;
import app.render.ImageUtils;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Estimates the shift, scale and angle that align the source bitmap with the
 * target bitmap, searching coarse-to-fine over a pyramid of widths.
 *
 * <p>Algorithm:
 * <ol>
 *   <li>Resize both images to 800 px and downscale them to each pyramid level
 *       (48 → 96 → 192 px wide, height following the source aspect ratio)
 *   <li>At the coarsest level, search shifts within 30% of the smaller
 *       dimension together with angles (±15°, 2.5° steps) and scales
 *       (0.85–1.15, 0.05 steps)
 *   <li>At each finer level, refine the previous match twice in a 5×5 window
 *       of whole-pixel shifts, angles and scales, halving the angle and scale
 *       steps per level
 *   <li>Return null if the best score is below 0.5, else the best shift
 *       scaled back to the original resolution
 * </ol>
 */
public final class ImageAligner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap sourceBitmap;
    public final Bitmap targetBitmap;

    public ImageAligner(Bitmap sourceBitmap, Bitmap targetBitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sourceBitmap = sourceBitmap;
        this.targetBitmap = targetBitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ImageAligner(this.sourceBitmap, this.targetBitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever invokeSuspend returns, so callers receive the Shift or null directly.
        return ((ImageAligner) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The original is kept so that its width can convert the final shift from the downscaled
        // copy's pixels back to its own.
        Bitmap original = this.sourceBitmap;
        Bitmap resized = CanvasOps.downscaleBitmap(original, 800);
        ArgbImage target = CanvasOps.toPixelBuffer(CanvasOps.downscaleBitmap(this.targetBitmap, 800));
        ArgbImage source = CanvasOps.toPixelBuffer(resized);
        Iterable tiers = kotlin.collections.CollectionsKt.listOf(new Integer[]{48, 96, 192});
        ArrayList levels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tiers, 10));
        Iterator it = tiers.iterator();
        while (it.hasNext()) {
            int tierWidth = ((Number) it.next()).intValue();
            // Heights follow the source aspect ratio. The long product avoids int overflow, and
            // max(1, …) keeps extreme aspect ratios from giving height 0. Example: an 800×600
            // buffer gives 48×36, 96×72 and 192×144. The target is resampled to these same sizes,
            // whatever its own aspect.
            levels.add(new kotlin.Pair(Integer.valueOf(tierWidth), Integer.valueOf(Math.max(1, (int) ((long) tierWidth * source.height / source.width)))));
        }
        // Score -1 is the floor, so the first correlation above -1 becomes the match.
        Shift match = new Shift(0.0f, 0.0f, 1.0f, 0.0f, -1.0f);
        kotlin.Pair coarsest = (kotlin.Pair) levels.get(0);
        int coarseWidth = ((Number) coarsest.getFirst()).intValue();
        int coarseHeight = ((Number) coarsest.getSecond()).intValue();
        GrayImage referenceGray = ImageUtils.downscaleToGray(target, coarseWidth, coarseHeight);
        float coarseScaleStep = 0.05f;
        GrayImage currentGray = ImageUtils.downscaleToGray(source, coarseWidth, coarseHeight);
        // For 48×36 this is (int) 10.8 = 10, so dx and dy each run over 21 values, giving 441
        // shifts per angle and scale pair.
        int searchRadius = (int) (Math.min(coarseWidth, coarseHeight) * 0.3f);
        // The 15.001 and 1.151 bounds absorb float accumulation error so that the last angle and
        // scale are not skipped. This gives 13 angles × 7 scales × 441 shifts = 40131
        // correlations.
        for (float angle = -15.0f; angle <= 15.001f; angle += 2.5f) {
            for (float scale = 0.85f; scale <= 1.151f; scale += coarseScaleStep) {
                for (int dy = -searchRadius; dy <= searchRadius; dy++) {
                    for (int dx = -searchRadius; dx <= searchRadius; dx++) {
                        float score = ImageUtils.normalizedCorrelation(referenceGray, currentGray, (float) dx, (float) dy, scale, angle, 2);
                        // Strict > keeps the earlier candidate in loop order when scores tie.
                        if (score > match.score) {
                            match = new Shift((float) dx, (float) dy, scale, angle, score);
                        }
                    }
                }
            }
        }
        int levelIndex = 1;
        float angleStep = 1.25f;
        float scaleStep = 0.025f;
        while (levelIndex < levels.size()) {
            kotlin.Pair level = (kotlin.Pair) levels.get(levelIndex);
            int levelWidth = ((Number) level.getFirst()).intValue();
            int levelHeight = ((Number) level.getSecond()).intValue();
            // Ratio of this width to the previous level's, e.g. 96/48 = 2, used to carry the shift
            // into this level's pixel grid.
            float scaleBetweenLevels = (float) levelWidth / ((Number) ((kotlin.Pair) levels.get(levelIndex - 1)).getFirst()).floatValue();
            GrayImage levelReferenceGray = ImageUtils.downscaleToGray(target, levelWidth, levelHeight);
            GrayImage levelCurrentGray = ImageUtils.downscaleToGray(source, levelWidth, levelHeight);
            // Only dx and dy are scaled, because scale and angle do not depend on resolution.
            Shift best = Shift.copy(match, match.dx * scaleBetweenLevels,
                    match.dy * scaleBetweenLevels, 0.0f, 28);
            // The correlation at this level for the carried-over dx, dy, scale and angle is passed
            // as the new score, so refinement compares against a score from the same resolution.
            best = Shift.copy(best, 0.0f, 0.0f,
                    ImageUtils.normalizedCorrelation(levelReferenceGray, levelCurrentGray, best.dx,
                            best.dy, best.scale, best.angle, 1), 15);
            int refinePass = 0;
            // Two passes are made, and the second recenters the 5×5×5×5 window (625 correlations)
            // on the first pass's best. Offsets are half a step: at level 1 the angle moves by
            // ±0.625° and ±1.25°, the scale by ±0.0125 and ±0.025, and the shift by up to 2 whole
            // pixels.
            while (refinePass < 2) {
                Shift passBest = best;
                for (int da = -2; da < 3; da++) {
                    for (int ds = -2; ds < 3; ds++) {
                        float testAngle = ((float) da) * angleStep / 2.0f + best.angle;
                        float testScale = ((float) ds) * scaleStep / 2.0f + best.scale;
                        for (int dy = -2; dy < 3; dy++) {
                            for (int dx = -2; dx < 3; dx++) {
                                float testDx = best.dx + dx;
                                float testDy = best.dy + dy;
                                float score = ImageUtils.normalizedCorrelation(levelReferenceGray, levelCurrentGray, testDx,
                                        testDy, testScale, testAngle, levelIndex == levels.size() - 1 ? 2 : 1);
                                if (score > passBest.score) {
                                    passBest = new Shift(testDx, testDy, testScale, testAngle, score);
                                }
                            }
                        }
                    }
                }
                refinePass++;
                best = passBest;
            }
            levelIndex++;
            // Halving after each level narrows the next window: the angle step is 1.25° at level 1
            // and 0.625° at level 2.
            angleStep /= 2;
            scaleStep /= 2;
            match = best;
        }
        Shift resizedMatch;
        // Below 0.5 the alignment is rejected and the method returns null.
        if (match.score < 0.5f) {
            resizedMatch = null;
        } else {
            // Converts from the finest pyramid width to the pixel buffer's width, e.g. 800/192 ≈
            // 4.17, so dx 3 becomes 12.5.
            float toResized = source.width / ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.last(levels)).getFirst()).floatValue();
            resizedMatch = Shift.copy(match, match.dx * toResized, match.dy * toResized, 0.0f, 28);
        }
        if (resizedMatch != null) {
            // Second rescale, from the downscaled bitmap to the original: for example 4000/800 = 5
            // turns 12.5 into 62.5.
            float scale = (float) original.getWidth() / resized.getWidth();
            return Shift.copy(resizedMatch, resizedMatch.dx * scale, resizedMatch.dy * scale, 0.0f, 28);
        }
        return null;
    }
}
