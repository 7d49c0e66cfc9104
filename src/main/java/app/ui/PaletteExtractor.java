package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Reduces an image to a palette of at most count colours by median cut: the opaque pixels are
 * split again and again at the median of the box's widest channel, and each final box gives the
 * average colour of its pixels. Pixels with alpha below 8 are skipped, as Palette.nearestIndexes
 * skips them. Large images are sampled (at most about 65536 pixels), so the result does not
 * depend on the image size.
 */
public final class PaletteExtractor {
    private PaletteExtractor() {
    }

    public static Palette extract(ArgbImage source, int count) {
        int[] pixels = source.pixels;
        // Example: 1,000,000 pixels give step 15 and 66,667 samples; below 131,072 pixels step is
        // 1 and every pixel counts.
        int step = Math.max(1, pixels.length / 65536);
        int[] samples = new int[(pixels.length + step - 1) / step];
        int n = 0;
        for (int i = 0; i < pixels.length; i += step) {
            if ((pixels[i] >>> 24) >= 8) {
                // Samples keep only RGB; n counts the kept pixels and may be 0.
                samples[n++] = pixels[i] & 0xFFFFFF;
            }
        }
        ArrayList<Integer> colours = new ArrayList<>();
        // An empty or fully transparent image gives an empty palette.
        if (n > 0) {
            // Each box is a range [start, end) of samples.
            List<int[]> boxes = new ArrayList<>();
            boxes.add(new int[]{0, n});
            // A count of 1 or less skips the loop and still yields one colour from the whole
            // range.
            while (boxes.size() < count) {
                // Split the box with the widest channel range that still holds two or more pixels.
                int best = -1;
                int bestRange = 0;
                int bestShift = 0;
                for (int b = 0; b < boxes.size(); b++) {
                    int[] box = boxes.get(b);
                    if (box[1] - box[0] < 2) {
                        continue;
                    }
                    // Shift 0 is blue, 8 green, 16 red; on equal ranges the earlier box and
                    // channel win, because the test below is strict.
                    for (int shift = 0; shift <= 16; shift += 8) {
                        int min = 255;
                        int max = 0;
                        for (int i = box[0]; i < box[1]; i++) {
                            int c = (samples[i] >> shift) & 0xFF;
                            min = Math.min(min, c);
                            max = Math.max(max, c);
                        }
                        // Strict >: a box whose channels all have range 0 is never picked, so
                        // boxes of a single colour are never split.
                        if (max - min > bestRange) {
                            bestRange = max - min;
                            best = b;
                            bestShift = shift;
                        }
                    }
                }
                // Ends early when no box can be split, so fewer than count colours may come out.
                if (best < 0) {
                    break;
                }
                int[] box = boxes.get(best);
                sortByChannel(samples, box[0], box[1], bestShift);
                // An odd box gives the smaller half to the first part: [0, 5) splits into [0, 2)
                // and [2, 5).
                int middle = (box[0] + box[1]) / 2;
                boxes.set(best, new int[]{box[0], middle});
                boxes.add(new int[]{middle, box[1]});
            }
            for (int[] box : boxes) {
                long r = 0;
                long g = 0;
                long b = 0;
                for (int i = box[0]; i < box[1]; i++) {
                    r += (samples[i] >> 16) & 0xFF;
                    g += (samples[i] >> 8) & 0xFF;
                    b += samples[i] & 0xFF;
                }
                int size = box[1] - box[0];
                // Integer division truncates each average, and the alpha is set to 0xFF.
                int colour = 0xFF000000 | (int) (r / size) << 16 | (int) (g / size) << 8 | (int) (b / size);
                // Boxes with the same average give one entry, so the palette can be shorter than
                // the box count.
                if (!colours.contains(colour)) {
                    colours.add(colour);
                }
            }
        }
        // before and after start as separate equal lists, with nothing removed and the flag true.
        return new Palette(colours, new ArrayList<>(colours), new LinkedHashSet<>(), true);
    }

    // Sorts samples[from, to) by one channel (shift 16 red, 8 green, 0 blue).
    private static void sortByChannel(int[] samples, int from, int to, int shift) {
        long[] keyed = new long[to - from];
        for (int i = from; i < to; i++) {
            // The channel goes in the upper 32 bits and the 24-bit sample in the lower, so the
            // sort is by channel, then by colour, and the cast back gives the sample unchanged.
            keyed[i - from] = ((long) ((samples[i] >> shift) & 0xFF) << 32) | (samples[i] & 0xFFFFFFFFL);
        }
        Arrays.sort(keyed);
        for (int i = from; i < to; i++) {
            samples[i] = (int) keyed[i - from];
        }
    }
}
