/*
 * Holds one editing step as an immutable value of filter, integer value and data string, and turns
 * it into a compact string or a display label. serialize joins the filter key, the value and, when
 * data is non-empty, URL-safe Base64 of the data's UTF-8 bytes with colons. For palette steps,
 * label and parsePalette read the data as pipe-separated fields. equals and hashCode both use all
 * three fields.
 */
package app.ui;

import app.i18n.Translations;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import app.tools.PaletteEncoder;

public final class EditStep {
    public final ColourTab filter;
    public final int value;
    public final String data;

    public EditStep(ColourTab filter, int value, String data) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(data, "data");
        this.filter = filter;
        this.value = value;
        this.data = data;
    }

    /**
     * Empty data adds no third field, so value 3 gives key + ":3". Data "ab" has bytes 0x61 0x62,
     * which encode without padding to "YWI", giving key + ":3:YWI". The URL alphabet has no colon,
     * so the encoded part never adds a separator.
     */
    public final String serialize() {
        String key = filter.key;
        String dataSuffix;
        if (data.length() == 0) {
            dataSuffix = "";
        } else {
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            dataSuffix = ":" + encoder.encodeToString(bytes);
        }
        return key + ":" + value + dataSuffix;
    }

    public final String label() {
        if (filter == ColourTab.ColourPalette) {
            Pair labelArgument = new Pair("label", filter.label);
            Palette palette = parsePalette();
            // A parsed palette shows how many colours are left after removal: 8 before colours
            // with 2 removed indices gives 6. If the data does not parse, value is shown instead.
            int count = palette != null ? palette.before.size() - palette.removed.size() : value;
            Pair[] arguments = new Pair[2];
            arguments[0] = labelArgument;
            arguments[1] = new Pair("value", Integer.valueOf(count));
            return Translations.tr("{label} ({value} Farben)", arguments);
        }
        if (filter == ColourTab.ColourEffects) {
            return filter.label;
        }
        if (filter.hasValue) {
            return filter.label + " (" + value + ")";
        }
        return filter.label;
    }

    // data format: before|after|removed indices|mode
    public final Palette parsePalette() {
        if (filter == ColourTab.ColourPalette && data != null) {
            // Splitting stops at 6 parts, so any pipes after the fifth stay inside the last part.
            // The four leading fields must all be present.
            List parts = StringsKt.split(data, new String[]{"|"}, false, 6);
            if (parts.size() >= 4) {
                ArrayList before = PaletteEncoder.parseColourList((String) parts.get(0));
                ArrayList after = PaletteEncoder.parseColourList((String) parts.get(1));
                // A palette needs at least one before colour and the same number of after colours;
                // otherwise null is returned.
                if (!before.isEmpty() && before.size() == after.size()) {
                    Iterable removedParts = StringsKt.split((CharSequence) parts.get(2), new String[]{","}, false, 0);
                    ArrayList<Integer> removedIndices = new ArrayList<>();
                    // Removed entries that are not integers are dropped, and duplicates collapse
                    // in the set, so "0,x,2,2" yields {0, 2}.
                    for (String part : (Iterable<String>) removedParts) {
                        Integer index = StringsKt.toIntOrNull(part);
                        if (index != null) {
                            removedIndices.add(index);
                        }
                    }
                    Set removed = CollectionsKt.toSet(removedIndices);
                    // Only the mode "m" turns replaceUnlisted off; any other mode text turns it
                    // on.
                    boolean replaceUnlisted = !Intrinsics.areEqual(parts.get(3), "m");
                    return new Palette(before, after, removed, replaceUnlisted);
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditStep)) {
            return false;
        }
        EditStep step = (EditStep) other;
        if (filter != step.filter) {
            return false;
        }
        if (value != step.value) {
            return false;
        }
        if (!Intrinsics.areEqual(data, step.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, as ((filter hash × 31) + value) ×
        // 31 + data hash, so equal steps hash alike.
        int hash = filter.hashCode() * 31;
        int combined = (Integer.hashCode(this.value) + hash) * 31;
        return data.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "Step(filter=" + filter + ", value=" + value + ", data=" + data + ")";
    }
}
