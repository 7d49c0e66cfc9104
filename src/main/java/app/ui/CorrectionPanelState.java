/*
 * A plain value object with no behaviour of its own. The panel reads its fields and calls its
 * twelve callbacks, which is how changes flow back to whoever built the state. Because every field
 * is final, an update means building a new instance with the changed values.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable state of the correction panel: the correction, the mirror and help-grid switches,
 * whether an own target is used and an alignment is saved, a status label, and the panel's
 * callbacks. All callbacks and the correction must be non-null; only label may be null.
 */
public final class CorrectionPanelState {
    public final Correction correction;
    public final boolean mirroredX;
    public final boolean mirroredY;
    public final boolean helpGrid;
    public final boolean ownTarget;
    public final boolean correctionSaved;
    /**
     * Left unchecked and may be null; nothing in this class substitutes a default.
     */
    public final String label;
    /**
     * Function1 callbacks take one argument from the panel and Function0 callbacks take none. The
     * argument types are untyped here, so a mismatch only shows when the callback runs.
     */
    public final Function1 onCorrection;
    public final Function0 onCorrectionDone;
    public final Function1 onFlip;
    public final Function1 onHelpGrid;
    public final Function0 onResetCorrection;
    public final Function1 onTargetKind;
    public final Function0 onPickOwnTarget;
    public final Function0 onPrintTarget;
    public final Function0 onSaveTarget;
    public final Function0 onAuto;
    public final Function0 onSaveSetting;
    public final Function0 onRestoreSetting;

    public CorrectionPanelState(Correction correction, boolean mirroredX, boolean mirroredY, boolean helpGrid, boolean ownTarget, boolean correctionSaved, String label, Function1 onCorrection, Function0 onCorrectionDone, Function1 onFlip, Function1 onHelpGrid, Function0 onResetCorrection, Function1 onTargetKind, Function0 onPickOwnTarget, Function0 onPrintTarget, Function0 onSaveTarget, Function0 onAuto, Function0 onSaveSetting, Function0 onRestoreSetting) {
        // Thirteen of the nineteen parameters are checked before any field is set, so a null one
        // throws at construction rather than later when the panel calls it. The five booleans
        // cannot be null and label is left unchecked.
        Intrinsics.checkNotNullParameter(correction, "correction");
        Intrinsics.checkNotNullParameter(onCorrection, "onCorrection");
        Intrinsics.checkNotNullParameter(onCorrectionDone, "onCorrectionDone");
        Intrinsics.checkNotNullParameter(onFlip, "onFlip");
        Intrinsics.checkNotNullParameter(onHelpGrid, "onHelpGrid");
        Intrinsics.checkNotNullParameter(onResetCorrection, "onResetCorrection");
        Intrinsics.checkNotNullParameter(onTargetKind, "onTargetKind");
        Intrinsics.checkNotNullParameter(onPickOwnTarget, "onPickOwnTarget");
        Intrinsics.checkNotNullParameter(onPrintTarget, "onPrintTarget");
        Intrinsics.checkNotNullParameter(onSaveTarget, "onSaveTarget");
        Intrinsics.checkNotNullParameter(onAuto, "onAuto");
        Intrinsics.checkNotNullParameter(onSaveSetting, "onSaveSetting");
        Intrinsics.checkNotNullParameter(onRestoreSetting, "onRestoreSetting");
        this.correction = correction;
        this.mirroredX = mirroredX;
        this.mirroredY = mirroredY;
        this.helpGrid = helpGrid;
        this.ownTarget = ownTarget;
        this.correctionSaved = correctionSaved;
        this.label = label;
        this.onCorrection = onCorrection;
        this.onCorrectionDone = onCorrectionDone;
        this.onFlip = onFlip;
        this.onHelpGrid = onHelpGrid;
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
