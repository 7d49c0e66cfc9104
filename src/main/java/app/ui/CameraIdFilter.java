/*
 * Narrows a list of CameraX camera infos to those whose Camera2 camera id equals the id given at
 * construction, keeping their input order.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class CameraIdFilter implements androidx.camera.core.CameraFilter {

    public final String cameraId;

    public CameraIdFilter(final String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final ArrayList filter(List infos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infos, "infos");
        ArrayList matching = new ArrayList();
        for (Object info : infos) {
            // areEqual is null-aware, so this is a plain id match; an empty result means no camera
            // matched.
            if (kotlin.jvm.internal.Intrinsics.areEqual(androidx.camera.camera2.interop.Camera2CameraInfo.from((androidx.camera.core.CameraInfo) info).getCameraId(), this.cameraId)) {
                matching.add(info);
            }
        }
        return matching;
    }
}
