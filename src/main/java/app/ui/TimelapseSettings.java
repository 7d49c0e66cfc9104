/*
 * Immutable value holding five timelapse options, plus static lists of the offered quality labels,
 * heights and speeds. A changed copy is made with copy, whose bit mask decides which fields come
 * from the existing object. Equality, hashing and the text form cover all five fields.
 */
package app.ui;

import app.i18n.Translations;
import java.util.List;

public final class TimelapseSettings {
    public static final List qualityLabels = kotlin.collections.CollectionsKt.listOf(new String[]{Translations.tr("Gut"), Translations.tr("Besser"), Translations.tr("Beste")});
    public static final List heightOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{720, 1080, 1440});
    public static final List speedOptions = kotlin.collections.CollectionsKt.listOf(new Integer[]{2, 5, 10, 30, 60, 120, 300, 600});
    public final int speed;
    public final int height;
    public final int quality;
    public final boolean recordUi;
    public final boolean ignoreZoom;

    public TimelapseSettings() {
        // Defaults: speed 60 and height 1080 both appear in the option lists, quality 1 is a valid
        // index into the three qualityLabels, the UI is not recorded and zoom is ignored.
        this(60, 1080, 1, false, true);
    }

    public TimelapseSettings(int speed, int height, int quality, boolean recordUi, boolean ignoreZoom) {
        this.speed = speed;
        this.height = height;
        this.quality = quality;
        this.recordUi = recordUi;
        this.ignoreZoom = ignoreZoom;
    }

    /**
     * Each mask bit keeps the existing field instead of the argument: 1 speed, 2 height, 4
     * quality, 8 recordUi, 16 ignoreZoom. For example, mask 30 keeps everything but speed, so only
     * the passed speed takes effect.
     */
    public static TimelapseSettings copy(TimelapseSettings settings, int speed, int height, int quality, boolean recordUi,
            boolean ignoreZoom, int mask) {
        if ((mask & 1) != 0) {
            speed = settings.speed;
        }
        if ((mask & 2) != 0) {
            height = settings.height;
        }
        if ((mask & 4) != 0) {
            quality = settings.quality;
        }
        if ((mask & 8) != 0) {
            recordUi = settings.recordUi;
        }
        if ((mask & 16) != 0) {
            ignoreZoom = settings.ignoreZoom;
        }
        // Throws NullPointerException on null settings, even when the mask is 0 and no field was
        // read.
        settings.getClass();
        return new TimelapseSettings(speed, height, quality, recordUi, ignoreZoom);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelapseSettings)) {
            return false;
        }
        TimelapseSettings other = (TimelapseSettings) obj;
        if (this.speed != other.speed) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.quality != other.quality) {
            return false;
        }
        if (this.recordUi != other.recordUi) {
            return false;
        }
        return this.ignoreZoom == other.ignoreZoom;
    }

    public final int hashCode() {
        // Folds the fields in the order speed, height, quality, recordUi, ignoreZoom with
        // multiplier 31, so equal settings always give equal hashes.
        return Boolean.hashCode(this.ignoreZoom) + (Boolean.hashCode(this.recordUi) + (Integer.hashCode(this.quality) + (Integer.hashCode(this.height) + Integer.hashCode(this.speed) * 31) * 31) * 31) * 31;
    }

    public final String toString() {
        int speed = this.speed;
        int height = this.height;
        int quality = this.quality;
        boolean recordUi = this.recordUi;
        boolean ignoreZoom = this.ignoreZoom;
        StringBuilder sb = new StringBuilder("TimelapseSettings(speed=");
        sb.append(speed);
        sb.append(", height=");
        sb.append(height);
        sb.append(", quality=");
        sb.append(quality);
        sb.append(", recordUi=");
        sb.append(recordUi);
        sb.append(", ignoreZoom=");
        sb.append(ignoreZoom);
        sb.append(")");
        return sb.toString();
    }
}
