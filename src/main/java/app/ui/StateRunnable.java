package app.ui;

public final class StateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public StateRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Kind chooses how target is cast and what flag means; a wrong pairing throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Boolean valueOf = Boolean.valueOf(this.flag);
                UiCallback uiCallback = (UiCallback) this.target;
                uiCallback.invoke(valueOf);
                break;
            case 1:
                r.y_2 camera = (r.y_2) this.target;
                camera.k0 = this.flag;
                // Only a true flag while p0 is 4 triggers J(false); storing k0 happens in every
                // case.
                if (this.flag && camera.p0 == 4) {
                    camera.J(false);
                    break;
                }
                break;
            default:
                x.d_2 cameraControl = (x.d_2) this.target;
                boolean active = this.flag;
                // Repeating the current state does nothing, so activation work and cancellation
                // run once per change.
                if (cameraControl.a != active) {
                    cameraControl.a = active;
                    if (active) {
                        // Work deferred while inactive (b set) runs on activation and b is cleared
                        // so it runs once.
                        if (cameraControl.b) {
                            r.l_2 session = cameraControl.c;
                            session.getClass();
                            D.k_2.d(s1.m_2.e(new I.m_2(8, session))).a(new x.c_2(0, cameraControl), cameraControl.d);
                            cameraControl.b = false;
                            break;
                        }
                    } else {
                        A.z_2 cancellationException = new A.z_2("The camera control has became inactive.");
                        s1.i_2 completer = cameraControl.g;
                        // A pending completer is failed with the cancellation and dropped, so it
                        // never completes twice.
                        if (completer != null) {
                            completer.b(cancellationException);
                            cameraControl.g = null;
                            break;
                        }
                    }
                }
                break;
        }
    }
}
