/*
 * Runs on a coroutine and returns a new Bitmap with the current filter stack applied, reading both
 * captured states at the moment it runs. Each call to invoke goes through create, which builds a
 * fresh instance holding the same bitmap and states, and then runs invokeSuspend on it straight
 * away with Unit. invokeSuspend never suspends. Pixels go from the bitmap into a pixel buffer,
 * through Helpers.applyEdits, optionally through the palette taken from the last step, and back
 * into a Bitmap.
 */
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

import java.util.Set;

public final class BitmapFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    /**
     * Set of hidden layers, handed to applyPalette; an empty set skips the palette pass.
     */
    public final MutableState hiddenLayers;
    public final MutableState filterStack;

    public BitmapFilterCoroutine(Bitmap bitmap, MutableState filterStack, MutableState hiddenLayers, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.filterStack = filterStack;
        this.hiddenLayers = hiddenLayers;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new BitmapFilterCoroutine(this.bitmap, this.filterStack, this.hiddenLayers, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation gets its own instance bound to the given continuation, so the captured
        // fields are shared but the run state is not.
        return ((BitmapFilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // CollectionsKt.last needs a non-empty step list; the palette comes only from the last step.
        Palette palette = ((EditStep) CollectionsKt.last(((FilterStack) this.filterStack.getValue()).currentFilters())).parsePalette();
        Bitmap bitmap = this.bitmap;
        // Only the plain edit pass runs when the last step yields no palette or nothing is hidden;
        // the palette pass needs both.
        if (palette == null || ((Set) this.hiddenLayers.getValue()).isEmpty()) {
            return CanvasOps.toBitmap(Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), ((FilterStack) this.filterStack.getValue()).currentFilters()));
        }
        // The filter list is copied with toMutableList before the edits run, and the edited buffer
        // is then remapped by the palette using the hidden set.
        return CanvasOps.toBitmap(palette.applyPalette(Helpers.applyEdits(CanvasOps.toPixelBuffer(bitmap), CollectionsKt.toMutableList(((FilterStack) this.filterStack.getValue()).currentFilters())), (Set) this.hiddenLayers.getValue()));
    }
}
