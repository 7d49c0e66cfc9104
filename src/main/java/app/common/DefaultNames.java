package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names offered when the user leaves a name field empty. */
public final class DefaultNames {
    private DefaultNames() {
    }

    /** A session saved without a name is called after the time it was saved. */
    public static String sessionName() {
        // The month name and date form follow the device's default locale.
        return "Sitzung " + new SimpleDateFormat("d. MMM yyyy, HH:mm", Locale.getDefault()).format(new Date());
    }

    /** Same pattern as the drawings saved to Photos: LiCida-Zeichnung-{seconds}. */
    public static String defaultFileName() {
        // This uses whole seconds, so two saves within one second get the same name.
        return "LiCida-Zeichnung-" + System.currentTimeMillis() / 1000;
    }
}
