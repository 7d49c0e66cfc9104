package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class InfoNameFilter implements androidx.camera.core.CameraFilter {

    public final String cameraId;

    public InfoNameFilter(final String str) {
        this.cameraId = str;
    }

    @Override
    public final ArrayList filter(List infos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infos, "infos");
        ArrayList arrayList = new ArrayList();
        for (Object obj : infos) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(androidx.camera.camera2.interop.Camera2CameraInfo.from((androidx.camera.core.CameraInfo) obj).getCameraId(), this.cameraId)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
