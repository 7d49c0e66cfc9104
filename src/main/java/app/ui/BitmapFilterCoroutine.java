package app.ui;

import android.graphics.Bitmap;

import collections.SetOps;
import common.Helpers;
import continuations.Continuation;
import coroutines.SuspendLambda;
import functions.Function2;
import imaging.CanvasOps;
import lang.Unit;
import runtime.MutableState;
import scopes.CoroutineScope;

import java.util.Collection;
import java.util.Set;

/**
 * Rebuilds the edited bitmap from the source using every edit step, then applies a palette filter
 * when one is set.
 */
public final class BitmapFilterCoroutine extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final MutableState filterState;
    public final MutableState sourceState;

    public BitmapFilterCoroutine(Bitmap bitmap, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.sourceState = mutableState;
        this.filterState = mutableState2;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        MutableState mutableState = this.sourceState;
        MutableState mutableState2 = this.filterState;
        Bitmap bitmap = this.bitmap;
        return new BitmapFilterCoroutine(bitmap, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapFilterCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Helpers.throwOnFailure(obj);
        // SetOps.last needs a non-empty step list; the palette comes only from the last step.
        Palette h = ((EditStep) SetOps.last(((FilterStack) this.sourceState.getValue()).getSteps())).parsePalette();
        Bitmap bitmap = this.bitmap;
        // With no palette or an empty filter set, only the edits are applied.
        if (h == null || ((Collection) (Set) this.filterState.getValue()).isEmpty()) {
            return CanvasOps.wrap(Helpers.applyEdits(CanvasOps.toPixels(bitmap), ((FilterStack) this.sourceState.getValue()).getSteps()));
        }
        return CanvasOps.wrap(h.applyPalette(Helpers.applyEdits(CanvasOps.toPixels(bitmap), SetOps.toArrayList(((FilterStack) this.sourceState.getValue()).getSteps())), (Set) this.filterState.getValue()));
    }
}
