/*
 * Publishes the application context to a static holder when the application is created.
 */
package io.github.dalnotor.licida;

import android.app.Application;

import appcontext.AppContextHolder;

public final class LiCidaApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.appContext = getApplicationContext();
    }
}
