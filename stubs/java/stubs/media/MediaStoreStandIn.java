/*
 * Installer of the stand-in for the system media store on the host (see MediaStoreProvider).
 * Robolectric resets its registered content providers before every test, so the start command and
 * each test call MediaStoreStandIn.install() (or install(folder)) before launching MainActivity;
 * from then on the app's MediaStore inserts land as files under the folder. Not part of the app.
 */
package stubs.media;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

public final class MediaStoreStandIn {

    private MediaStoreStandIn() {
    }

    /** Installs the stand-in over Robolectric's external storage folder (a fresh temporary folder per test). */
    public static MediaStoreProvider install() {
        return install(Environment.getExternalStorageDirectory());
    }

    /** Installs the stand-in keeping its files under root, laid out as root/Pictures/..., root/Movies/..., root/Download/... */
    public static MediaStoreProvider install(File root) {
        Context context = RuntimeEnvironment.getApplication();
        MediaStoreProvider provider = new MediaStoreProvider(root);
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.name = MediaStoreProvider.class.getName();
        info.packageName = context.getPackageName();
        info.exported = true;
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
        return provider;
    }
}
