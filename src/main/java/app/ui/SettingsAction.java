/*
 * Two launch actions. One opens the system visual-media picker with the request from
 * CanvasOps.imageOnlyPickRequest. The other opens this app's details page in the system settings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.camera.overlay.CanvasOps;

/**
 * Kind 0 expects payload to be a ManagedActivityResultLauncher; every other kind expects a Context, and a wrong
 * type fails with ClassCastException.
 */
public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SettingsAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new request is built on every invocation and handed to the launcher, which
                // delivers the chosen media to its registered result callback.
                androidx.activity.result.PickVisualMediaRequest request = CanvasOps.imageOnlyPickRequest();
                ((ManagedActivityResultLauncher) this.payload).launch(request);
                return Unit.INSTANCE;
            default:
                Context context = (Context) this.payload;
                // Builds a package:<package name> URI; the application-details settings action
                // uses it to pick this app's page.
                Uri packageUri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri));
                return Unit.INSTANCE;
        }
    }
}
