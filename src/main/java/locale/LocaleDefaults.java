package locale;

import app.camera.util.ComposeScope;

public abstract class LocaleDefaults {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final ComposeScope defaultValue = new ComposeScope(13);
}
