package app.core;

/**
 * Steps of a data class hashCode: each adds the field's hash to the running hash and multiplies
 * by the factor, i.e. (hash + field.hashCode()) * factor.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int mixFloat(float value, int hash, int factor) {
        // Overflow wraps. Float.hashCode uses the float's bits, so 0.0f and -0.0f hash
        // differently.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * Here the value comes last, unlike in the other two.
     */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
