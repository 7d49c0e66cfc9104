package app.ui;

import app.core.CameraSession;
import app.editor.CameraHandle;

public final class MultiAction implements r2.a_2 {
    public final int kind;
    public final Object second;
    public final Object first;

    public MultiAction(Object first2, int i, Object second2) {
        this.kind = i;
        this.first = first2;
        this.second = second2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kind 0 resets the value to 1.0 before running the follow-up action.
                Float value = 1.0f;
                ((r2.c_2) this.first).k(value);
                ((r2.a_2) this.second).b();
                return e2.m_2.a;
            case 1:
                ((r2.c_2) this.first).k((CameraOption) this.second);
                return e2.m_2.a;
            case 2:
                ((k0.X_2) this.first).setValue(Boolean.FALSE);
                ((c.i_2) this.second).c0(new String[]{"image/*"});
                return e2.m_2.a;
            default:
                // Closing the camera session is skipped when there is no camera or no session; the
                // flag is cleared either way.
                CameraHandle camera = ((CameraController) this.first).camera;
                if (camera != null) {
                    CameraSession session = camera.session();
                    if (session != null) {
                        session.close();
                    }
                }
                ((k0.X_2) this.second).setValue(Boolean.FALSE);
                return e2.m_2.a;
        }
    }
}
