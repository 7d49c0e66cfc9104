package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The filter tabs of the image editor, in the order ImageFilters.applyFilter picks its branch by
 * ordinal. key names the filter in saved steps ("key:value"), label is the German tile text,
 * defaultValue is the value a new step starts with, and hasValue marks the filters whose value
 * the user sets (only Posterize: its grey levels, 2 to 16). ColourEffects and ColourPalette open
 * their own panels instead of adding a step at once.
 */
public enum ColourTab {
    /**
     * applyFilter picks its branch by ordinal, so inserting or reordering constants changes which
     * filter each tab runs.
     */
    ColourEffects("effects", "Farbeffekte", 0, false),
    ColourPalette("palette", "Farbpalette", 0, false),
    ColourPoster("colourPoster", "Farbstufen", 0, false),
    Sepia("sepia", "Sepia", 0, false),
    Greyscale("grey", "Graustufen", 0, false),
    /**
     * The start value of 4 must stay within Posterize's 2 to 16 grey levels.
     */
    Posterize("posterize", "Tonstufen", 4, true),
    ValueStudy("valueStudy", "Tonwertstudie", 0, false),
    Cartoon("cartoon", "Comic", 0, false),
    ThreeTone("threeTone", "Dreiton", 0, false),
    ColourEdges("colourEdges", "Farbkanten", 0, false),
    Blur("blur", "Weichzeichnen", 0, false),
    Outlines("outlines", "Umrisse", 0, false),
    Threshold("threshold", "Schwarzweiß", 0, false),
    Stretch("stretch", "Kontrast", 0, false),
    Equalize("equalize", "Ausgleich", 0, false),
    Mirror("mirror", "Spiegeln", 0, false),
    CornerMarks("marks", "Passmarken", 0, false),
    FineGrid("grid8", "Raster 8", 0, false),
    ThirdsGrid("grid3", "Raster 3", 0, false);

    /**
     * Built from values(), so it follows declaration order and the ordinals that depend on it.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The key is written into saved steps. Renaming one leaves steps saved earlier with the old
     * key.
     */
    public final String key;
    public final String label;
    public final int defaultValue;
    public final boolean hasValue;

    ColourTab(String key, String label, int defaultValue, boolean hasValue) {
        this.key = key;
        this.label = label;
        this.defaultValue = defaultValue;
        this.hasValue = hasValue;
    }
}
