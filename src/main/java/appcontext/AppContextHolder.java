package appcontext;

import android.content.Context;

/** The application context, stored once by LiCidaApplication.onCreate for code without a Context. */
public final class AppContextHolder {
    /**
     * Null until it is set. Anything reading it earlier gets null.
     */
    public static Context appContext;

    private AppContextHolder() {
    }
}
