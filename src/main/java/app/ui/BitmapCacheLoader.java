/*
 * Builds one small preview bitmap per ColourTab from a source bitmap, as a coroutine body. create
 * copies the two captures into a fresh instance for each run, and invoke builds that instance and
 * runs invokeSuspend. invokeSuspend downscales the source once and filters that buffer for each
 * tab at the tab's default value and the captured threshold mode. It returns a LinkedHashMap from
 * tab to preview bitmap in entry order.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BitmapCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap source;
    public final ColourTab thresholdMode;

    public BitmapCacheLoader(Bitmap source, ColourTab thresholdMode, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.thresholdMode = thresholdMode;
    }

    @Override // SuspendLambda
    public final Continuation create(Object scope, Continuation continuation) {
        return new BitmapCacheLoader(this.source, this.thresholdMode, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapCacheLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        ArgbImage blob = CanvasOps.toPixelBuffer(CanvasOps.downscaleBitmap(this.source, 160));
        EnumEntries tabs = ColourTab.ENTRIES;
        // Sizes the map for every entry so it does not rehash while filling; any capacity below 16
        // is raised to 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map previews = new LinkedHashMap(mapCapacity);
        Iterator iterator = tabs.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            ColourTab tab = (ColourTab) entry;
            // Every tab filters the same downscaled buffer, so the source is scaled only once per
            // run.
            ArgbImage filtered = ImageFilters.applyFilter(blob, tab, tab.defaultValue, this.thresholdMode);
            Bitmap preview = Bitmap.createBitmap(filtered.pixels, filtered.width, filtered.height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(preview, "createBitmap(...)");
            previews.put(entry, preview);
        }
        return previews;
    }
}
