/*
 * Calls one of three composables from PanelsKt again with arguments captured at construction, so
 * invoking it with a Composer draws the same panel once more. The constructor used fixes the
 * variant: the ColourEffectValues one gives 0 (ColorAdjustPanel), the Palette one gives 1
 * (LayerPicker) and the List one gives 2 (SessionList). The five shared fields take different
 * roles in each variant, and invoke casts them back to the types that variant's constructor
 * stored.
 */
package app.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

public final class PanelsRestart implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    /**
     * Holds the ColourEffectValues, the Palette document or the session list, according to the
     * variant.
     */
    public final Object item;
    /**
     * Holds onApply for variant 0, the layer Set for variant 1 and onOpen for variant 2, so its
     * cast differs in each branch.
     */
    public final Object extra;
    public final Function1 onValue;
    public final Function0 onAction;
    /**
     * Holds the Modifier for variants 0 and 1 but onDelete for variant 2.
     */
    public final Object last;

    public PanelsRestart(Palette document, Set layers, Function1 onLayersChange, Function0 onSave, Modifier modifier, int changed) {
        this.variant = 1;
        this.item = document;
        this.extra = layers;
        this.onValue = onLayersChange;
        this.onAction = onSave;
        this.last = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Each variant passes its own fixed constant through updateChangedFlags as the flags argument;
                // the numbers differ for each target composable.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                // The order differs from the constructor's: extra, which holds onApply, is passed
                // after onAction.
                PanelsKt.ColorAdjustPanel((ColourEffectValues) this.item, this.onValue, this.onAction, (Function0) this.extra, (Modifier) this.last, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                PanelsKt.LayerPicker((Palette) this.item, (Set) this.extra, this.onValue, this.onAction, (Modifier) this.last, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                // onValue goes in as loadThumbnail, and extra and last go in as onOpen and
                // onDelete, matching where the list constructor stored them.
                PanelsKt.SessionList((List) this.item, this.onValue, (Function1) this.extra, (Function1) this.last, this.onAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public PanelsRestart(List sessions, Function1 loadThumbnail, Function1 onOpen, Function1 onDelete, Function0 onClose, int changed) {
        this.variant = 2;
        this.item = sessions;
        this.onValue = loadThumbnail;
        this.extra = onOpen;
        this.last = onDelete;
        this.onAction = onClose;
    }

    public PanelsRestart(ColourEffectValues adjustment, Function1 onAdjust, Function0 onCancel, Function0 onApply, Modifier modifier, int changed) {
        this.variant = 0;
        this.item = adjustment;
        this.onValue = onAdjust;
        this.onAction = onCancel;
        this.extra = onApply;
        this.last = modifier;
    }
}
