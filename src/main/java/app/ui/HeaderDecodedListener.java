/*
 * Configures an ImageDecoder once the image header is known. It always asks for a
 * software-allocated bitmap and, depending on the variant, may also downsample so the longer edge
 * ends up at or near a limit. Variant 0 sets no limit, 1 limits to 3200 pixels, 2 to 480, and any
 * other value to 1600. The sample size is the longer edge divided by the limit, rounded up.
 */
package app.ui;

import android.graphics.ImageDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    // Selects the maximum decoded edge length, if any.
    public final int variant;

    public HeaderDecodedListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                Intrinsics.checkNotNullParameter(info, "<unused var>");
                Intrinsics.checkNotNullParameter(source, "<unused var>");
                // A software allocator gives a bitmap whose pixels sit in ordinary memory rather
                // than a hardware bitmap, so software can read it and draw into it.
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                Intrinsics.checkNotNullParameter(info, "info");
                Intrinsics.checkNotNullParameter(source, "<unused var>");
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                int templateEdge = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
                // An image whose longer edge is at most the limit keeps its full size. For 4000 by
                // 3000, 4000 / 3200 = 1.25 rounds up to a sample size of 2, which gives about 2000
                // by 1500.
                if (templateEdge > 3200) {
                    decoder.setTargetSampleSize((int) Math.ceil(templateEdge / 3200.0d));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                Intrinsics.checkNotNullParameter(info, "info");
                Intrinsics.checkNotNullParameter(source, "<unused var>");
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                int photoEdge = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
                // For 1920 by 1080, 1920 / 480 = 4, so the image decodes at about 480 by 270.
                if (photoEdge > 480.0d) {
                    decoder.setTargetSampleSize((int) Math.ceil(photoEdge / 480.0d));
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                Intrinsics.checkNotNullParameter(info, "info");
                Intrinsics.checkNotNullParameter(source, "<unused var>");
                decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                int targetEdge = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
                // For 4000 by 3000, 4000 / 1600 = 2.5 rounds up to 3, which gives about 1333 by
                // 1000.
                if (targetEdge > 1600) {
                    decoder.setTargetSampleSize((int) Math.ceil(targetEdge / 1600.0d));
                    return;
                }
                return;
        }
    }
}
