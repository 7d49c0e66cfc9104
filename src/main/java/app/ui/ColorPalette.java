package app.ui;

public abstract class ColorPalette {
    /**
     * These are fixed colors shared at class load; only C and F have getters.
     */
    public static final long colorA = D0.q_2.c;
    public static final long colorB = D0.H_2.c(2582375413L);
    public static final long colorC = D0.H_2.c(4294956554L);
    public static final long colorD = D0.H_2.c(4294919482L);
    public static final long colorE = D0.H_2.b(1493172224);
    public static final long colorF = D0.H_2.c(3003121664L);
    public static final long colorG = D0.H_2.c(2566914048L);
    public static final long colorH = D0.H_2.c(3860601886L);
    public static final long colorI = D0.H_2.b(872415231);

    public static long getColorC() {
        return colorC;
    }

    public static long getColorF() {
        return colorF;
    }
}
