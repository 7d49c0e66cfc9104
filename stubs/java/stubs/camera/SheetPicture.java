package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// What the stand-in camera "sees": the picture stubs/camera/sheet.png (a sheet of paper on a desk,
// drawn by stubs/make_sheet_image.py), turned into the frames a sensor would deliver. Real pixels
// need Robolectric's NATIVE graphics mode (@GraphicsMode(NATIVE)).

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class SheetPicture {
    static final String RESOURCE = "stubs/camera/sheet.png";

    private static Bitmap upright;
    private static final Map<String, Bitmap> FRAMES = new HashMap<>();
    private static final Map<String, byte[]> YUV = new HashMap<>();

    private SheetPicture() {}

    /** The picture as the user holding the phone upright sees it (class path, else stubs/resources/ in the working directory). */
    static synchronized Bitmap upright() {
        if (upright == null) {
            InputStream found = SheetPicture.class.getClassLoader().getResourceAsStream(RESOURCE);
            try {
                if (found == null) {
                    File file = new File("stubs/resources/" + RESOURCE);
                    if (!file.isFile()) {
                        throw new IllegalStateException("camera stand-in: " + RESOURCE + " is neither on the class path nor in stubs/resources/");
                    }
                    found = new java.io.FileInputStream(file);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            try (InputStream in = found) {
                upright = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return upright;
    }

    /**
     * The frame a sensor mounted at {@code sensorOrientation} degrees delivers in a buffer of
     * width x height: the upright picture turned back by the sensor orientation, scaled to cover
     * the buffer and cut to its aspect ratio (centre).
     */
    static synchronized Bitmap frame(int width, int height, int sensorOrientation) {
        String key = width + "x" + height + "@" + sensorOrientation;
        Bitmap frame = FRAMES.get(key);
        if (frame == null) {
            Bitmap src = upright();
            boolean turned = sensorOrientation % 180 != 0;
            float srcW = turned ? src.getHeight() : src.getWidth();
            float srcH = turned ? src.getWidth() : src.getHeight();
            float scale = Math.max(width / srcW, height / srcH);
            Matrix m = new Matrix();
            m.postTranslate(-src.getWidth() / 2f, -src.getHeight() / 2f);
            m.postRotate(-sensorOrientation);
            m.postScale(scale, scale);
            m.postTranslate(width / 2f, height / 2f);
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(frame).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
            FRAMES.put(key, frame);
        }
        return frame;
    }

    /** The frame as a JPEG whose EXIF orientation says how to turn it upright (as camera HALs write it). */
    static byte[] jpeg(int width, int height, int sensorOrientation, int jpegOrientation) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame(width, height, sensorOrientation).compress(Bitmap.CompressFormat.JPEG, 92, out);
        try {
            File file = File.createTempFile("camera-stand-in", ".jpg");
            try {
                try (FileOutputStream f = new FileOutputStream(file)) {
                    f.write(out.toByteArray());
                }
                ExifInterface exif = new ExifInterface(file.getPath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation(jpegOrientation)));
                exif.setAttribute(ExifInterface.TAG_MAKE, "Robolectric");
                exif.setAttribute(ExifInterface.TAG_MODEL, "camera stand-in");
                exif.saveAttributes();
                return Files.readAllBytes(file.toPath());
            } finally {
                file.delete();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int exifOrientation(int degrees) {
        switch (((degrees % 360) + 360) % 360) {
            case 90: return ExifInterface.ORIENTATION_ROTATE_90;
            case 180: return ExifInterface.ORIENTATION_ROTATE_180;
            case 270: return ExifInterface.ORIENTATION_ROTATE_270;
            default: return ExifInterface.ORIENTATION_NORMAL;
        }
    }

    /** The frame as YUV_420_888 in planar I420 layout: Y (width x height), then U and V (half size each). */
    static synchronized byte[] i420(int width, int height, int sensorOrientation) {
        String key = width + "x" + height + "@" + sensorOrientation;
        byte[] yuv = YUV.get(key);
        if (yuv == null) {
            Bitmap frame = frame(width, height, sensorOrientation);
            int[] argb = new int[width * height];
            frame.getPixels(argb, 0, width, 0, 0, width, height);
            int cw = (width + 1) / 2;
            int ch = (height + 1) / 2;
            yuv = new byte[width * height + 2 * cw * ch];
            int u0 = width * height;
            int v0 = u0 + cw * ch;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int c = argb[y * width + x];
                    int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    yuv[y * width + x] = (byte) clamp((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                    if ((x & 1) == 0 && (y & 1) == 0) {
                        int i = (y / 2) * cw + x / 2;
                        yuv[u0 + i] = (byte) clamp((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                        yuv[v0 + i] = (byte) clamp((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    }
                }
            }
            YUV.put(key, yuv);
        }
        return yuv;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(255, v);
    }
}
