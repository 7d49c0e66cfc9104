package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class InfoNameFilter implements androidx.camera.core.CameraFilter {

    public final String name;

    public InfoNameFilter(final String str) {
        this.name = str;
    }

    @Override
    public final ArrayList filter(List infos) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infos, "infos");
        ArrayList arrayList = new ArrayList();
        for (Object obj : infos) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(androidx.camera.camera2.interop.Camera2CameraInfo.from((androidx.camera.core.CameraInfo) obj).getCameraId(), this.name)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
