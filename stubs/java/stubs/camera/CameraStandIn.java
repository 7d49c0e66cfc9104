package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// It registers two cameras with Robolectric's CameraManager shadow - "0" back, "1" front - with the
// characteristics the app and CameraX's Camera2 layer read. The frames those cameras deliver are
// made from the picture stubs/camera/sheet.png (SheetPicture) by the shadows named in SHADOWS,
// which must be active (robolectric.properties: shadows=..., listed in SHADOWS and in the README).

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

/** One call before MainActivity starts: {@code CameraStandIn.install(context)}. */
public final class CameraStandIn {
    /** Id of the back camera. */
    public static final String BACK = "0";
    /** Id of the front camera. */
    public static final String FRONT = "1";

    /** Output sizes (4:3 and 16:9, largest first) of both cameras, as width x height in sensor orientation. */
    static final Size[] OUTPUT_SIZES = {
        new Size(1600, 1200), new Size(1280, 960), new Size(1280, 720), new Size(640, 480), new Size(320, 240)
    };

    /** The shadows that stand in for the camera device, its image buffers and the preview's display. */
    public static final Class<?>[] SHADOWS = {
        ShadowCameraMetadataStandIn.class, ShadowCaptureSessionStandIn.class,
        ShadowImageReaderStandIn.class, ShadowSurfaceViewStandIn.class, ShadowPixelCopyStandIn.class
    };

    private static final List<CaptureRequest> REQUESTS = new CopyOnWriteArrayList<>();
    private static volatile String lastCameraId;

    private CameraStandIn() {}

    /** Mounting angle of the sensor: 90 for the back camera, 270 for the front one. */
    static int sensorOrientation(String cameraId) {
        return FRONT.equals(cameraId) ? 270 : 90;
    }

    static void record(String cameraId, CaptureRequest request) {
        lastCameraId = cameraId;
        // With 2001 requests held, the next call drops the oldest 1000 and then adds one, which
        // leaves 1002. The list never holds more than 2001.
        if (REQUESTS.size() > 2000) {
            REQUESTS.subList(0, 1000).clear();
        }
        REQUESTS.add(request);
    }

    /** The capture requests the stand-in camera received, oldest first (the last 1000-2000). */
    public static List<CaptureRequest> requests() {
        return new ArrayList<>(REQUESTS);
    }

    /** The id of the camera that received the last request, or null. */
    public static String lastCameraId() {
        return lastCameraId;
    }

    /** The last received request that carries {@code key}, or null. */
    public static CaptureRequest lastRequestWith(CaptureRequest.Key<?> key) {
        List<CaptureRequest> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).get(key) != null) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Registers the back and the front camera; calling it again does nothing. */
    public static void install(Context context) {
        // A fresh metadata object is checked because, unless ShadowCameraMetadataStandIn is
        // active, the characteristics set below would read back as null.
        if (!(Shadow.extract(new android.hardware.camera2.impl.CameraMetadataNative()) instanceof ShadowCameraMetadataStandIn)) {
            throw new IllegalStateException("camera stand-in: its shadows are not active; add to robolectric.properties: "
                + "shadows=stubs.camera.ShadowCameraMetadataStandIn,stubs.camera.ShadowCaptureSessionStandIn,"
                + "stubs.camera.ShadowImageReaderStandIn,stubs.camera.ShadowSurfaceViewStandIn,stubs.camera.ShadowPixelCopyStandIn");
        }
        REQUESTS.clear();
        lastCameraId = null;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        ShadowCameraManager shadow = Shadow.extract(manager);
        try {
            if (manager.getCameraIdList().length > 0) {
                return;
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        shadow.addCamera(BACK, characteristics(CameraMetadata.LENS_FACING_BACK, sensorOrientation(BACK), true, 4.38f, new SizeF(5.64f, 4.23f)));
        shadow.addCamera(FRONT, characteristics(CameraMetadata.LENS_FACING_FRONT, sensorOrientation(FRONT), false, 2.2f, new SizeF(3.6f, 2.7f)));
    }

    private static CameraCharacteristics characteristics(int facing, int orientation, boolean flash, float focalLength, SizeF sensorSize) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE,
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR,
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_POST_PROCESSING
        });
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {focalLength});
        s.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, sensorSize);
        s.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(1600, 1200));
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1600, 1200));
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap());
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, flash
            ? new int[] {CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO,
                CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE}
            : new int[] {CameraMetadata.CONTROL_AF_MODE_OFF});
        s.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, flash ? 10f : 0f);
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, flash
            ? new int[] {CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH,
                CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH}
            : new int[] {CameraMetadata.CONTROL_AE_MODE_ON});
        s.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[] {
            CameraMetadata.CONTROL_AWB_MODE_OFF, CameraMetadata.CONTROL_AWB_MODE_AUTO});
        s.set(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE, true);
        s.set(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE, true);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, flash ? 1 : 0);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 1);
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 6));
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30), new Range<>(30, 30)});
        s.set(CameraCharacteristics.CONTROL_AVAILABLE_MODES, new int[] {CameraMetadata.CONTROL_MODE_OFF, CameraMetadata.CONTROL_MODE_AUTO});
        s.set(CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT, 1);
        s.set(CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH, (byte) 4);
        s.set(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES, new Size[] {new Size(0, 0), new Size(160, 120)});
        return c;
    }

    /** PRIVATE (preview), YUV_420_888 (analysis) and JPEG (capture) outputs in every size of {@link #OUTPUT_SIZES}. */
    private static StreamConfigurationMap streamMap() {
        // The map holds the HAL formats: BLOB for JPEG, IMPLEMENTATION_DEFINED for PRIVATE.
        int[] halFormats = {0x22 /* IMPLEMENTATION_DEFINED */, ImageFormat.YUV_420_888, 0x21 /* BLOB */};
        List<StreamConfiguration> configs = new ArrayList<>();
        List<StreamConfigurationDuration> frame = new ArrayList<>();
        List<StreamConfigurationDuration> stall = new ArrayList<>();
        for (int format : halFormats) {
            for (Size size : OUTPUT_SIZES) {
                configs.add(new StreamConfiguration(format, size.getWidth(), size.getHeight(), false));
                // Every format and size is given 33,333,333 ns per frame, that is 30 fps. Only
                // BLOB (JPEG) stalls, for 100 ms.
                frame.add(new StreamConfigurationDuration(format, size.getWidth(), size.getHeight(), 33_333_333L));
                stall.add(new StreamConfigurationDuration(format, size.getWidth(), size.getHeight(), format == 0x21 ? 100_000_000L : 0L));
            }
        }
        return new StreamConfigurationMap(
            configs.toArray(new StreamConfiguration[0]),
            frame.toArray(new StreamConfigurationDuration[0]),
            stall.toArray(new StreamConfigurationDuration[0]),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, false);
    }
}
