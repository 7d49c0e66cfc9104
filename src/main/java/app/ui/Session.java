/*
 * Snapshot of one editing session, held in final fields: the overlay placement, both opacity
 * values, the camera key and view, the fill mode, the filter edits and the correction.
 * toProperties flattens it into a Properties object with German keys and semicolon-joined values.
 * equals, hashCode and toString cover all eleven fields in constructor order.
 */
package app.ui;

import java.util.Properties;

import app.core.HashUtil;
import geometry.OffsetMath;
import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String id;
    public final String description;
    public final long created;
    public final Placement placement;
    public final float opacity;
    public final float drawOpacity;
    public final String cameraKey;
    public final boolean fill;
    public final CameraViewState cameraView;
    public final FilterStack edits;
    public final Correction correction;

    /**
     * id, placement, cameraView, edits and correction are checked at construction and must not be
     * null; description and cameraKey may be null.
     */
    public Session(String id, String description, long created, Placement placement, float opacity, float drawOpacity, String cameraKey, boolean fill, CameraViewState cameraView, FilterStack edits, Correction correction) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placement, "placement");
        Intrinsics.checkNotNullParameter(cameraView, "cameraView");
        Intrinsics.checkNotNullParameter(edits, "edits");
        Intrinsics.checkNotNullParameter(correction, "correction");
        this.id = id;
        this.description = description;
        this.created = created;
        this.placement = placement;
        this.opacity = opacity;
        this.drawOpacity = drawOpacity;
        this.cameraKey = cameraKey;
        this.fill = fill;
        this.cameraView = cameraView;
        this.edits = edits;
        this.correction = correction;
    }

    /**
     * The id is not among the keys written here.
     */
    public final Properties toProperties() {
        Properties properties = new Properties();
        // A null description is written as an empty string, so in the written form null and empty
        // look the same.
        properties.setProperty("beschreibung", this.description != null ? this.description : "");
        properties.setProperty("erstellt", String.valueOf(this.created));
        // The value is scale;rotation;x;y, with the offset split into its components by
        // OffsetMath.
        properties.setProperty("platz", this.placement.scale + ";" + this.placement.rotation + ";" + OffsetMath.x(this.placement.offset) + ";" + OffsetMath.y(this.placement.offset));
        // With opacity 0.5 and drawOpacity 1.0, the value is 0.5;1.0.
        properties.setProperty("deckkraft", this.opacity + ";" + this.drawOpacity);
        // The kamera key is left out entirely when cameraKey is null.
        if (this.cameraKey != null) {
            properties.setProperty("kamera", this.cameraKey);
        }
        properties.setProperty("fuellen", String.valueOf(this.fill));
        // Holds five values: zoom, offset x, offset y, and then the two flip flags as true or
        // false.
        properties.setProperty("kameraansicht", this.cameraView.zoom + ";" + OffsetMath.x(this.cameraView.offset) + ";" + OffsetMath.y(this.cameraView.offset) + ";" + this.cameraView.flipH + ";" + this.cameraView.flipV);
        properties.setProperty("filter", this.edits.serialize());
        properties.setProperty("korrektur", this.correction.serialize());
        return properties;
    }

    public final Placement getPlacement() {
        return this.placement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session other = (Session) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (this.created != other.created) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placement, other.placement)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        if (Float.compare(this.opacity, other.opacity) != 0) {
            return false;
        }
        if (Float.compare(this.drawOpacity, other.drawOpacity) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraKey, other.cameraKey)) {
            return false;
        }
        if (this.fill != other.fill) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraView, other.cameraView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edits, other.edits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.correction, other.correction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null description contributes 0, matching equals, which treats two nulls as equal.
        int hashCode = ((this.id.hashCode() * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // Each later field is folded into the running value with multiplier 31, either by a
        // HashUtil helper or inline, in the same field order as equals.
        int withCreated = HashUtil.mixLong(this.created, hashCode, 31);
        int withPlacement = (this.placement.hashCode() + withCreated) * 31;
        int withOpacity = HashUtil.mixFloat(this.opacity, withPlacement, 31);
        int withDrawOpacity = HashUtil.mixFloat(this.drawOpacity, withOpacity, 31);
        // cameraKey is added inline, with null counting as 0, before the fill flag is mixed in.
        int withFill = HashUtil.mixBoolean((withDrawOpacity + (this.cameraKey == null ? 0 : this.cameraKey.hashCode())) * 31, 31, this.fill);
        int withCameraView = (this.cameraView.hashCode() + withFill) * 31;
        int withEdits = (this.edits.hashCode() + withCameraView) * 31;
        // The last field is added without a further multiply.
        return this.correction.hashCode() + withEdits;
    }

    @Override
    public final String toString() {
        // Lists every field; a null description or cameraKey is printed as null.
        return "Session(id=" + this.id + ", description=" + this.description + ", created=" + this.created + ", placement=" + this.placement + ", opacity=" + this.opacity + ", drawOpacity=" + this.drawOpacity + ", cameraKey=" + this.cameraKey + ", fill=" + this.fill + ", cameraView=" + this.cameraView + ", edits=" + this.edits + ", correction=" + this.correction + ")";
    }
}
