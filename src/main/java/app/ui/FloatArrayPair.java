package app.ui;

/**
 * Plain holder for two float arrays; it keeps the references passed in without copying them.
 */
public final class FloatArrayPair {
    public final float[] first;
    public final float[] second;

    public FloatArrayPair(float[] fArr, float[] fArr2) {
        this.first = fArr;
        this.second = fArr2;
    }
}
