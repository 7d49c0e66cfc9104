package app.data;

import java.util.ArrayList;
import java.util.Properties;

/** Reads the semicolon-joined numbers that Session.toProperties writes (e.g. "platz", "deckkraft"). */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** Throws for a missing key or a field that is not a number; the session loader skips such files. */
    public static ArrayList readNumbers(Properties properties, String key) {
        String value = properties.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("missing " + key);
        }
        ArrayList numbers = new ArrayList();
        // split drops trailing empty fields, so "1;2;" gives two numbers. "1;;2" or an empty value
        // throws NumberFormatException, which is an IllegalArgumentException.
        for (String part : value.split(";")) {
            // trim lets fields carry spaces around the number.
            numbers.add(Float.valueOf(Float.parseFloat(part.trim())));
        }
        return numbers;
    }
}
