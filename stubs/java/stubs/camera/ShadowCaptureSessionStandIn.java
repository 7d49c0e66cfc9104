/*
 * Stands in for Camera2's capture session on the host: each request is recorded, its target
 * surfaces get the sheet picture, and the callback gets started and completed events with a built
 * result. Repeating requests rerun every 100 ms on one daemon thread.
 */
package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// The camera device itself: for every capture request CameraX sends, it writes the stand-in
// picture into the request's target surfaces (the preview's SurfaceView, the ImageReaders of
// ImageAnalysis and ImageCapture) and reports a capture result that echoes the request's settings
// with the 3A states a simple camera reaches (focus locks on an AF trigger, AE/AWB converge or
// lock). A repeating request runs at 10 frames a second on the "camera stand-in" thread.
// Every request is recorded (CameraStandIn.requests()) so a test can read what reached Camera2.

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.impl.PhysicalCaptureResultInfo;
import android.os.Handler;
import android.view.Surface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
public class ShadowCaptureSessionStandIn extends ShadowCameraCaptureSessionImpl {
    static final long FRAME_INTERVAL_MS = 100;
    private static final ScheduledExecutorService DEVICE = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicLong FRAME_NUMBER = new AtomicLong();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final java.util.Set<ScheduledFuture<?>> RUNNING = java.util.concurrent.ConcurrentHashMap.newKeySet();

    @RealObject private CameraCaptureSessionImpl real;
    private ScheduledFuture<?> repeating;
    private int afState = CameraMetadata.CONTROL_AF_STATE_INACTIVE;
    private int scanFrames;

