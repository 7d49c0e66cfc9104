/*
 * Callback on one argument whose kind value picks one of seven actions, using up to three captured
 * objects whose roles change by kind. Kinds 0 and 1 give a slider its accessibility semantics and
 * turn a tap into a clamped 0..1 value. Kind 2 decodes a chosen image and passes the colours
 * extracted from it to a pending callback. Kind 3 saves a chosen image as a JPEG and stores its
 * aspect ratio in a state and in shared preferences. Kind 4 transforms a graphics layer relative
 * to a reference placement. Kind 5 maps a slider fraction to a timelapse speed. Kind 6 goes to the
 * default branch, which lays out palette swatches in a lazy row.
 */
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

public final class ThreeValueCallback implements Function1 {
    /**
     * Chooses the branch in invoke. The three typed constructors fix it to 3, 2 and 6, and the
     * generic one takes any value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 3 stores the context, the store whose prefs receive the ratio, and the aspect ratio
     * state.
     */
    public ThreeValueCallback(Context context, Studio preferenceStore, MutableState state) {
        this.kind = 3;
        this.first = context;
        this.second = preferenceStore;
        this.third = state;
    }

    /**
     * Generic constructor: the second argument goes to third and the third to second, the reverse of
     * the argument order, so callers must pass them accordingly.
     */
    public ThreeValueCallback(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Kind 2: third holds the pending result callback, or null, and second holds the colour count
     * passed to the extractor.
     */
    public ThreeValueCallback(MutableState importTarget, Context context, MutableState importCount) {
        this.kind = 2;
        this.third = importTarget;
        this.first = context;
        this.second = importCount;
    }

    /**
     * Kind 6 matches no case label, so invoke runs the default LazyRow branch with these states.
     */
    public ThreeValueCallback(MutableState paletteState, MutableState selectedState, MutableState sheetOpenState) {
        this.kind = 6;
        this.third = paletteState;
        this.second = selectedState;
        this.first = sheetOpenState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                String description = (String) this.first;
                SemanticsPropertiesKt.setContentDescription(semantics, description);
                // Progress comes from the state in third over the range 0..1, with 0 steps,
                // meaning the range is continuous.
                ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number) ((MutableState) this.third).getValue()).floatValue(), RangesKt.rangeTo(0.0f, 1.0f), 0);
                SemanticsPropertyKey progressKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                semantics.set(progressKey, rangeInfo);
                MutableState onChangeState = (MutableState) this.second;
                // The accessibility click is routed through StateCallback kind 1, which clamps any
                // value to 0..1 before calling the stored function.
                semantics.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction((String) null, new StateCallback(1, onChangeState)));
                return unit;
            case 1:
                Offset offset = (Offset) obj;
                // The tap x is divided by the pointer area's width (the high 32 bits of its size)
                // and clamped. A tap at 150 in a 300 px area gives 0.5, and a tap left of the area
                // gives 0.
                float x = RangesKt.coerceIn(OffsetMath.x(OffsetMath.unbox(offset)) / ((int) (pointer.PointerMath.size((androidx.compose.ui.input.pointer.PointerInputScope) this.first) >> 32)), 0.0f, 1.0f);
                MutableState selectionState = (MutableState) this.second;
                ((Function1) ((MutableState) this.third).getValue()).invoke(x);
                ((Function0) selectionState.getValue()).invoke();
                return unit;
            case 2:
                Uri uri = (Uri) obj;
                MutableState importTargetState = (MutableState) this.third;
                Function1 pendingCallback = (Function1) importTargetState.getValue();
                // With no pending callback the URI is ignored. Otherwise the callback is cleared
                // afterwards whether the pick was null, failed to decode or succeeded, so it fires
                // at most once.
                if (pendingCallback != null) {
                    if (uri != null) {
                        Context context = (Context) this.first;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Object decoded;
                        try {
                            // Any decode exception is wrapped as a Failure and then turned into
                            // null, so an unreadable image just skips the callback.
                            decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new HeaderDecodedListener(2));
                        } catch (Throwable e) {
                            decoded = kotlin.ResultKt.createFailure(e);
                        }
                        if (decoded instanceof Failure) {
                            decoded = null;
                        }
                        Bitmap bitmap = (Bitmap) decoded;
                        if (bitmap != null) {
                            Bitmap.Config config = bitmap.getConfig();
                            Bitmap.Config argb = Bitmap.Config.ARGB_8888;
                            // The bitmap is copied to ARGB_8888 unless it is already in that
                            // config, and getPixels then reads from that version.
                            Bitmap copy = config == argb ? bitmap : bitmap.copy(argb, false);
                            int width = copy.getWidth();
                            int height = copy.getHeight();
                            // One int per pixel; a 4000 x 3000 image needs 12,000,000 ints.
                            int[] pixels = new int[width * height];
                            ArgbImage blob = new ArgbImage(width, height, pixels);
                            // Reads the whole image, using the width as the row stride, so the
                            // rows lie back to back in the array.
                            copy.getPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
                            pendingCallback.invoke(PaletteExtractor.extract(blob, ((Number) ((MutableState) this.second).getValue()).intValue()));
                        }
                    }
                    importTargetState.setValue(null);
                }
                return unit;
            case 3:
                Uri pickedUri = (Uri) obj;
                // A null URI leaves the file, state and preferences unchanged.
                if (pickedUri == null) {
                    return unit;
                }
                Context context = (Context) this.first;
                Intrinsics.checkNotNullParameter(context, "context");
                // Keep a copy of the picked image and remember its aspect ratio
                Object result;
                try {
                    Bitmap pickedBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), pickedUri), new HeaderDecodedListener(3));
                    Intrinsics.checkNotNullExpressionValue(pickedBitmap, "decodeBitmap(...)");
                    // The same file name in the app's files directory is used each time, so a new
                    // pick overwrites the earlier copy.
                    FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "ziel.jpg"));
                    try {
                        pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } catch (Throwable rethrown) {
                            // The stream is closed with the write error added as suppressed, then
                            // the error is rethrown to the outer catch, which turns it into a
                            // Failure.
                            ImageUtils.closeWithSuppressed(out, e);
                            throw rethrown;
                        }
                    }
                    // Reached only when compress did not throw; the decoded bitmap becomes the
                    // result.
                    out.close();
                    result = pickedBitmap;
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // A decode or write failure gives null, so neither the state nor the preferences
                // are updated.
                Bitmap targetBitmap = (Bitmap) (result instanceof Failure ? null : result);
                if (targetBitmap != null) {
                    // Width over height as a float, e.g. 4000 x 3000 gives about 1.333.
                    Float aspectRatio = Float.valueOf((float) targetBitmap.getWidth() / targetBitmap.getHeight());
                    MutableState aspectState = (MutableState) this.third;
                    aspectState.setValue(aspectRatio);
                    // Reads back the value just stored; 0 is written only if the state returns
                    // null.
                    Float stored = (Float) aspectState.getValue();
                    ((SharedPreferences) ((Studio) this.second).prefs).edit().putFloat("ownTarget", stored != null ? stored.floatValue() : 0.0f).apply();
                }
                return unit;
            case 4:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                State placementState = (MutableState) this.third;
                float currentScale = ((Placement) placementState.getValue()).scale;
                Placement placement = (Placement) this.first;
                // Scale and rotation are relative to the reference placement in first. A current
                // scale of 3 against a reference of 1.5 gives 2, and 40 degrees against 10 gives
                // 30.
                float scale = currentScale / placement.scale;
                float rotation = ((Placement) placementState.getValue()).rotation - placement.rotation;
                double radians = Math.toRadians(rotation);
                long referenceOffset = placement.offset;
                float referenceX = OffsetMath.x(referenceOffset);
                float referenceY = OffsetMath.y(referenceOffset);
                graphicsLayerScope.setScaleX(scale);
                graphicsLayerScope.setScaleY(scale);
                graphicsLayerScope.setRotationZ(rotation);
                float currentX = OffsetMath.x(((Placement) placementState.getValue()).offset);
                double dx = referenceX;
                double cosX = Math.cos(radians) * dx;
                double dy = referenceY;
                // The translation pulls the reference offset, rotated and scaled, back from the
                // current offset. The sin and cos terms are a 2D rotation of (referenceX, referenceY).
                graphicsLayerScope.setTranslationX(currentX - (float) (cosX - Math.sin(radians) * dy) * scale);
                float currentY = OffsetMath.y(((Placement) placementState.getValue()).offset);
                double sinX = Math.sin(radians) * dx;
                graphicsLayerScope.setTranslationY(currentY - scale * (float) (Math.cos(radians) * dy + sinX));
                // Layer alpha comes from the state in second and is read on each layer update.
                graphicsLayerScope.setAlpha(((Number) ((MutableState) this.second).getValue()).floatValue());
                return unit;
            case 5:
                float fraction = (Float) obj;
                List speeds = (List) this.second;
                // The fraction is mapped onto the speed list index and rounded. With 5 speeds, 0.6
                // * 4 = 2.4 rounds to index 2.
                int speed = ((Number) speeds.get(ImageUtils.roundFloatToInt(fraction * (speeds.size() - 1)))).intValue();
                // The copy replaces only the speed and keeps the other settings; the new settings
                // go to the function in first.
                TimelapseSettings settings = TimelapseSettings.copy((TimelapseSettings) this.third, speed, 0, 0, false, false, 30);
                ((Function1) this.first).invoke(settings);
                return unit;
            default:
                LazyListScope lazyRowScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
                MutableState paletteState = (MutableState) this.third;
                List colours = ((Palette) paletteState.getValue()).before;
                // One item per colour in the palette's before list, each keyed through
                // ItemKeyFunction and with a null content type. The item content gets the colours
                // and the palette, selection and sheet states.
                lazyRowScope.items(colours.size(), new ItemKeyFunction(28, colours), index -> null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ToggleItemContent(colours, paletteState, (MutableState) this.second, (MutableState) this.first)));
                return unit;
        }
    }
}
