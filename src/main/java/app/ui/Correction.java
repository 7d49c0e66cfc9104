/*
 * Holds a perspective correction as four numbers plus an optional 3×3 auto matrix, turns it into
 * one 3×3 matrix for an image of a given size, and converts it to and from semicolon-separated
 * text. serialize and parse round-trip any instance whose auto matrix is null or has nine values.
 * equals and hashCode both compare that text, so two corrections are equal exactly when they
 * serialize alike.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Correction {
    public final float height;
    public final float stretchX;
    public final float stretchY;
    public final float tilt;
    public final float[] auto;

    public Correction(float tilt, float height, float stretchX, float stretchY, float[] auto) {
        this.tilt = tilt;
        this.height = height;
        this.stretchX = stretchX;
        this.stretchY = stretchY;
        this.auto = auto;
    }

    // Bit 16 of the mask leaves the auto matrix unset.
    public Correction(float[] auto, int mask) {
        this(0.0f, 2.5f, 1.0f, 1.0f, (mask & 16) != 0 ? null : auto);
    }

    /**
     * Each set mask bit keeps the source's field instead of the passed value: 1 for tilt, 2 for
     * height, 4 for stretchX and 8 for stretchY, and auto always comes from source. For example,
     * mask 14 with tilt 5 gives tilt 5 and the other three values from source.
     */
    public static Correction copy(Correction source, float tilt, float height, float stretchX, float stretchY, int mask) {
        if ((mask & 1) != 0) {
            tilt = source.tilt;
        }
        if ((mask & 2) != 0) {
            height = source.height;
        }
        if ((mask & 4) != 0) {
            stretchX = source.stretchX;
        }
        if ((mask & 8) != 0) {
            stretchY = source.stretchY;
        }
        return new Correction(tilt, height, stretchX, stretchY, source.auto);
    }

    public final String serialize() {
        float[] values = this.auto;
        String autoText = "";
        if (values != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int i = 0;
            for (float value : values) {
                int next = i + 1;
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(String.valueOf(value));
                i = next;
            }
            sb.append("");
            autoText = sb.toString();
            Intrinsics.checkNotNullExpressionValue(autoText, "toString(...)");
        }
        // A correction with no auto matrix ends with an empty fifth part; the default, for
        // example, gives "0.0;2.5;1.0;1.0;".
        return this.tilt + ";" + this.height + ";" + this.stretchX + ";" + this.stretchY + ";" + autoText;
    }

    /**
     * Reads what serialize wrote. A missing or unreadable text gives the default correction (no
     * tilt, height 2.5, no stretch, no auto matrix); an empty or unreadable fifth part gives no
     * auto matrix.
     */
    public static Correction parse(String text) {
        if (text == null) {
            // 31 includes bit 16, so every default returned here has no auto matrix.
            return new Correction(null, 31);
        }
        // The -1 limit keeps trailing empty parts, so a text ending in ";" still yields five
        // parts, the fifth one empty.
        String[] parts = text.split(";", -1);
        if (parts.length < 4) {
            return new Correction(null, 31);
        }
        try {
            float[] auto = null;
            if (parts.length > 4 && !parts[4].trim().isEmpty()) {
                String[] values = parts[4].split(",");
                auto = new float[values.length];
                for (int i = 0; i < values.length; i++) {
                    auto[i] = Float.parseFloat(values[i].trim());
                }
                // A fifth part that parses but does not hold exactly nine values drops only the
                // matrix: "1;2;1;1;1,2" keeps tilt 1 and height 2 with no auto.
                if (auto.length != 9) {
                    auto = null;
                }
            }
            return new Correction(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]), Float.parseFloat(parts[3]), auto);
        } catch (NumberFormatException e) {
            // Any non-numeric part, including one inside the fifth, replaces the whole result with
            // the default.
            return new Correction(null, 31);
        }
    }

    // Tilt and stretch about the image centre, followed by the optional auto matrix.
    public final float[] transformMatrix(float w, float h) {
        float[] result;
        float halfWidth = w / 2;
        float halfHeight = h / 2;
        double tiltRadians = Math.toRadians(this.tilt);
        // Height is taken as a multiple of the image height: 2.5 on a 1000-pixel-high image gives
        // 2500.
        float distance = this.height * h;
        // Clamped to at least one pixel so the sin/distance term below stays finite for zero or
        // tiny heights.
        if (distance < 1.0f) {
            distance = 1.0f;
        }

        // With tilt 0 this is the identity. Otherwise the middle row scales y by cos(tilt), and
        // the bottom row adds a perspective term: 10° at distance 2500 gives about 0.174 / 2500 ≈
        // 6.9e-5.
        float[] tiltMatrix = {
                1.0f, 0.0f, 0.0f,
                0.0f, (float) Math.cos(tiltRadians), 0.0f,
                0.0f, (float) (Math.sin(tiltRadians) / distance), 1.0f
        };

        float[] stretchMatrix = {this.stretchX, 0.0f, 0.0f, 0.0f, this.stretchY, 0.0f, 0.0f, 0.0f, 1.0f};

        float[] sceneMatrix = CanvasOps.multiplyMatrices3(stretchMatrix, tiltMatrix);

        float[] shiftBack = {1.0f, 0.0f, halfWidth, 0.0f, 1.0f, halfHeight, 0.0f, 0.0f, 1.0f};
        float[] shiftToOrigin = {1.0f, 0.0f, -halfWidth, 0.0f, 1.0f, -halfHeight, 0.0f, 0.0f, 1.0f};

        // The product is shiftBack × (stretch × tilt) × shiftToOrigin; without either shift the
        // pivot would move to the top-left corner.
        float[] centeredMatrix = CanvasOps.multiplyMatrices3(sceneMatrix, shiftToOrigin);
        float[] visualMatrix = CanvasOps.multiplyMatrices3(shiftBack, centeredMatrix);

        if (this.auto != null) {
            result = CanvasOps.multiplyMatrices3(visualMatrix, this.auto);
        } else {
            result = visualMatrix;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing the serialized text compares auto by its values rather than by array identity,
        // and a null auto never equals a nine-value one.
        return (other instanceof Correction) && Intrinsics.areEqual(serialize(), ((Correction) other).serialize());
    }

    @Override
    public final int hashCode() {
        return serialize().hashCode();
    }

    @Override
    public final String toString() {
        String autoValues = Arrays.toString(this.auto);
        return "Correction(tilt=" + this.tilt + ", height=" + this.height + ", stretchX=" + this.stretchX + ", stretchY=" + this.stretchY + ", auto=" + autoValues + ")";
    }
}
