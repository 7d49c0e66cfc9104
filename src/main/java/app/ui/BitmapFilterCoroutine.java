package app.ui;

import android.graphics.Bitmap;

import kotlin.collections.CollectionsKt;
import common.Helpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.Set;

/**
 * Rebuilds the edited bitmap from the source using every edit step, then applies a palette filter
 * when one is set.
 */
public final class BitmapFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapFilterCoroutine(this.bitmap, this.sourceState, this.filterState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // CollectionsKt.last needs a non-empty step list; the palette comes only from the last step.
        Palette h = ((EditStep) CollectionsKt.last(((FilterStack) this.sourceState.getValue()).currentFilters())).parsePalette();
        Bitmap bitmap = this.bitmap;
        // With no palette or an empty filter set, only the edits are applied.
        if (h == null || ((Collection) (Set) this.filterState.getValue()).isEmpty()) {
            return CanvasOps.toBitmap(Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), ((FilterStack) this.sourceState.getValue()).currentFilters()));
        }
        return CanvasOps.toBitmap(h.applyPalette(Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), CollectionsKt.toMutableList(((FilterStack) this.sourceState.getValue()).currentFilters())), (Set) this.filterState.getValue()));
    }
}
