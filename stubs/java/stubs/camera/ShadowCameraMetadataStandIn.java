package stubs.camera;

// Stand-in for the camera device on the host (Robolectric has no camera). Not part of the app.
// Camera2 keeps request and result values in a native metadata buffer that the host lacks (under
// Robolectric every value read back is null). This shadow keeps them in a map per buffer, so the
// values CameraX puts into a CaptureRequest reach the stand-in camera and the values the camera
// reports in a CaptureResult reach CameraX.

import android.hardware.camera2.impl.CameraMetadataNative;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraMetadataNative;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = CameraMetadataNative.class, isInAndroidSdk = false)
public class ShadowCameraMetadataStandIn extends ShadowCameraMetadataNative {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Map<String, Object>> BUFFERS = new ConcurrentHashMap<>();

    @RealObject private CameraMetadataNative real;

    /** The values of one metadata object, by key name ("android.control.afMode", ...). */
    static Map<String, Object> values(CameraMetadataNative metadata) {
        long ptr = ReflectionHelpers.getField(metadata, "mMetadataPtr");
        return BUFFERS.computeIfAbsent(ptr, p -> new HashMap<>());
    }

    @Implementation
    protected static long nativeAllocate() {
        long ptr = NEXT.getAndIncrement();
        BUFFERS.put(ptr, new HashMap<>());
        return ptr;
    }

    @Implementation
    protected static long nativeAllocateCopy(long other) {
        long ptr = nativeAllocate();
        Map<String, Object> from = BUFFERS.get(other);
        if (from != null) {
            synchronized (from) {
                BUFFERS.get(ptr).putAll(from);
            }
        }
        return ptr;
    }

    @Implementation
    protected static void nativeSwap(long a, long b) {
        Map<String, Object> ma = BUFFERS.remove(a);
        Map<String, Object> mb = BUFFERS.remove(b);
        BUFFERS.put(a, mb != null ? mb : new HashMap<>());
        BUFFERS.put(b, ma != null ? ma : new HashMap<>());
    }

    @Implementation
    protected static void nativeUpdate(long dst, long src) {
        Map<String, Object> from = BUFFERS.get(src);
        if (from != null) {
            BUFFERS.computeIfAbsent(dst, p -> new HashMap<>()).putAll(from);
        }
    }

    @Implementation
    protected static void nativeClose(long ptr) {
        BUFFERS.remove(ptr);
    }

    @Implementation
    protected static boolean nativeIsEmpty(long ptr) {
        Map<String, Object> m = BUFFERS.get(ptr);
        return m == null || m.isEmpty();
    }

    @Implementation
    protected static int nativeGetEntryCount(long ptr) {
        Map<String, Object> m = BUFFERS.get(ptr);
        return m == null ? 0 : m.size();
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected <T> T get(CameraMetadataNative.Key<T> key) {
        Map<String, Object> m = values(real);
        synchronized (m) {
            return (T) m.get(key.getName());
        }
    }

    @Implementation
    protected <T> void set(CameraMetadataNative.Key<T> key, T value) {
        Map<String, Object> m = values(real);
        synchronized (m) {
            if (value == null) {
                m.remove(key.getName());
            } else {
                // Values are kept as the objects given, not marshalled into bytes as Android does.
                // An array that is set and later changed also changes what get returns.
                m.put(key.getName(), value);
            }
        }
    }
}
