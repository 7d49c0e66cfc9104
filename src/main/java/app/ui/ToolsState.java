/*
 * Immutable set of camera tool settings: torch, split view with its position, flicker with its
 * speed, and whether the session and record buttons are shown. copy builds a changed instance
 * field by field, and equality, hashing and text form cover all seven fields.
 */
package app.ui;

import app.core.HashUtil;

public final class ToolsState {
    /**
     * splitAt and flickerSpeed are floats taken as given; no range is checked here.
     */
    public final float splitAt;
    public final float flickerSpeed;
    public final boolean torch;
    public final boolean split;
    public final boolean flicker;
    public final boolean sessionButton;
    public final boolean recordButton;

    /**
     * Defaults: torch, split and flicker off, split at 0.5, flicker speed 0.4; only the two button
     * flags come from the caller.
     */
    public ToolsState(boolean sessionButton, boolean recordButton) {
        this(false, false, 0.5f, false, 0.4f, sessionButton, recordButton);
    }

    public ToolsState(boolean torch, boolean split, float splitAt, boolean flicker, float flickerSpeed,
                      boolean sessionButton, boolean recordButton) {
        this.torch = torch;
        this.split = split;
        this.splitAt = splitAt;
        this.flicker = flicker;
        this.flickerSpeed = flickerSpeed;
        this.sessionButton = sessionButton;
        this.recordButton = recordButton;
    }

    // each bit of mask set takes that value from source instead of the argument
    public static ToolsState copy(ToolsState source, boolean torch, boolean split, float splitAt, boolean flicker,
                                  float flickerSpeed, boolean sessionButton, boolean recordButton, int mask) {
        // Bits follow field order: 1 torch, 2 split, 4 splitAt, 8 flicker, 16 flickerSpeed, 32
        // sessionButton, 64 recordButton. For example, mask 5 keeps torch and splitAt from source
        // and takes the other five from the arguments, and mask 127 returns a copy equal to
        // source.
        if ((mask & 1) != 0) {
            torch = source.torch;
        }
        boolean newTorch = torch;
        if ((mask & 2) != 0) {
            split = source.split;
        }
        boolean newSplit = split;
        if ((mask & 4) != 0) {
            splitAt = source.splitAt;
        }
        float newSplitAt = splitAt;
        if ((mask & 8) != 0) {
            flicker = source.flicker;
        }
        boolean newFlicker = flicker;
        if ((mask & 16) != 0) {
            flickerSpeed = source.flickerSpeed;
        }
        float newFlickerSpeed = flickerSpeed;
        if ((mask & 32) != 0) {
            sessionButton = source.sessionButton;
        }
        boolean newSessionButton = sessionButton;
        if ((mask & 64) != 0) {
            recordButton = source.recordButton;
        }
        boolean newRecordButton = recordButton;
        return new ToolsState(newTorch, newSplit, newSplitAt, newFlicker, newFlickerSpeed, newSessionButton,
                newRecordButton);
    }

    public final boolean getRecordButton() {
        return this.recordButton;
    }

    public final float getSplitAt() {
        return this.splitAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToolsState)) {
            return false;
        } else {
            ToolsState that = (ToolsState) other;
            if (this.torch != that.torch) {
                return false;
            } else if (this.split != that.split) {
                return false;
            } else if (!Float.valueOf(this.splitAt).equals(that.splitAt)) {
                return false;
            } else if (this.flicker != that.flicker) {
                return false;
            } else if (!Float.valueOf(this.flickerSpeed).equals(that.flickerSpeed)) {
                return false;
            } else if (this.sessionButton != that.sessionButton) {
                return false;
            } else {
                return this.recordButton == that.recordButton;
            }
        }
    }

    public int hashCode() {
        // Combines torch, split, splitAt, flicker, flickerSpeed and sessionButton in that order
        // through HashUtil with 31 as the multiplier argument, then adds recordButton's hash last.
        int hash = HashUtil.mixBoolean(Boolean.hashCode(this.torch) * 31, 31, this.split);
        hash = HashUtil.mixBoolean(HashUtil.mixFloat(this.splitAt, hash, 31), 31, this.flicker);
        hash = HashUtil.mixBoolean(HashUtil.mixFloat(this.flickerSpeed, hash, 31), 31, this.sessionButton);
        return Boolean.hashCode(this.recordButton) + hash;
    }

    public String toString() {
        // Prints with the prefix Tools, not ToolsState.
        return "Tools(torch=" + this.torch + ", split=" + this.split + ", splitAt=" + this.splitAt
                + ", flicker=" + this.flicker + ", flickerSpeed=" + this.flickerSpeed
                + ", sessionButton=" + this.sessionButton + ", recordButton=" + this.recordButton + ")";
    }
}
