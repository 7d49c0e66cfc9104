/*
 * Holds an immutable set of app settings with a masked copy, value equality, hashing and a
 * readable toString. help, quality, timelapse and keymap must be non-null, while slotNames may be
 * null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsState {
    public final HelpSetting help;
    public final boolean fill;
    public final CameraQuality quality;
    public final TimelapseSettings timelapse;
    public final List slotNames;
    public final Keymap keymap;
    public final boolean projector;

    public SettingsState(HelpSetting help, boolean fill, CameraQuality quality, TimelapseSettings timelapse, List slotNames, Keymap keymap, boolean projector) {
        Intrinsics.checkNotNullParameter(help, "help");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(timelapse, "timelapse");
        Intrinsics.checkNotNullParameter(keymap, "keymap");
        this.help = help;
        this.fill = fill;
        this.quality = quality;
        this.timelapse = timelapse;
        this.slotNames = slotNames;
        this.keymap = keymap;
        this.projector = projector;
    }

    /**
     * A set bit in mask keeps the field from state, and a clear bit takes the argument. For
     * example, 125 = 127 with bit 1 cleared keeps every field except fill. The null checks run on
     * the chosen values, so passing null is allowed when the mask keeps that field.
     */
    public static SettingsState copy(SettingsState state, HelpSetting help, boolean fill, CameraQuality quality, TimelapseSettings timelapse, ArrayList slotNames, Keymap keymap, boolean projector, int mask) {
        HelpSetting newHelp = (mask & 1) != 0 ? state.help : help;
        boolean newFill = (mask & 2) != 0 ? state.fill : fill;
        CameraQuality newQuality = (mask & 4) != 0 ? state.quality : quality;
        TimelapseSettings newTimelapse = (mask & 8) != 0 ? state.timelapse : timelapse;
        List newSlotNames = (mask & 16) != 0 ? state.slotNames : slotNames;
        Keymap newKeymap = (mask & 32) != 0 ? state.keymap : keymap;
        boolean newProjector = (mask & 64) != 0 ? state.projector : projector;
        Intrinsics.checkNotNullParameter(newHelp, "help");
        Intrinsics.checkNotNullParameter(newQuality, "quality");
        Intrinsics.checkNotNullParameter(newTimelapse, "timelapse");
        Intrinsics.checkNotNullParameter(newKeymap, "keymap");
        return new SettingsState(newHelp, newFill, newQuality, newTimelapse, newSlotNames, newKeymap, newProjector);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SettingsState)) {
            return false;
        } else {
            // help and quality are compared by reference, while timelapse, slotNames and keymap
            // use equals. A null slotNames equals only another null.
            if (this.help != ((SettingsState)object).help) {
                return false;
            } else if (this.fill != ((SettingsState)object).fill) {
                return false;
            } else if (this.quality != ((SettingsState)object).quality) {
                return false;
            } else if (!Intrinsics.areEqual(this.timelapse, ((SettingsState)object).timelapse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slotNames, ((SettingsState)object).slotNames)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keymap, ((SettingsState)object).keymap)) {
                return false;
            } else {
                return this.projector == ((SettingsState)object).projector;
            }
        }
    }

    /**
     * A null slotNames contributes 0, as the constructor accepts it.
     */
    public int hashCode() {
        // This is the usual 31-multiplier combination, starting from help and fill. keymap
        // contributes through its keys field.
        int hash = (Boolean.hashCode(this.fill) + this.help.hashCode() * 31) * 31;
        hash = (this.quality.hashCode() + hash) * 31;
        hash = (this.timelapse.hashCode() + hash) * 31;
        hash = ((this.slotNames == null ? 0 : this.slotNames.hashCode()) + hash) * 31;
        hash = (this.keymap.keys.hashCode() + hash) * 31;
        return Boolean.hashCode(this.projector) + hash;
    }

    public String toString() {
        return "SettingsState(help=" + this.help + ", fill=" + this.fill + ", quality=" + this.quality + ", timelapse=" + this.timelapse + ", slotNames=" + this.slotNames + ", keymap=" + this.keymap + ", projector=" + this.projector + ')';
    }
}