    @Implementation
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return repeat(Collections.singletonList(request), executor(handler), callback);
    }

    @Implementation
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return repeat(Collections.singletonList(request), executor, callback);
    }

    @Implementation
    protected int setRepeatingBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return repeat(requests, executor(handler), callback);
    }

    @Implementation
    protected int setRepeatingBurstRequests(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return repeat(requests, executor, callback);
    }

    @Implementation
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return once(Collections.singletonList(request), executor(handler), callback);
    }

    @Implementation
    protected int captureSingleRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return once(Collections.singletonList(request), executor, callback);
    }

    @Implementation
    protected int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return once(requests, executor(handler), callback);
    }

    @Implementation
    protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return once(requests, executor, callback);
    }

    @Implementation
    protected void stopRepeating() {
        stop();
    }

    @Implementation
    protected void abortCaptures() {
        // Unlike Camera2, only the repeating request stops; bursts already handed to the device
        // thread still deliver their frames and callbacks.
        stop();
    }

    @Override
    @Implementation
    protected void close() {
        stop();
        super.close();
    }

    private synchronized void stop() {
        if (repeating != null) {
            // Cancelling sends the repeating sequence no onCaptureSequenceCompleted or
            // onCaptureSequenceAborted, unlike Camera2.
            repeating.cancel(false);
            RUNNING.remove(repeating);
            repeating = null;
        }
    }

    /** Between tests: no camera of an earlier test keeps streaming. */
    @Resetter
    public static void reset() {
        for (ScheduledFuture<?> f : RUNNING) {
            f.cancel(false);
        }
        RUNNING.clear();
    }

    private static Executor executor(Handler handler) {
        return handler == null ? Runnable::run : handler::post;
    }

    private synchronized int repeat(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        stop();
        int sequence = SEQUENCE.incrementAndGet();
        List<CaptureRequest> burst = new ArrayList<>(requests);
        AtomicInteger next = new AtomicInteger();
        repeating = DEVICE.scheduleAtFixedRate(() -> {
            // An empty list is not rejected as Camera2 does with IllegalArgumentException; here
            // the modulo by zero throws inside the task, which ends the fixed-rate schedule.
            CaptureRequest request = burst.get(next.getAndIncrement() % burst.size());
            try {
                frame(request, executor, callback, sequence);
            } catch (RuntimeException e) {
                System.err.println("camera stand-in: repeating request stopped: " + e);
                throw e;
            }
        }, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
        RUNNING.add(repeating);
        return sequence;
    }

    private int once(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        int sequence = SEQUENCE.incrementAndGet();
        List<CaptureRequest> burst = new ArrayList<>(requests);
        DEVICE.execute(() -> {
            // An empty burst is not rejected as in Camera2; it completes at once with last frame
            // -1.
            long last = -1;
            for (CaptureRequest request : burst) {
                last = frame(request, executor, callback, sequence);
            }
            long lastFrame = last;
            if (callback != null) {
                executor.execute(() -> callback.onCaptureSequenceCompleted(real, sequence, lastFrame));
            }
        });
        return sequence;
    }

    /** One frame: the picture into every target surface, then the capture result. */
    private long frame(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback, int sequence) {
        long frameNumber = FRAME_NUMBER.incrementAndGet();
        // Timestamps come from the frame number, not a sensor clock: frame 3 gets 99,999,999 ns.
        long timestamp = frameNumber * 33_333_333L;
        String cameraId = real.getDevice().getId();
        int sensorOrientation = CameraStandIn.sensorOrientation(cameraId);
        CameraStandIn.record(cameraId, request);
        if (callback != null) {
            executor.execute(() -> callback.onCaptureStarted(real, request, timestamp, frameNumber));
        }
        Integer jpegOrientation = request.get(CaptureRequest.JPEG_ORIENTATION);
        for (Surface target : request.getTargets()) {
            if (target instanceof ShadowImageReaderStandIn.ReaderSurface) {
                ((ShadowImageReaderStandIn.ReaderSurface) target).owner.deliver(
                    timestamp, sensorOrientation, jpegOrientation == null ? 0 : jpegOrientation);
            } else if (target instanceof ShadowSurfaceViewStandIn.DisplaySurface) {
                ((ShadowSurfaceViewStandIn.DisplaySurface) target).show(sensorOrientation, CameraStandIn.FRONT.equals(cameraId));
            }
        }
        TotalCaptureResult result = result(cameraId, request, timestamp, frameNumber, sequence);
        if (callback != null) {
            executor.execute(() -> callback.onCaptureCompleted(real, request, result));
        }
        return frameNumber;
    }

    private TotalCaptureResult result(String cameraId, CaptureRequest request, long timestamp, long frameNumber, int sequence) {
        CameraMetadataNative settings = ReflectionHelpers.getField(request, "mLogicalCameraSettings");
        CameraMetadataNative metadata = new CameraMetadataNative();
        Map<String, Object> values = ShadowCameraMetadataStandIn.values(metadata);
        Map<String, Object> asked = ShadowCameraMetadataStandIn.values(settings);
        synchronized (asked) {
            values.putAll(asked);
        }
        values.put(CaptureResult.SENSOR_TIMESTAMP.getName(), timestamp);
        values.put(CaptureResult.CONTROL_AF_STATE.getName(), afState(request));
        values.put(CaptureResult.CONTROL_AE_STATE.getName(), Boolean.TRUE.equals(request.get(CaptureRequest.CONTROL_AE_LOCK))
            ? CameraMetadata.CONTROL_AE_STATE_LOCKED : CameraMetadata.CONTROL_AE_STATE_CONVERGED);
        values.put(CaptureResult.CONTROL_AWB_STATE.getName(), Boolean.TRUE.equals(request.get(CaptureRequest.CONTROL_AWB_LOCK))
            ? CameraMetadata.CONTROL_AWB_STATE_LOCKED : CameraMetadata.CONTROL_AWB_STATE_CONVERGED);
        Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
        values.put(CaptureResult.FLASH_STATE.getName(), flashMode != null && flashMode == CameraMetadata.FLASH_MODE_TORCH
            ? CameraMetadata.FLASH_STATE_FIRED : CameraMetadata.FLASH_STATE_READY);
        values.put(CaptureResult.LENS_STATE.getName(), CameraMetadata.LENS_STATE_STATIONARY);
        return new TotalCaptureResult(cameraId, metadata, request, sequence, frameNumber,
            new ArrayList<>(), sessionId(), new PhysicalCaptureResultInfo[0]);
    }

    private int sessionId() {
        Integer id = ReflectionHelpers.getField(real, "mId");
        return id == null ? 0 : id;
    }

    /**
     * Focus: an AF trigger scans for two frames (ACTIVE_SCAN), then locks focus (FOCUSED_LOCKED);
     * a cancel releases it; continuous modes report PASSIVE_FOCUSED while not locked.
     */
    private synchronized int afState(CaptureRequest request) {
        Integer mode = request.get(CaptureRequest.CONTROL_AF_MODE);
        Integer trigger = request.get(CaptureRequest.CONTROL_AF_TRIGGER);
        if (trigger != null && trigger == CameraMetadata.CONTROL_AF_TRIGGER_START) {
            afState = CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN;
            scanFrames = 2;
        } else if (trigger != null && trigger == CameraMetadata.CONTROL_AF_TRIGGER_CANCEL) {
            afState = CameraMetadata.CONTROL_AF_STATE_INACTIVE;
        } else if (afState == CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN && --scanFrames <= 0) {
            afState = CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED;
        }
        if (afState == CameraMetadata.CONTROL_AF_STATE_INACTIVE && mode != null
            && (mode == CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE || mode == CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO)) {
            return CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED;
        }
        return afState;
    }
}
