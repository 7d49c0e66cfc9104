package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable bundle of overlay flags and callbacks handed to the overlay UI. All callbacks and the
 * correction must be non-null; only label may be null.
 */
public final class OverlayState {
    public final Correction correction;
    public final boolean showTarget;
    public final boolean showHelper;
    public final boolean flicker;
    public final boolean autoCorrect;
    public final boolean locked;
    public final String label;
    public final Function1 onCorrection;
    public final Function0 onCorrectionDone;
    public final Function1 onFlip;
    public final Function1 onHelperGhost;
    public final Function0 onResetCorrection;
    public final Function1 onTargetKind;
    public final Function0 onPickOwnTarget;
    public final Function0 onPrintTarget;
    public final Function0 onSaveTarget;
    public final Function0 onAuto;
    public final Function0 onSaveSetting;
    public final Function0 onRestoreSetting;

    public OverlayState(Correction correction, boolean showTarget, boolean showHelper, boolean flicker, boolean autoCorrect, boolean locked, String label, Function1 onCorrection, Function0 onCorrectionDone, Function1 onFlip, Function1 onHelperGhost, Function0 onResetCorrection, Function1 onTargetKind, Function0 onPickOwnTarget, Function0 onPrintTarget, Function0 onSaveTarget, Function0 onAuto, Function0 onSaveSetting, Function0 onRestoreSetting) {
        Intrinsics.checkNotNullParameter(correction, "correction");
        Intrinsics.checkNotNullParameter(onCorrection, "onCorrection");
        Intrinsics.checkNotNullParameter(onCorrectionDone, "onCorrectionDone");
        Intrinsics.checkNotNullParameter(onFlip, "onFlip");
        Intrinsics.checkNotNullParameter(onHelperGhost, "onHelperGhost");
        Intrinsics.checkNotNullParameter(onResetCorrection, "onResetCorrection");
        Intrinsics.checkNotNullParameter(onTargetKind, "onTargetKind");
        Intrinsics.checkNotNullParameter(onPickOwnTarget, "onPickOwnTarget");
        Intrinsics.checkNotNullParameter(onPrintTarget, "onPrintTarget");
        Intrinsics.checkNotNullParameter(onSaveTarget, "onSaveTarget");
        Intrinsics.checkNotNullParameter(onAuto, "onAuto");
        Intrinsics.checkNotNullParameter(onSaveSetting, "onSaveSetting");
        Intrinsics.checkNotNullParameter(onRestoreSetting, "onRestoreSetting");
        this.correction = correction;
        this.showTarget = showTarget;
        this.showHelper = showHelper;
        this.flicker = flicker;
        this.autoCorrect = autoCorrect;
        this.locked = locked;
        this.label = label;
        this.onCorrection = onCorrection;
        this.onCorrectionDone = onCorrectionDone;
        this.onFlip = onFlip;
        this.onHelperGhost = onHelperGhost;
        this.onResetCorrection = onResetCorrection;
        this.onTargetKind = onTargetKind;
        this.onPickOwnTarget = onPickOwnTarget;
        this.onPrintTarget = onPrintTarget;
        this.onSaveTarget = onSaveTarget;
        this.onAuto = onAuto;
        this.onSaveSetting = onSaveSetting;
        this.onRestoreSetting = onRestoreSetting;
    }
}
