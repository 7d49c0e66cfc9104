package strings;

/**
 * Clean-up of text typed into single-line fields.
 */
public final class TextUtils {
    private TextUtils() {
    }

    // Line breaks and tabs become spaces, so a pasted text stays on one line.
    public static String normalize(String text) {
        // A whole run of breaks becomes one space; for example "a", CR, LF, "b" gives "a b". A
        // null text throws.
        return text.replaceAll("[\\r\\n\\t]+", " ");
    }
}
