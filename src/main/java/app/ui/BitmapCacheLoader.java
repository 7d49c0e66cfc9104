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

/**
 * Builds a preview bitmap for every ColourTab from one downscaled copy of the source.
 */
public final class BitmapCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap source;
    public final ColourTab frame;

    public BitmapCacheLoader(Bitmap bitmap, ColourTab frame, Continuation continuation) {
        super(2, continuation);
        this.source = bitmap;
        this.frame = frame;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapCacheLoader(this.source, this.frame, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapCacheLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Scaling down to 160 first means each filter runs on a small image instead of the full
        // bitmap.
        ContourBlob blob = CanvasOps.toPixelBuffer(CanvasOps.downscaleBitmap(this.source, 160));
        EnumEntries colourTabList = ColourTab.ENTRIES;
        // Capacity is floored at 16 so a small enum still gets a default-sized map.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(colourTabList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // LinkedHashMap keeps the enum order, so the previews iterate in the same order as
        // ColourTab.ENTRIES.
        Map linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator itr = colourTabList.iterator();
        while (itr.hasNext()) {
            Object next = itr.next();
            ColourTab colourTab = (ColourTab) next;
            ContourBlob applyFilter = ImageFilters.applyFilter(blob, colourTab, colourTab.defaultValue, this.frame);
            // The pixel array must hold at least width*height ARGB ints, or createBitmap throws.
            Bitmap createBitmap = Bitmap.createBitmap(applyFilter.pixels, applyFilter.width, applyFilter.height, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            linkedHashMap.put(next, createBitmap);
        }
        return linkedHashMap;
    }
}
