/*
 * Holds two float arrays in final fields, storing the references without copying.
 */
package app.ui;

public final class FloatArrayPair {
    public final float[] first;
    public final float[] second;

    public FloatArrayPair(float[] first, float[] second) {
        this.first = first;
        this.second = second;
    }
}
