/*
 * Holds one platform locale delegate, created when the class is first loaded, for shared use.
 */
package locale;

import androidx.compose.ui.text.intl.AndroidPlatformLocale_androidKt;
import androidx.compose.ui.text.intl.PlatformLocaleDelegate;

public abstract class LocaleDefaults {
    public static final PlatformLocaleDelegate defaultValue = AndroidPlatformLocale_androidKt.createPlatformLocaleDelegate();
}
