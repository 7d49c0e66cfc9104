package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;

import common.Helpers;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.internal.Intrinsics;
import app.items.ItemKeyFunction;
import kotlin.Result.Failure;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.ranges.RangesKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.core.Studio;
import app.render.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * One callback object serving several unrelated handlers; kind picks the branch in invoke, and the
 * meaning of first, second and third depends on that branch.
 */
public final class ThreeValueCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeValueCallback(Context context, Studio preferenceStore, MutableState state) {
        this.kind = 3;
        this.first = context;
        this.second = preferenceStore;
        this.third = state;
    }

    /**
     * Generic constructor: obj2 goes to third and obj3 to second, the reverse of the argument
     * order, so callers must pass them accordingly.
     */
    public ThreeValueCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Kind 2 handles an image pick, with third holding the pending result callback, first the
     * context and second the value passed to processBlob.
     */
    public ThreeValueCallback(MutableState state, Context context, MutableState state2) {
        this.kind = 2;
        this.third = state;
        this.first = context;
        this.second = state2;
    }

    /**
     * Kind 6 lists palette items, with third holding the palette state; second and first are
     * handed to each item's content.
     */
    public ThreeValueCallback(MutableState state, MutableState state2, MutableState state3) {
        this.kind = 6;
        this.third = state;
        this.second = state2;
        this.first = state3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                String str = (String) this.first;
                SemanticsPropertiesKt.setContentDescription(semantics, str);
                // Progress runs from 0 to 1, so the state value is expected to be a fraction in
                // that range.
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) ((MutableState) this.third).getValue()).floatValue(), RangesKt.rangeTo(0.0f, 1.0f), 0);
                SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                semantics.set(semanticsPropertyKey, rangeInfo);
                MutableState state4 = (MutableState) this.second;
                // The accessibility click is routed through StateCallback kind 1, which clamps any
                // value to 0..1 before calling the stored function.
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction((String) null, new StateCallback(1, state4)));
                return unit;
            case 1:
                Offset offset = (Offset) obj;
                // The tap position becomes a fraction of the element width, taken from the high 32
                // bits of the packed size. Example: a tap at x=150 on a width of 300 gives 0.5. A
                // zero width yields infinity or NaN before the clamp.
                float x = RangesKt.coerceIn(OffsetMath.x(OffsetMath.unbox(offset)) / ((int) (pointer.PointerMath.size((androidx.compose.ui.input.pointer.PointerInputScope) this.first) >> 32)), 0.0f, 1.0f);
                MutableState state5 = (MutableState) this.second;
                ((Function1) ((MutableState) this.third).getValue()).invoke(x);
                ((Function0) state5.getValue()).invoke();
                return unit;
            case 2:
                Uri uri = (Uri) obj;
                MutableState state6 = (MutableState) this.third;
                Function1 function1 = (Function1) state6.getValue();
                // With no pending callback the pick is ignored and the state is left alone.
                if (function1 != null) {
                    if (uri != null) {
                        Context context = (Context) this.first;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Object obj2;
                        try {
                            obj2 = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new HeaderDecodedListener(2));
                        } catch (Throwable th) {
                            obj2 = kotlin.ResultKt.createFailure(th);
                        }
                        // A decode failure counts the same as no image, so the callback is simply
                        // not called.
                        if (obj2 instanceof Failure) {
                            obj2 = null;
                        }
                        Bitmap bitmap = (Bitmap) obj2;
                        if (bitmap != null) {
                            Bitmap.Config config = bitmap.getConfig();
                            Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
                            // getPixels needs ARGB_8888 to give packed colour ints in a known
                            // layout, so other configs are copied first.
                            Bitmap copy = config == config2 ? bitmap : bitmap.copy(config2, false);
                            int width = copy.getWidth();
                            int height = copy.getHeight();
                            // width * height ints; a 4000 x 3000 image needs 12 million ints,
                            // about 48 MB.
                            int[] iArr = new int[width * height];
                            ContourBlob contourBlob = new ContourBlob(width, height, iArr);
                            copy.getPixels(iArr, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
                            function1.invoke(PaletteExtractor.extract(contourBlob, ((Number) ((MutableState) this.second).getValue()).intValue()));
                        }
                    }
                    // The pending callback is cleared even when the uri is null or decoding fails,
                    // so each pick is handled once.
                    state6.setValue(null);
                }
                return unit;
            case 3:
                Uri uri2 = (Uri) obj;
                if (uri2 == null) {
                    return unit;
                }
                Context context2 = (Context) this.first;
                Intrinsics.checkNotNullParameter(context2, "context");
                // Keep a copy of the picked image and remember its aspect ratio
                Object result;
                try {
                    Bitmap decodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context2.getContentResolver(), uri2), new HeaderDecodedListener(3));
                    Intrinsics.checkNotNullExpressionValue(decodeBitmap, "decodeBitmap(...)");
                    // The file is overwritten on every pick. JPEG quality is 92 out of 100.
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(context2.getFilesDir(), "ziel.jpg"));
                    try {
                        decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 92, fileOutputStream);
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } catch (Throwable th3) {
                            // Close failures are added as suppressed to the original error, which
                            // is then rethrown and turned into a Failure below.
                            ImageUtils.closeWithSuppressed(fileOutputStream, th2);
                            throw th3;
                        }
                    }
                    fileOutputStream.close();
                    result = decodeBitmap;
                } catch (Throwable th4) {
                    result = kotlin.ResultKt.createFailure(th4);
                }
                Bitmap bitmap2 = (Bitmap) (result instanceof Failure ? null : result);
                if (bitmap2 != null) {
                    // Width over height, e.g. 1200 x 1600 gives 0.75. It is saved under
                    // "ownTarget", and a null stored value is written as 0.
                    Float valueOf = Float.valueOf((float) bitmap2.getWidth() / bitmap2.getHeight());
                    MutableState state2 = (MutableState) this.third;
                    state2.setValue(valueOf);
                    Float stored = (Float) state2.getValue();
                    ((SharedPreferences) ((Studio) this.second).prefs).edit().putFloat("ownTarget", stored != null ? stored.floatValue() : 0.0f).apply();
                }
                return unit;
            case 4:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                State state7 = (MutableState) this.third;
                float currentScale = ((Placement) state7.getValue()).scale;
                Placement placement = (Placement) this.first;
                // Scale and rotation are relative to the reference placement in first.
                float f = currentScale / placement.scale;
                float rotation = ((Placement) state7.getValue()).rotation - placement.rotation;
                double radians = Math.toRadians(rotation);
                long j = placement.offset;
                float x2 = OffsetMath.x(j);
                float y = OffsetMath.y(j);
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                graphicsLayerScope.setRotationZ(rotation);
                float x3 = OffsetMath.x(((Placement) state7.getValue()).offset);
                double dx = x2;
                double cosX = Math.cos(radians) * dx;
                double dy = y;
                // The translation pulls the reference offset, rotated and scaled, back from the
                // current offset. The sin and cos terms are a 2D rotation of (x2, y).
                graphicsLayerScope.setTranslationX(x3 - (float) (cosX - Math.sin(radians) * dy) * f);
                float y2 = OffsetMath.y(((Placement) state7.getValue()).offset);
                double sinX = Math.sin(radians) * dx;
                graphicsLayerScope.setTranslationY(y2 - f * (float) (Math.cos(radians) * dy + sinX));
                graphicsLayerScope.setAlpha(((Number) ((MutableState) this.second).getValue()).floatValue());
                return unit;
            case 5:
                float f2 = (Float) obj;
                List list = (List) this.second;
                // Maps a 0..1 fraction onto an index into the list, e.g. 0.5 with 5 entries gives
                // index 2. An empty list gives index -1 and get throws.
                int intValue = ((Number) list.get(ImageUtils.roundFloatToInt(f2 * (list.size() - 1)))).intValue();
                TimelapseSettings settings = TimelapseSettings.copy((TimelapseSettings) this.third, intValue, 0, 0, false, false, 30);
                ((Function1) this.first).invoke(settings);
                return unit;
            default:
                LazyListScope lazyRowScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                MutableState state3 = (MutableState) this.third;
                List list2 = ((Palette) state3.getValue()).before;
                lazyRowScope.items(list2.size(), new ItemKeyFunction(28, list2), index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ToggleItemContent(list2, state3, (MutableState) this.second, (MutableState) this.first)));
                return unit;
        }
    }
}
