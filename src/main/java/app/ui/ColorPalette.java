/*
 * Holds nine fixed Compose colors, each built once as a packed long through ColorKt.Color from a
 * 32-bit ARGB value, for the panels to share. Values written as int literals go through the int
 * overload and the rest through the long overload.
 */
package app.ui;

public abstract class ColorPalette {
    /**
     * These are fixed colors shared at class load; only accent and panelBackground have getters.
     */
    public static final long foreground = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    public static final long secondaryText = androidx.compose.ui.graphics.ColorKt.Color(2582375413L);
    public static final long accent = androidx.compose.ui.graphics.ColorKt.Color(4294956554L);
    public static final long colorD = androidx.compose.ui.graphics.ColorKt.Color(4294919482L);
    public static final long tileBackground = androidx.compose.ui.graphics.ColorKt.Color(1493172224);
    public static final long panelBackground = androidx.compose.ui.graphics.ColorKt.Color(3003121664L);
    public static final long buttonBackground = androidx.compose.ui.graphics.ColorKt.Color(2566914048L);
    public static final long bannerBackground = androidx.compose.ui.graphics.ColorKt.Color(3860601886L);
    public static final long divider = androidx.compose.ui.graphics.ColorKt.Color(872415231);

    /**
     * Static accessors that return the same value as reading the field directly.
     */
    public static long getAccent() {
        return accent;
    }

    public static long getPanelBackground() {
        return panelBackground;
    }
}
