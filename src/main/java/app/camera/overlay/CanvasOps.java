/*
 * Gathers static helpers for a camera overlay screen. Some pack, clamp and check Compose layout
 * constraints, and some do 3x3 perspective matrix math. Others convert, place and scale bitmaps or
 * store them as a private template file and in the shared image gallery. The rest are the Compose
 * pieces of a bottom options panel. The composable functions share one restart-group pattern: they
 * build per-parameter change flags, skip when nothing reads changed, emit layout nodes, and
 * register a restart lambda with the same arguments. OptionsPanel composes UppercaseLabel,
 * ContentCard and CorrectionHelp, and DirectionalContainer feeds ContentSurface. getCachedBitmap
 * and getPreferencesDataStore keep process-wide shared state that later calls reuse.
 */
package app.camera.overlay;

import semantics.Roles;

import app.i18n.Translations;
import androidx.datastore.preferences.core.Preferences;

import common.Texts;

import androidx.compose.ui.geometry.Rect;
import geometry.OffsetMath;
import geometry.SizeMath;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import drawing.DrawOps;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import app.ui.ContentLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PlaceholderRestart;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutJava;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;


import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextStyle;

import app.ui.ActionInvoker;
import app.ui.CameraOption;
import app.ui.CameraScreenContent;
import app.ui.ClickAction;
import app.ui.ColorPalette;
import app.ui.ComposeContentWrapper;
import app.ui.ComposeSurfaceWrapper;
import app.ui.ArgbImage;
import app.ui.CorrectionSectionContent;
import app.ui.SwitchAction;
import app.ui.HeaderDecodedListener;
import app.ui.Icon;
import app.ui.IconImageRestart;
import app.ui.SymbolPainter;
import app.ui.ImageSectionContent;
import app.ui.ListActionSwitch;
import app.ui.CorrectionPanelState;
import app.ui.Placement;
import app.ui.RepeatPressHandler;
import app.ui.ResetAction;
import app.ui.SectionContent;
import app.ui.SemanticsAction;
import app.ui.SemanticsDescriber;
import app.ui.SliderSectionRestart;
import app.ui.ToggleAction;
import app.ui.UiComponents;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.material3.Material3Java;
import material.SelectionHandleDrawing;

import io.github.dalnotor.licida.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.ui.Updaters;

import unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;


import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper;
import androidx.camera.core.InitializationException;


import app.render.ImageUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.ShapesJava;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.TextJava;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import loading.ContentWithSlotRestart;
import loading.ErrorInfo;
import loading.ErrorViews;
import loading.LoadError;
import loading.LoadState;
import loading.LoadStatus;
import loading.RetryGesture;
import loading.RetryKey;



import kotlin.ranges.IntProgressionIterator;

import handles.DirectionalContainerRestart;
import handles.HandleContent;
import handles.HandleMeasurePolicy;
import handles.HandlePositionProvider;
import handles.HandleSemantics;
import handles.HandleSizes;
import handles.HandleState;
import handles.SelectionHandleIconRestart;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.ParagraphIntrinsicsKt;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;

import androidx.datastore.preferences.PreferenceDataStoreFile;


import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import androidx.compose.ui.layout.MeasureScope;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import lazy.ItemContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import items.ProvideContentRestart;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.AndroidPopup_androidKt;

/**
 * Holds static helpers plus three abstract activity-result methods at the end. Subclasses exist
 * only to supply createIntent, createRequest and parseResult. Every other member, fields included,
 * is static and used without an instance.
 */
public abstract class CanvasOps {
    /**
     * Applies a row-major 3x3 homogeneous matrix, such as one from solveHomography or
     * multiplyMatrices3, to (x, y) and divides by the third row's result w. For the identity
     * [1,0,0, 0,1,0, 0,0,1] and the point (3, 4), w is 1 and the pair is (3.0, 4.0). When w is 0,
     * float division gives Infinity or NaN instead of throwing. The result is a kotlin Pair of
     * boxed Floats, x first.
     */
    public static Pair transformPoint(float[] matrix, float x, float y) {
        float w = (matrix[6] * x) + (matrix[7] * y) + matrix[8];
        return new Pair(Float.valueOf(((matrix[0] * x) + (matrix[1] * y) + matrix[2]) / w), Float.valueOf(((matrix[3] * x) + (matrix[4] * y) + matrix[5]) / w));
    }

    /**
     * Builds an ARGB_8888 bitmap from the packed ARGB ints of an ArgbImage, row by row with a
     * stride of width. The pixel array must hold at least width * height entries or
     * Bitmap.createBitmap throws. It is the reverse of toPixelBuffer.
     */
    public static Bitmap toBitmap(ArgbImage contourBlob) {
        Bitmap createdBitmap = Bitmap.createBitmap(contourBlob.pixels, contourBlob.width, contourBlob.height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createdBitmap, "createBitmap(...)");
        return createdBitmap;
    }

    /**
     * Chooses how many bits one dimension needs inside a packed Constraints value: below 8191 gets
     * 13, below 32767 gets 15, below 65535 gets 16 and below 262143 gets 18. Larger sizes return
     * 255, so packConstraints' test that both budgets fit in 31 bits always fails and throws. For
     * example 1080 needs 13 bits and 40000 needs 16.
     */
    public static final int bitsForSize(int size) {
        if (size < 8191) {
            return 13;
        }
        if (size < 32767) {
            return 15;
        }
        if (size < 65535) {
            return 16;
        }
        return size < 262143 ? 18 : 255;
    }

    /**
     * Rejects a scroll container measured with an unbounded maximum along its scroll axis, since
     * Integer.MAX_VALUE is how Constraints marks infinity. Only the axis matching orientation is
     * checked, and the cross axis may stay unbounded. Any orientation other than Vertical is
     * treated as horizontal.
     */
    public static final void checkScrollConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Thin wrappers over Compose's clip modifiers, used below with rounded and circle shapes for
     * cards, buttons, the toggle track and the grab handle.
     */
    public static final Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    public static final Modifier clipToBounds(Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }

    /**
     * Draws bitmap onto a new targetWidth by targetHeight ARGB canvas that is filled white, fitted
     * and centred, then adjusted by placement. The matrix is built in post order: move the source
     * centre to the origin, scale by fitScale times placement.scale, rotate by placement.rotation
     * degrees, then move to the target centre plus placement.offset. Rotating while the centre
     * sits at the origin makes the image turn about its own centre rather than a corner.
     */
    public static Bitmap renderPlacedBitmap(Bitmap bitmap, Placement placement, int targetWidth, int targetHeight) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Bitmap createdBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createdBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createdBitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        long sourceSize = androidx.compose.ui.geometry.SizeKt.Size(width, height);
        float targetW = targetWidth;
        float targetH = targetHeight;
        long targetSize = androidx.compose.ui.geometry.SizeKt.Size(targetW, targetH);
        // fitScale is the contain-fit ratio, the smaller of the two axis ratios, so the whole
        // source fits inside the target. A 400x200 source into 200x200 gives min(0.5, 1.0) = 0.5,
        // and with placement.scale 2 the final scale is 1.0. A source side of zero or less falls
        // back to 1 to avoid dividing by zero.
        float fitScale = !(SizeMath.width(sourceSize) <= 0.0f) && !(SizeMath.height(sourceSize) <= 0.0f) ? Math.min(SizeMath.width(targetSize) / SizeMath.width(sourceSize), SizeMath.height(targetSize) / SizeMath.height(sourceSize)) : 1.0f;
        Matrix matrix = new Matrix();
        matrix.postTranslate(-width / 2.0f, -height / 2.0f);
        float scale = fitScale * placement.scale;
        matrix.postScale(scale, scale);
        matrix.postRotate(placement.rotation);
        long offset = placement.offset;
        matrix.postTranslate(OffsetMath.x(offset) + (targetW / 2.0f), OffsetMath.y(offset) + (targetH / 2.0f));
        // FILTER_BITMAP_FLAG smooths the image when the matrix scales or rotates it. Target areas
        // the transformed source does not cover stay white.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return createdBitmap;
    }

    /**
     * Clamps a packed IntSize into the min and max of constraints, axis by axis. The width sits in
     * the high 32 bits and the height in the low 32. For constraints 0..100 wide and 50..80 tall,
     * a 120x20 size becomes 100x50.
     */
    public static final long constrainSize(long constraints, long size) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(RangesKt.coerceIn((int) (size >> 32), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), RangesKt.coerceIn((int) (size & 4294967295L), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
    }

    /**
     * Narrows other's four bounds into constraints by clamping each one into the matching axis
     * range. The same monotone clamp is applied to other's min and max, so min stays at or below
     * max and createConstraints' checks pass. Example: constraints with width 10..100 and other
     * with width 0..200 give width 10..100.
     */
    public static final long constrainBounds(long constraints, long other) {
        return createConstraints(RangesKt.coerceIn(Constraints.minWidth(other), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), RangesKt.coerceIn(Constraints.maxWidth(other), Constraints.minWidth(constraints), Constraints.maxWidth(constraints)), RangesKt.coerceIn(Constraints.minHeight(other), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)), RangesKt.coerceIn(Constraints.maxHeight(other), Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
    }

    /**
     * Clamps one dimension into the constraint's range. An unbounded max of Integer.MAX_VALUE
     * leaves any large value untouched, and constrainWidth below does the same for width.
     */
    public static final int constrainHeight(long constraints, int height) {
        return RangesKt.coerceIn(height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
    }

    public static final int constrainWidth(long constraints, int width) {
        return RangesKt.coerceIn(width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
    }

    /**
     * Tests inclusively on all four edges, so a point lying exactly on the right or bottom edge
     * counts as inside. A zero-size rect still contains its own corner point.
     */
    public static final boolean containsPoint(Rect bounds, float x, float y) {
        return x <= bounds.getRight() && bounds.getLeft() <= x && y <= bounds.getBottom() && bounds.getTop() <= y;
    }

    /**
     * Copies through an 8 KiB buffer until read returns a negative count and returns the total
     * number of bytes moved. A read of 0 bytes just loops again. Neither stream is closed or
     * flushed here, so the caller owns both, and an IOException from either side propagates and
     * loses the running total.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int read = inputStream.read(buffer);
        long total = 0;
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    /**
     * Packs four bounds into one long without checking order or signs, which createConstraints
     * does first. Each dimension's budget comes from bitsForSize of its max, or of its min when
     * the max is Integer.MAX_VALUE, and the two budgets together must fit in 31 bits. Layout: a
     * 2-bit selector in bits 0-1, minWidth from bit 2, maxWidth+1 from bit 33, minHeight from bit
     * 15 + heightOffset and maxHeight+1 from bit 46 + heightOffset.
     */
    public static final long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue = maxHeight != Integer.MAX_VALUE ? maxHeight : minHeight;
        int heightBits = bitsForSize(heightValue);
        int widthValue = maxWidth != Integer.MAX_VALUE ? maxWidth : minWidth;
        int widthBits = bitsForSize(widthValue);
        if (heightBits + widthBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue + " in Constraints");
        }
        // Stores each max as max+1 so that 0 can stand for unbounded. For Integer.MAX_VALUE the +1
        // overflows to Integer.MIN_VALUE, shifting by 31 gives -1, its complement is 0, and the
        // masked value is 0. For maxWidth 100 the shift gives 0, the complement is all ones, and
        // 101 is kept.
        int maxWidthValue = (maxWidth + 1) & (~((maxWidth + 1) >> 31));
        int maxHeightValue = (maxHeight + 1) & (~((maxHeight + 1) >> 31));
        // The selector records the width budget: 0 for 13 bits, 1 for 15, 2 for 16 and 3 for 18.
        // heightOffset turns it into the extra shift for the height fields: 0, 2, 3 and 5.
        // Example: bounds 0..100 by 0..200 use 13 bits each (26 in total) and selector 0, so the
        // result is 101<<33 | 0<<2 | 0<<15 | 201<<46.
        int selector = 0;
        if (widthBits == 18) {
            selector = 3;
        } else if (widthBits == 15) {
            selector = 1;
        } else if (widthBits == 16) {
            selector = 2;
        }
        int heightOffset = (((selector & 2) >> 1) * 3) + ((selector & 1) << 1);
        return (((long) maxWidthValue) << 33) | (selector | (((long) minWidth) << 2)) | (((long) minHeight) << (heightOffset + 15)) | (((long) maxHeightValue) << (heightOffset + 46));
    }

    /**
     * Returns a process-wide ALPHA_8 image kept in ImageUtils and redraws a mask shape sized from
     * radius on each call. Callers get the shared buffer itself, so the next call replaces its
     * contents. The side is 2 * ceil(radius), so radius 10.3 gives 22. The buffer grows when too
     * small but never shrinks: after radius 30, a later radius 10 reuses the 60x60 buffer and
     * draws into its top-left part.
     */
    public static final ImageBitmap getCachedBitmap(MeasureScope measureScope, float radius) {
        int size = ((int) ((float) Math.ceil(radius))) * 2;
        ImageBitmap imageBuffer = ImageUtils.sharedImageBuffer;
        androidx.compose.ui.graphics.Canvas canvasWrapper = ImageUtils.sharedCanvas;
        CanvasDrawScope drawScope = ImageUtils.sharedDrawScope;
        // A buffer is replaced together with its canvas wrapper, because that canvas draws into
        // that specific bitmap. Keeping the old canvas would paint into the discarded image.
        if (imageBuffer == null || canvasWrapper == null || size > imageBuffer.getWidth() || size > imageBuffer.getHeight()) {
            imageBuffer = AndroidImageBitmap_androidKt.asImageBitmap(Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8));
            ImageUtils.sharedImageBuffer = imageBuffer;
            canvasWrapper = androidx.compose.ui.graphics.CanvasKt.Canvas(imageBuffer);
            ImageUtils.sharedCanvas = canvasWrapper;
        }
        // The CanvasDrawScope is created once and reused whatever the buffer size, since the draw
        // call below supplies the canvas and size each time.
        if (drawScope == null) {
            drawScope = new CanvasDrawScope();
            ImageUtils.sharedDrawScope = drawScope;
        }
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        Bitmap cachedBitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBuffer);
        long bitmapSize = androidx.compose.ui.geometry.SizeKt.Size(cachedBitmap.getWidth(), cachedBitmap.getHeight());
        final androidx.compose.ui.graphics.Canvas canvas = canvasWrapper;
        // The shared draw scope is borrowed. Its density, direction, canvas and size are saved
        // by DrawOps.draw and put back afterwards, so other users of the scope see it unchanged.
        DrawOps.draw(drawScope, measureScope, layoutDirection, canvasWrapper, bitmapSize, scope -> {
            // save and restore bracket the drawing so that canvas state changes made here do not
            // stay on the shared canvas for its next user.
            canvas.save();
            DrawOps.clear(scope);
            // Both shapes use the same colour: a radius-by-radius rectangle in the top-left corner
            // and a full circle centred at (radius, radius). The mask therefore has a square
            // top-left quadrant and three rounded ones.
            DrawOps.drawRect(scope, ColorKt.Color(4278190080L), 0L, androidx.compose.ui.geometry.SizeKt.Size(radius, radius), null);
            DrawOps.drawCircle(scope, ColorKt.Color(4278190080L), radius, packFloats(radius, radius), null);
            canvas.restore();
            return kotlin.Unit.INSTANCE;
        });
        return imageBuffer;
    }

    /**
     * Multiplies position, size and corner radius by scale before drawing, so callers can describe
     * shapes in unscaled units. With scale 2, a rect at (1, 1) sized 10x5 with radius 2 is drawn
     * at (2, 2), sized 20x10, with radius 4. strokeStyle is passed through unchanged.
     */
    public static final void drawStrokedRect(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, float scale, Stroke strokeStyle, float left, float top, float width, float height, float radius) {
        long topLeft = packOffset(scale, left, top);
        long size = androidx.compose.ui.geometry.SizeKt.Size(width * scale, height * scale);
        float scaledRadius = scale * radius;
        DrawOps.drawRoundRect(drawScope, color, topLeft, size, androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(scaledRadius, scaledRadius), strokeStyle);
    }

    /**
     * pathLineTo, pathMoveTo and pathQuadTo share one rule: every coordinate is multiplied by
     * scale and written to the underlying android.graphics.Path, which the Compose Path wraps, so
     * the change shows in both.
     */
    public static final void pathLineTo(Path path, float scale, float x, float y) {
        AndroidPath_androidKt.asAndroidPath(path).lineTo(x * scale, y * scale);
    }

    public static final void pathMoveTo(Path path, float scale, float x, float y) {
        AndroidPath_androidKt.asAndroidPath(path).moveTo(x * scale, y * scale);
    }

    /**
     * Scales a point and packs it with packFloats, x in the high 32 bits and y in the low 32 bits.
     */
    public static final long packOffset(float scale, float x, float y) {
        return packFloats(x * scale, y * scale);
    }

    /**
     * Creates a fresh, empty Path on each call, lets build append segments to it, then draws it
     * once with color and strokeStyle. Nothing is drawn until build returns, and the path is not
     * kept afterwards.
     */
    public static final void drawWithPathBuilder(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, long color, Stroke strokeStyle, Function1 build) {
        Path pathBuilder = AndroidPath_androidKt.Path();
        build.invoke(pathBuilder);
        DrawOps.drawPath(drawScope, pathBuilder, color, strokeStyle);
    }

    /**
     * Scales both the control point and the end point of the quadratic segment by the same factor,
     * so the curve keeps its shape at any scale.
     */
    public static final void pathQuadTo(Path path, float scale, float controlX, float controlY, float x, float y) {
        AndroidPath_androidKt.asAndroidPath(path).quadTo(controlX * scale, controlY * scale, x * scale, y * scale);
    }

    // Solves the 8x8 linear system for the perspective transform mapping four source points onto four target points.
    public static float[] solveHomography(float[] source, float[] target) {
        // The system is an 8x9 augmented matrix: eight unknowns for the first eight matrix entries
        // plus a right-hand-side column.
        double[][] rows = new double[8][];
        for (int row = 0; row < 8; row++) {
            rows[row] = new double[9];
        }
        // Each correspondence (x, y) to (u, v) adds two rows, taken from u(gx + hy + 1) = ax + by
        // + c and v(gx + hy + 1) = dx + ey + f with every term moved to one side. Fixing the last
        // entry to 1 leaves the eight unknowns a..h. source and target are read as x0, y0, ...,
        // x3, y3, so each needs at least eight entries.
        for (int point = 0; point < 4; point++) {
            double x = source[point * 2];
            double y = source[(point * 2) + 1];
            double u = target[point * 2];
            double v = target[(point * 2) + 1];
            rows[point * 2] = new double[]{x, y, 1.0d, 0.0d, 0.0d, 0.0d, (-u) * x, (-u) * y, u};
            rows[(point * 2) + 1] = new double[]{0.0d, 0.0d, 0.0d, x, y, 1.0d, (-v) * x, (-v) * y, v};
        }
        // Gauss-Jordan elimination with partial pivoting. For each column, the row with the
        // largest absolute entry among rows column..7 is swapped into place, and that column is
        // then cleared from every other row, above and below. At the end each row holds one
        // diagonal entry and its right-hand side.
        for (int column = 0; column < 8; column++) {
            IntProgressionIterator iterator = (IntProgressionIterator) RangesKt.until(column, 8).iterator();
            Object pivot;
            if (!iterator.hasNext()) {
                pivot = null;
            } else {
                pivot = iterator.next();
                if (iterator.hasNext()) {
                    double best = Math.abs(rows[((Number) pivot).intValue()][column]);
                    do {
                        Object candidate = iterator.next();
                        double value = Math.abs(rows[((Number) candidate).intValue()][column]);
                        // The strict comparison keeps the earlier row on ties, so the pivot choice
                        // is the same for equal magnitudes.
                        if (Double.compare(best, value) < 0) {
                            pivot = candidate;
                            best = value;
                        }
                    } while (iterator.hasNext());
                }
            }
            Intrinsics.checkNotNull(pivot);
            int pivotRow = ((Number) pivot).intValue();
            // A best pivot below 1e-9 means the system has no unique solution, for example when
            // three source points are collinear or two coincide. null is returned instead of a
            // matrix.
            if (Math.abs(rows[pivotRow][column]) < 1.0E-9d) {
                return null;
            }
            double[] swap = rows[column];
            rows[column] = rows[pivotRow];
            rows[pivotRow] = swap;
            for (int row = 0; row < 8; row++) {
                if (row != column) {
                    double factor = rows[row][column] / rows[column][column];
                    // Elimination can start at k = column because the entries left of it in the
                    // pivot row were already zeroed by earlier passes.
                    for (int k = column; k < 9; k++) {
                        rows[row][k] = rows[row][k] - (rows[column][k] * factor);
                    }
                }
            }
        }
        float[] result = new float[9];
        // Each unknown is its right-hand side divided by the remaining diagonal entry, and the
        // ninth entry is the fixed 1. Mapping the unit square's corners onto themselves yields the
        // identity [1,0,0, 0,1,0, 0,0,1]. Values are narrowed to float only after the
        // double-precision solve.
        for (int index = 0; index < 9; index++) {
            float value;
            if (index == 8) {
                value = 1.0f;
            } else {
                value = (float) (rows[index][8] / rows[index][index]);
            }
            result[index] = value;
        }
        return result;
    }

    /**
     * Returns the application context adjusted to carry the same device id (API 34 and up) and
     * attribution tag (API 30 and up) as the given context. The device context is created first,
     * and the attribution context is then built on top of it. When neither differs, the plain
     * application context is returned.
     */
    public static Context getLocalizedAppContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int deviceId = context.getDeviceId();
            if (deviceId != applicationContext.getDeviceId()) {
                applicationContext = applicationContext.createDeviceContext(deviceId);
            }
        }
        if (sdk >= Build.VERSION_CODES.R) {
            String attributionTag = context.getAttributionTag();
            if (!Objects.equals(attributionTag, applicationContext.getAttributionTag())) {
                return applicationContext.createAttributionContext(attributionTag);
            }
        }
        return applicationContext;
    }

    /**
     * The store holder is created once, under the registry lock, from the first caller's context,
     * and later calls reuse it whatever context they pass. The store file is
     * datastore/studio.preferences_pb in the application's files.
     */
    private static final Object dataStoreLock = new Object();
    private static DataStore<Preferences> cachedDataStore;

    public static DataStore<Preferences> getPreferencesDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DataStore<Preferences> holder;
        synchronized (dataStoreLock) {
            holder = cachedDataStore;
            if (holder == null) {
                Context applicationContext = context.getApplicationContext();
                // The producer lambda captures the application context, not the passed-in one. The
                // cached, process-wide store therefore holds no reference to a shorter-lived
                // context such as an Activity.
                holder = PreferenceDataStoreFactory.INSTANCE.create(() -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, "studio"));
                cachedDataStore = holder;
            }
        }
        return holder;
    }

    /**
     * Converts value to float and puts its bits in the low 32 bits with bit 32 set, through
     * packFloatBits. For value 0 the result is exactly 4294967296.
     */
    public static final long packSizeAsLong(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /**
     * Full-width clickable text row. Each parameter owns a flag slot in dirty: label 4 or 2,
     * enabled 32 or 16, onClick 256 or 128 for changed or unchanged. The group is skipped only
     * when all three read unchanged, 2 + 16 + 128 = 146, with bit 0 clear. When bit value 2 of
     * defaults is set, enabled is taken as true and its slot marked settled with 48.
     */
    public static final void ActionButton(final String label, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-937658875);
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int enabledDefault = defaults & 2;
        int dirtyAll = (enabledDefault != 0 ? dirty | 48 : dirty | (composer.changed(enabled) ? 32 : 16)) | (composer.changedInstance(onClick) ? 256 : 128);
        if ((dirtyAll & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A disabled button switches its text to the secondary colour, and the same enabled
            // value goes to clickable. A disabled row therefore neither looks active nor reacts.
            TextStyle textSpec = UiComponents.createDefaultTextStyle(17.0f, 400, enabled ? ColorPalette.accent : ColorPalette.secondaryText, 8);
            Role role = Roles.role(0);
            Material3Java.Text(label, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), enabled, null, role, onClick, 2), 16, 12), textSpec, 0, false, 0, 0, composer, dirtyAll & 14, 504);
        }
        // The restart lambda repeats the call with the original changed and defaults, so Compose
        // can later recompose this function alone. Every composable in this class ends the same
        // way.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeSurfaceWrapper(label, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Bottom panel with a grab handle, a header row with a Done action, and scroll content of
     * camera, image and, when correctionPanel is not null, correction sections. Each
     * startReusableNode below is closed by one end(true) in reverse order.
     */
    public static final void OptionsPanel(final List options, final CameraOption selected, final boolean fillOn, final boolean ghostOn, final boolean ghostEnabled, final Function1 onChoose, final Function1 onFill, final Function1 onGhost, final Function0 onReset, final Function0 onDone, final Modifier modifier, final CorrectionPanelState correctionPanel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(onChoose, "onChoose");
        Intrinsics.checkNotNullParameter(onFill, "onFill");
        Intrinsics.checkNotNullParameter(onGhost, "onGhost");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-96551786);
        int dirty = changed | (composer.changedInstance(options) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(fillOn) ? 256 : 128) | (composer.changed(ghostOn) ? 2048 : 1024) | (composer.changed(ghostEnabled) ? 16384 : 8192) | (composer.changedInstance(onChoose) ? 131072 : 65536) | (composer.changedInstance(onFill) ? 1048576 : 524288) | (composer.changedInstance(onGhost) ? 8388608 : 4194304) | (composer.changedInstance(onReset) ? 67108864 : 33554432);
        int dirty1 = 64 | (composer.changed(modifier) ? 4 : 2) | (!composer.changedInstance(correctionPanel) ? 16 : 32);
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillWidth is reused as the base for the handle area and the header row, so both span
            // the panel's full width.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            Modifier panelModifier = modifier.then(fillWidth);
            float corner = 22;
            // Modifier order matters here. Clipping comes before the background, so the dark fill
            // follows the rounded top corners. System-bar insets then pad the content inside the
            // filled area.
            Modifier clipped = clip(panelModifier, ShapesJava.roundedTopCornerShape(corner, corner));
            Modifier withBackground = androidx.compose.foundation.FoundationJava.background(clipped, ColorKt.Color(4061928478L));
            WindowInsetsHolder insetsByView = WindowInsetsHolder.Companion.current(composer, 0);
            Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(withBackground, insetsByView.getSystemBars());
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column stacks, top to bottom, the grab-handle box, the header row and the
            // scroll column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission pattern used by every layout in this class. The LayoutNode is created
            // on first composition and reused afterwards, then the measure policy, composition
            // locals, key hash and modifier are pushed into it. The key hash is rewritten only
            // when inserting or when it differs from the remembered one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(materialized, composer, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            float headerPadding = 6;
            Modifier handleArea = androidx.compose.foundation.layout.LayoutJava.padding(fillWidth, 0.0f, headerPadding, 0.0f, 0.0f, 13);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int handleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap handleLocals = composer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = ComposedModifierKt.materializeModifier(composer, handleArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, setMeasurePolicy);
            Updaters.set(handleLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), handleKeyHash)) {
                Updaters.setCompositeKeyHash(handleKeyHash, composer, handleKeyHash, setKeyHash);
            }
            Updaters.set(handleMaterialized, composer, setModifier);
            // The grab handle is a 36x5 pill clipped to a circle shape. The box policy draws it
            // top-centre under 6 of top padding.
            Modifier grabHandle = clip(androidx.compose.foundation.layout.LayoutJava.size(emptyModifier, 36, 5), RoundedCornerShapeKt.getCircleShape());
            BoxKt.Box(androidx.compose.foundation.FoundationJava.background(grabHandle, ColorKt.Color(1726737397)), composer, 0);
            // Closes the handle box so the header row becomes its sibling in the outer column, not
            // its child.
            composer.endNode();
            float horizontalPadding = 16;
            float verticalPadding = 8;
            Modifier headerRow = androidx.compose.foundation.layout.LayoutJava.padding(fillWidth, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerRow);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, setMeasurePolicy);
            Updaters.set(headerLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Updaters.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updaters.set(headerMaterialized, composer, setModifier);
            // Two fixed 84-wide slots, with the weighted title between them, keep the title
            // centred whatever the length of the Done label. The start slot is an empty spacer
            // matching the Done slot's width.
            float sideWidth = 84;
            SpacerKt.Spacer(androidx.compose.foundation.layout.LayoutJava.width(emptyModifier, sideWidth), composer, 0);
            String title = Translations.tr("Kamera");
            TextStyle titleStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0f, 600, 0L, 12), 3);
            Material3Java.Text(title, RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true), titleStyle, 0, false, 0, 0, composer, 0, 504);
            String doneLabel = Translations.tr("Fertig");
            TextStyle doneStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0f, 600, ColorPalette.accent, 8), 6);
            Material3Java.Text(doneLabel, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.LayoutJava.width(emptyModifier, sideWidth), false, null, Roles.role(0), onDone, 3), 0.0f, headerPadding, 1), doneStyle, 0, false, 0, 0, composer, 0, 504);
            composer.endNode();
            // verticalScroll goes on first, then system-bar and horizontal padding.
            // rememberScrollState keeps the scroll offset across recompositions.
            Modifier scrollArea = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.foundation.ScrollKt.verticalScroll(emptyModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0)), horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12, 7);
            MeasurePolicy scrollColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int scrollKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollArea);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(scrollColumnPolicy, composer, setMeasurePolicy);
            Updaters.set(scrollLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrollKeyHash)) {
                Updaters.setCompositeKeyHash(scrollKeyHash, composer, scrollKeyHash, setKeyHash);
            }
            Updaters.set(scrollMaterialized, composer, setModifier);
            UppercaseLabel(Translations.tr("Kamera"), composer, 0);
            // Section cards get remembered composable lambdas keyed by fixed ints, so the same
            // lambda instance is reused across recompositions while its captured arguments are
            // refreshed.
            ContentCard(ComposableLambdaKt.rememberComposableLambda(-458373162, true, new CameraScreenContent(options, onChoose, selected, 0), composer, 54), composer, 6);
            UppercaseLabel(Translations.tr("Bild"), composer, 0);
            ContentCard(ComposableLambdaKt.rememberComposableLambda(-293806259, true, new ImageSectionContent(onReset, fillOn, onFill, ghostEnabled, ghostOn, onGhost), composer, 54), composer, 6);
            // The replace group lets the correction section appear or disappear cleanly when
            // correctionPanel switches between null and a value.
            composer.startReplaceGroup(-1794622080);
            if (correctionPanel != null) {
                CorrectionHelp(correctionPanel, composer, 8);
            }
            composer.endReplaceGroup();
            String helpText = Translations.tr("Mit zwei Fingern oben im Bild zoomst und verschiebst du das Kamerabild. Besser: die Kamera n\u00e4her oder weiter weg stellen \u2013 das h\u00e4lt das Bild scharf. \u201eGanzes Bild\u201c zeigt das ganze Blickfeld der Kamera und erlaubt die gr\u00f6\u00dfte Zeichnung.");
            TextStyle helpStyle = UiComponents.createDefaultTextStyle(13.0f, 400, ColorPalette.secondaryText, 8);
            Material3Java.Text(helpText, androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8), helpStyle, 0, false, 0, 0, composer, 0, 504);
            // These two endNode calls close the scroll column and then the outer panel column, the
            // fourth and the first startReusableNode.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentWrapper(options, selected, fillOn, ghostOn, ghostEnabled, onChoose, onFill, onGhost, onReset, onDone, modifier, correctionPanel, changed));
        }
    }

    /**
     * Maps a single-bit flag 1, 2, 4, ... 256 to its bit position 0..8, so 16 gives 4. Any other
     * value, including 0 or a combination such as 3, throws IllegalArgumentException.
     */
    public static int bitIndexOf(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 4) {
                    if (type != 8) {
                        if (type != 16) {
                            if (type != 32) {
                                if (type != 64) {
                                    if (type != 128) {
                                        if (type != 256) {
                                            throw new IllegalArgumentException(("type needs to be >= FIRST and <= LAST, type=" + type));
                                        }
                                        return 8;
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Clickable full-width row with a title above a detail line, and a trailing checkmark when
     * selected. The semantics describer is remembered and rebuilt only on first composition or
     * when selected's slot reads changed ((dirty & 896) == 256), so accessibility state follows
     * the selection without a new object on every pass.
     */
    public static final void SettingRow(final String title, final String detail, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(1452479302);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(detail) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Role role = Roles.role(0);
            Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), false, null, role, onClick, 3);
            composer.startReplaceGroup(-1025488610);
            boolean selectedChanged = (dirty & 896) == 256;
            Object describer = composer.rememberedValue();
            if (selectedChanged || describer == Composer.Companion.getEmpty()) {
                describer = new SemanticsDescriber(0, selected);
                composer.updateRememberedValue(describer);
            }
            Function1 semanticsBlock = (Function1) describer;
            composer.endReplaceGroup();
            Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(SemanticsModifierKt.semantics(clickable, false, semanticsBlock), 16, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(materialized, composer, setModifier);
            Modifier textColumn = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, composer, setMeasurePolicy);
            Updaters.set(textLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                Updaters.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            Updaters.set(textMaterialized, composer, setModifier);
            // dirty & 14 and (dirty >> 3) & 14 move title's and detail's own flag slots into the
            // first slot of each Text call, so Text can skip when its string is unchanged.
            Material3Java.Text(title, null, UiComponents.createDefaultTextStyle(17.0f, 0, 0L, 14), 0, false, 0, 0, composer, dirty & 14, 506);
            Material3Java.Text(detail, null, UiComponents.createDefaultTextStyle(13.0f, 400, ColorPalette.secondaryText, 8), 0, false, 0, 0, composer, (dirty >> 3) & 14, 506);
            composer.endNode();
            // The replace group gives the checkmark its own slot, so adding or removing it when
            // selection changes leaves the sibling column's groups in place.
            composer.startReplaceGroup(-524356263);
            if (selected) {
                IconImage(Icon.Checkmark, ColorPalette.accent, 20, 2.2f, null, composer, 3462, 16);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionInvoker(title, detail, selected, onClick, changed, 0));
        }
    }

    /**
     * Reports whether camera id lists REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE. When
     * Build.FINGERPRINT is "robolectric", it answers true without asking the camera manager. A
     * missing capabilities array yields false. A CameraAccessExceptionCompat while reading
     * characteristics becomes an InitializationException that carries the camera-unavailable
     * cause.
     */
    public static boolean isBackwardCompatible(String id, CameraManagerCompat cameraManager) throws InitializationException {
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        int[] capabilities;
        try {
            capabilities = (int[]) cameraManager.getCameraCharacteristicsCompat(id).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraAccessExceptionCompat e) {
            throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(e));
        }
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Validates and then packs. max must be at least min on each axis, with width checked first,
     * and both mins must be non-negative. createConstraints(5, 3, 0, 0) fails on width, and (-1,
     * 10, 0, 10) fails on the sign check. Size limits are enforced later, inside packConstraints.
     */
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (!(maxWidth >= minWidth)) {
            throwIllegalArgument("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
            // throwIllegalArgument always throws, so this throw null is never reached; it only
            // marks the branch as ending for Java's flow analysis.
            throw null;
        }
        if (!(maxHeight >= minHeight)) {
            throwIllegalArgument("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
            throw null;
        }
        if (minWidth >= 0 && minHeight >= 0) {
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight);
        }
        throwIllegalArgument("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        throw null;
    }

    /**
     * Clears the sign bit of each 32-bit half and compares the rest with one fixed packed value.
     * isInfiniteSize below is its exact negation, with the same mask and constant.
     * DirectionalContainer uses this same constant as its default minTouchTarget, so that default
     * reads as not specified here.
     */
    public static final boolean isSpecifiedSize(long packed) {
        return (packed & 9223372034707292159L) != 9205357640488583168L;
    }

    /**
     * Builds constraints with both mins at 0. Mask value 2 replaces maxWidth and mask value 8
     * replaces maxHeight with Integer.MAX_VALUE. unboundedConstraints(100, 200, 8) gives width
     * 0..100 and an unbounded height. A negative max that is not replaced still fails in
     * createConstraints.
     */
    public static long unboundedConstraints(int maxWidth, int maxHeight, int mask) {
        return createConstraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * True when bits 32 through 39 of packed are all zero; no other bits are looked at.
     */
    public static final boolean hasNoFlags(long packed) {
        return (packed & 1095216660480L) == 0;
    }

    /**
     * Shows the error view when loadState's status is a LoadError and emits nothing otherwise.
     * Status is read through a state holder, so a status change recomposes this function.
     * ErrorInfo is remembered and rebuilt only when the status object changes, which keeps
     * Texts.describe out of ordinary recompositions.
     */
    public static final void StatefulContent(final LoadState loadState, final Function0 onRetry, Modifier modifier, final ComposableLambda content, Composer composer, final int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loadState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 48) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty) | 384;
        if ((changed & 3072) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirtyAll & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            LoadStatus status = (LoadStatus) loadState.status.getValue();
            // For a status other than LoadError, the restart group is closed and the restart
            // lambda registered right here before returning. The shared tail below would otherwise
            // be skipped and leave the group open.
            if (!(status instanceof LoadError)) {
                ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ContentLambda(loadState, onRetry, content, changed));
                    return;
                }
                return;
            }
            boolean statusChanged = composer.changed(status);
            Object errorInfo = composer.rememberedValue();
            if (statusChanged || errorInfo == Composer.Companion.getEmpty()) {
                errorInfo = new ErrorInfo(Texts.describe(((LoadError) status).error));
                composer.updateRememberedValue(errorInfo);
            }
            ErrorViews.ErrorContent((ErrorInfo) errorInfo, onRetry, content, composer, dirtyAll & 8176);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda(loadState, onRetry, content, changed));
        }
    }

    public static final boolean isInfiniteSize(long packed) {
        return (packed & 9223372034707292159L) == 9205357640488583168L;
    }

    /**
     * Stacks slot and then StatefulContent in one top-start box, so the error view draws over the
     * slot when loading failed. With tapToRetry set, a pointer-input gesture built from loadState
     * and keyed by the fixed RetryKey is attached to the box.
     */
    public static final void ContentWithSlot(final LoadState loadState, final Function0 onRetry, final ComposableLambda content, Modifier.Companion modifier, final boolean tapToRetry, final ComposableLambda slot, Composer composer, final int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loadState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty) | 3072;
        if ((changed & 24576) == 0) {
            dirtyAll |= composer.changed(tapToRetry) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirtyAll |= composer.changedInstance(slot) ? 131072 : 65536;
        }
        Modifier.Companion usedModifier;
        if ((74899 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            Modifier boxModifier = tapToRetry ? SuspendingPointerInputFilterKt.pointerInput(usedModifier, RetryKey.KEY, new RetryGesture(loadState)) : usedModifier;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // (dirtyAll >> 15) & 14 moves slot's flag slot down into the first position for its
            // own call. For StatefulContent, the flags of loadState and onRetry stay in place, and
            // content's slot moves from the 384 range to the 7168 range to match its fourth
            // parameter position.
            slot.invoke(composer, (dirtyAll >> 15) & 14);
            StatefulContent(loadState, onRetry, null, content, composer, (dirtyAll & 126) | ((dirtyAll << 3) & 7168));
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentWithSlotRestart(loadState, onRetry, content, usedModifier, tapToRetry, slot, changed));
        }
    }

    /**
     * Writes bitmap as a quality-95 JPEG to the template file in the app's private files
     * directory. The bytes go to a .tmp sibling first and are then renamed, so the template file
     * is replaced only after the JPEG is fully written. On a compress failure, the stream is
     * closed with that failure as the primary error. Any throwable, checked or not, leaves through
     * sneakyThrow.
     */
    public static void saveTemplateBitmap(Context context, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            File file = new File(context.getFilesDir(), "vorlage.jpg");
            File tempFile = new File(file.getParentFile(), "vorlage.jpg.tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    ImageUtils.closeWithSuppressed(fileOutputStream, error);
                }
            }
            fileOutputStream.close();
            tempFile.renameTo(file);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Correction controls. The auto-align button is clickable and uses the accent colour only
     * while correctionPanel has no status label; with a label present, the label replaces the button
     * text.
     */
    public static final void CorrectionHelp(final CorrectionPanelState correctionPanel, Composer composer, final int changed) {
        composer.startRestartGroup(1678359676);
        if ((((composer.changedInstance(correctionPanel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UppercaseLabel(Translations.tr("Korrektur von Hand"), composer, 0);
            // The three cards use the same CorrectionSectionContent type and are told apart by the
            // first argument, 0, 1 or 2. Each card sits in its own remembered lambda.
            ContentCard(ComposableLambdaKt.rememberComposableLambda(1455014864, true, new CorrectionSectionContent(0, correctionPanel), composer, 54), composer, 6);
            String manualHelp = Translations.tr("Leg das gedruckte Zielbild auf und blende das Hilfsraster ein: Neigung und Strecken so w\u00e4hlen, dass sich beide decken.");
            long secondaryText = ColorPalette.secondaryText;
            TextStyle helpStyle = UiComponents.createDefaultTextStyle(13.0f, 400, secondaryText, 8);
            Modifier.Companion emptyModifier = Modifier.Companion;
            float sidePadding = 16;
            float topPadding = 6;
            Material3Java.Text(manualHelp, androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, sidePadding, topPadding, sidePadding, 0.0f, 8), helpStyle, 0, false, 0, 0, composer, 0, 504);
            UppercaseLabel(Translations.tr("Automatisch"), composer, 0);
            ContentCard(ComposableLambdaKt.rememberComposableLambda(-868931449, true, new CorrectionSectionContent(1, correctionPanel), composer, 54), composer, 6);
            String status = correctionPanel.label;
            String buttonLabel = status == null ? Translations.tr("Automatisch ausrichten") : status;
            TextStyle buttonStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(17.0f, 600, ColorKt.Color(0xFF000000L), 8), 3);
            float buttonSpacing = 12;
            // The button is padded, widened, clipped to a rounded rect and only then filled, so
            // the background takes the rounded shape. buttonSpacing serves as both the top spacing
            // and the corner radius.
            Modifier clippedButton = clip(androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, 0.0f, buttonSpacing, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)), ShapesJava.roundedCornerShape(buttonSpacing));
            Material3Java.Text(buttonLabel, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.FoundationJava.background(clippedButton, status == null ? ColorPalette.accent : secondaryText), status == null, null, Roles.role(0), correctionPanel.onAuto, 2), 0.0f, 14, 1), buttonStyle, 0, false, 0, 0, composer, 0, 504);
            String autoHelp = Translations.tr("Zielbild flach in den Blick der Kamera legen, Arm aus dem Bild \u2013 LiCida richtet das Kamerabild so aus, als schaue die Kamera senkrecht von oben.");
            TextStyle autoHelpStyle = UiComponents.createDefaultTextStyle(13.0f, 400, secondaryText, 8);
            Material3Java.Text(autoHelp, androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, sidePadding, topPadding, sidePadding, 0.0f, 8), autoHelpStyle, 0, false, 0, 0, composer, 0, 504);
            UppercaseLabel(Translations.tr("Einstellung"), composer, 0);
            ContentCard(ComposableLambdaKt.rememberComposableLambda(-353411000, true, new CorrectionSectionContent(2, correctionPanel), composer, 54), composer, 6);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionContent(changed, 2, correctionPanel));
        }
    }

    /**
     * Decodes the chosen image with ImageDecoder and a header listener, stores a copy as the
     * template through saveTemplateBitmap, and returns the decoded bitmap. Any throwable from
     * decoding or saving returns null, so an image that decodes but cannot be saved is also
     * reported as null.
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            Bitmap decodedBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), uri), new HeaderDecodedListener(1));
            Intrinsics.checkNotNullExpressionValue(decodedBitmap, "decodeBitmap(...)");
            saveTemplateBitmap(context, decodedBitmap);
            return decodedBitmap;
        } catch (Throwable error) {
            return null;
        }
    }

    /**
     * Full-width rounded card column with a filled background, holding the slot as its only
     * content with changed flags 6. It skips only when the low bits of changed read 2 and the
     * composer allows skipping, since the slot itself is not compared here.
     */
    public static final void ContentCard(final ComposableLambda slot, Composer composer, final int changed) {
        composer.startRestartGroup(781683374);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            RoundedCornerShape cardShape = ShapesJava.roundedCornerShape(12);
            Modifier clipped = clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), cardShape);
            Modifier withBackground = androidx.compose.foundation.FoundationJava.background(clipped, ColorKt.Color(4281084974L));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            slot.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionContent(changed, 1, slot));
        }
    }

    /**
     * Row-major 3x3 product a * b, with each entry summed in double and then narrowed to float.
     * When the result is used with transformPoint, b acts on the point first and a second. Only b
     * gets an explicit null check; a null a fails at its first index.
     */
    public static float[] multiplyMatrices3(float[] a, float[] b) {
        Intrinsics.checkNotNullParameter(b, "b");
        float[] result = new float[9];
        for (int index = 0; index < 9; index++) {
            int row = index / 3;
            int column = index % 3;
            Iterator iterator = RangesKt.until(0, 3).iterator();
            double sum = 0.0d;
            while (((IntProgressionIterator) iterator).hasNext()) {
                int k = ((IntProgressionIterator) iterator).nextInt();
                sum += a[(row * 3) + k] * b[(k * 3) + column];
            }
            result[index] = (float) sum;
        }
        return result;
    }

    /**
     * Shows content in a popup placed by a position provider. The provider is rebuilt only when
     * the alignment or positionProvider changes.
     */
    public static final void ContentSurface(final HandleState positionProvider, final Alignment contentAlignment, final ComposableLambda content, Composer composer, final int changed) {
        composer.startRestartGroup(476043083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(positionProvider) : composer.changedInstance(positionProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(contentAlignment) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean alignmentChanged = (dirty & 112) == 32;
            // The provider is rebuilt when positionProvider's slot reads changed, when that slot
            // carries bit value 8 and composer.changed reports a different instance, or when
            // contentAlignment's slot reads changed.
            boolean invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(positionProvider)) ? false : true) | alignmentChanged;
            Object popupPositionProvider = composer.rememberedValue();
            if (invalid || popupPositionProvider == Composer.Companion.getEmpty()) {
                popupPositionProvider = new HandlePositionProvider(contentAlignment, positionProvider);
                composer.updateRememberedValue(popupPositionProvider);
            }
            // The remembered provider is the popup's placement strategy and content is its body.
            // SecureFlagPolicy.Inherit makes the popup follow the secure-window setting of its
            // parent.
            AndroidPopup_androidKt.Popup((HandlePositionProvider) popupPositionProvider, null, new PopupProperties(false, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, false), (Function2) content, composer, ((dirty << 3) & 7168) | 384, 2);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda(positionProvider, contentAlignment, content, changed, 5));
        }
    }

    /**
     * Shifts all four bounds by horizontal and vertical, where negative values shrink them. Each
     * result is clamped at 0, and an unbounded max stays unbounded. Width 10..100 with horizontal
     * -30 becomes 0..70, and height 20..unbounded with vertical -5 becomes 15..unbounded. Clamping
     * both ends the same way keeps min at or below max.
     */
    public static final long offsetConstraints(long constraints, int horizontal, int vertical) {
        int maxHeight;
        int minWidth = Constraints.minWidth(constraints) + horizontal;
        if (minWidth < 0) {
            minWidth = 0;
        }
        int maxWidth = Constraints.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            maxWidth += horizontal;
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        }
        int minHeight = Constraints.minHeight(constraints) + vertical;
        if (minHeight < 0) {
            minHeight = 0;
        }
        int currentMaxHeight = Constraints.maxHeight(constraints);
        if (currentMaxHeight != Integer.MAX_VALUE) {
            maxHeight = currentMaxHeight + vertical;
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = currentMaxHeight;
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Switch made of a 51x31 circle-clipped track with a 27 knob, aligned to the end when checked
     * and to the start otherwise. The whole track is the click target, with a switch role. When
     * disabled, the knob turns grey and clicks are ignored. title is not drawn; it goes only into
     * the semantics describer.
     */
    public static final void ToggleRow(final boolean checked, boolean enabled, final String title, final Function1 onChange, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(1788593589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier trackSize = androidx.compose.foundation.layout.LayoutJava.size(emptyModifier, 51, 31);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = clip(trackSize, circle);
            Modifier track = androidx.compose.foundation.FoundationJava.background(clipped, checked ? ColorKt.Color(4281389400L) : ColorKt.Color(1383626880));
            Role role = Roles.role(2);
            composer.startReplaceGroup(61408188);
            int checkedFlags = dirty & 14;
            // The toggle action captures checked and onChange, so it is recreated when either slot
            // reads changed; a stale action would hold the old values.
            boolean actionInvalid = ((dirty & 7168) == 2048) | (checkedFlags == 4);
            Object toggleAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionInvalid || toggleAction == empty) {
                toggleAction = new ToggleAction(0, onChange, checked);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            composer.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(track, enabled, null, role, onToggle, 2);
            composer.startReplaceGroup(61409118);
            // The describer captures title and checked, and is rebuilt when either slot reads
            // changed or on first composition.
            boolean describerInvalid = (checkedFlags == 4) | ((dirty & 896) == 256);
            Object describer = composer.rememberedValue();
            if (describerInvalid || describer == empty) {
                describer = new app.ui.ContentDescriber(1, title, checked);
                composer.updateRememberedValue(describer);
            }
            Function1 semanticsBlock = (Function1) describer;
            composer.endReplaceGroup();
            Modifier switchModifier = androidx.compose.foundation.layout.LayoutJava.padding(SemanticsModifierKt.semantics(clickable, false, semanticsBlock), 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(checked ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, switchModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier knob = clip(androidx.compose.foundation.layout.LayoutJava.size(emptyModifier, 27), circle);
            BoxKt.Box(androidx.compose.foundation.FoundationJava.background(knob, enabled ? ColorKt.Color(0xFFFFFFFFL) : ColorKt.Color(4287532691L)), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new app.ui.DeferredAction(checked, enabled, title, onChange, changed, defaults));
        }
    }

    /**
     * ORs typeBits into the high half over the float's IEEE bits in the low 32 bits. The mask
     * keeps a negative bit pattern from sign-extending into the high half. packFloatBits(1f, 0) is
     * 0x3F800000.
     */
    public static final long packFloatBits(float value, long typeBits) {
        return typeBits | (Float.floatToIntBits(value) & 4294967295L);
    }

    /**
     * first goes into the high 32 bits and second into the low 32 bits, both as raw float bits.
     * Masking second keeps a value such as -1f from filling the high half with ones.
     * packFloats(1f, 2f) gives 0x3F800000_40000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
    }

    /**
     * Measures text as one paragraph with no span styles and no placeholders, limited to maxLines
     * and laid out within constraints using the given density and font resolver.
     */
    public static Paragraph createTextLayout(String text, TextStyle textSpec, long constraints, Density density, FontFamily.Resolver fontResolver, int maxLines, int mask) {
        EmptyList emptyList = EmptyList.INSTANCE;
        return TextJava.paragraph(ParagraphIntrinsicsKt.ParagraphIntrinsics(text, textSpec, emptyList, emptyList, density, fontResolver), maxLines, false, constraints);
    }

    /**
     * Copies a bitmap's pixels into a new ArgbImage, converting to ARGB_8888 first when needed so
     * that getPixels returns packed ARGB ints. The array holds width * height ints with stride
     * width, row 0 first. Any converted copy is local, and the caller's bitmap is not changed.
     */
    public static ArgbImage toPixelBuffer(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        ArgbImage contourBlob = new ArgbImage(width, height, pixels);
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return contourBlob;
    }

    /**
     * Builds a photo-picker request limited to images, for launching the system media picker.
     */
    public static final PickVisualMediaRequest imageOnlyPickRequest() {
        return PickVisualMediaRequestKt.PickVisualMediaRequest(ImageOnly.INSTANCE);
    }

    /**
     * Reads back the file that saveTemplateBitmap writes. ImageDecoder is tried first, and if it
     * throws, BitmapFactory.decodeFile is tried next. Returns null when the file does not exist or
     * neither decoder produces a bitmap.
     */
    public static Bitmap loadTemplateBitmap(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getFilesDir(), "vorlage.jpg");
        if (!file.exists()) {
            file = null;
        }
        if (file == null) {
            return null;
        }
        Object decoded;
        try {
            decoded = ImageDecoder.decodeBitmap(ImageDecoder.createSource(file), new HeaderDecodedListener(0));
        } catch (Throwable error) {
            decoded = kotlin.ResultKt.createFailure(error);
        }
        // A Failure object from createFailure means the decoder threw. Only a real result is cast
        // to Bitmap.
        Bitmap bitmap = (Bitmap) (decoded instanceof Failure ? null : decoded);
        if (bitmap == null) {
            Object fallback;
            try {
                fallback = BitmapFactory.decodeFile(file.getPath());
            } catch (Throwable error) {
                fallback = kotlin.ResultKt.createFailure(error);
            }
            bitmap = (Bitmap) (fallback instanceof Failure ? null : fallback);
        }
        return bitmap;
    }

    /**
     * Section heading in small secondary text. Upper-casing with Locale.ROOT gives the same result
     * on every device, free of locale rules such as the Turkish dotted and dotless i.
     */
    public static final void UppercaseLabel(final String text, Composer composer, final int changed) {
        composer.startRestartGroup(-2065265380);
        if ((((composer.changed(text) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextStyle labelStyle = UiComponents.createDefaultTextStyle(13.0f, 400, ColorPalette.secondaryText, 8);
            Material3Java.Text(upperCase, androidx.compose.foundation.layout.LayoutJava.padding(Modifier.Companion, 16, 14, 0.0f, 6, 4), labelStyle, 0, false, 0, 0, composer, 48, 504);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionContent(changed, 0, text));
        }
    }

    /**
     * Inserts a JPEG entry into the shared external Images collection under a Pictures subfolder.
     * The entry is marked pending while the bytes are written, then the flag is cleared so the
     * image becomes visible. Returns the new Uri, or null when insert or openOutputStream gives
     * null or any step throws.
     */
    public static Uri saveToGallery(Context context, Bitmap bitmap, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Object result;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name.concat(".jpg"));
            contentValues.put("mime_type", "image/jpeg");
            contentValues.put("relative_path", "Pictures/LiCida");
            // is_pending 1 hides the entry from other apps until the update below sets it back to
            // 0 after the stream is closed.
            contentValues.put("is_pending", Integer.valueOf(1));
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return null;
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                return null;
            }
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
            } catch (Throwable compressError) {
                ImageUtils.closeWithSuppressed(outputStream, compressError);
                throw compressError;
            }
            outputStream.close();
            ContentValues finished = new ContentValues();
            finished.put("is_pending", Integer.valueOf(0));
            contentResolver.update(uri, finished, null, null);
            result = uri;
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        // A Failure result is mapped to null, so every error path ends in the same null return.
        return (Uri) (!(result instanceof Failure) ? result : null);
    }

    /**
     * Segmented control with one clickable text per label, laid out in a padded, rounded row with
     * 2 of spacing. The selected index is drawn bolder on a darker segment, and a selectedIndex
     * outside the list highlights nothing. Each item's click action and semantics are remembered
     * inside the loop and checked against the item's index.
     */
    public static final void LabelSelector(final List labels, final int selectedIndex, final Function1 onSelect, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(1950930892);
        int dirty = (composer.changedInstance(labels) ? 4 : 2) | changed | (composer.changed(selectedIndex) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier clipped = clip(emptyModifier, ShapesJava.roundedCornerShape(9));
            Modifier withBackground = androidx.compose.foundation.FoundationJava.background(clipped, ColorKt.Color(1031173760));
            float spacing = 2;
            Modifier padded = androidx.compose.foundation.layout.LayoutJava.padding(withBackground, spacing);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutJava.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-121975996);
            int index = 0;
            for (Object item : labels) {
                int nextIndex = index + 1;
                // throwIndexOverflow fires only if the counter wraps negative after
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                TextStyle labelStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(13.0f, index == selectedIndex ? 600 : 500, 0L, 12), 3);
                Modifier clippedSegment = clip(emptyModifier, ShapesJava.roundedCornerShape(7));
                Modifier segment = androidx.compose.foundation.FoundationJava.background(clippedSegment, index == selectedIndex ? ColorKt.Color(4284703590L) : ColorKt.Color(0x00000000));
                Role role = Roles.role(4);
                composer.startReplaceGroup(1391674893);
                // The click action captures index and onSelect, so it is rebuilt when either
                // changes and is otherwise reused across recompositions.
                boolean clickInvalid = ((dirty & 896) == 256) | composer.changed(index);
                Object clickAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (clickInvalid || clickAction == empty) {
                    clickAction = new ClickAction(index, 0, onSelect);
                    composer.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                composer.endReplaceGroup();
                Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(segment, false, null, role, onClick, 3);
                composer.startReplaceGroup(1391675871);
                boolean semanticsInvalid = composer.changed(index) | ((dirty & 112) == 32);
                Object semanticsAction = composer.rememberedValue();
                if (semanticsInvalid || semanticsAction == empty) {
                    semanticsAction = new SemanticsAction(index, selectedIndex, 0);
                    composer.updateRememberedValue(semanticsAction);
                }
                Function1 semanticsBlock = (Function1) semanticsAction;
                composer.endReplaceGroup();
                Material3Java.Text(label, androidx.compose.foundation.layout.LayoutJava.padding(SemanticsModifierKt.semantics(clickable, false, semanticsBlock), 12, 6), labelStyle, 0, false, 0, 0, composer, 0, 504);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListActionSwitch(labels, selectedIndex, onSelect, changed));
        }
    }

    /**
     * Boolean form of saveToGallery: true when an entry was written and published.
     */
    public static boolean trySaveToGallery(Context context, Bitmap bitmap, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return saveToGallery(context, bitmap, name) != null;
    }

    /**
     * Places a selection handle in a popup anchored at the handle's position. Whether content
     * aligns TopStart or TopEnd depends on the handle side, the text direction and whether the
     * handles are crossed. minTouchTarget is never compared for changes, because its slot is
     * forced with 8192.
     */
    public static final void DirectionalContainer(final HandleState positionProvider, final boolean isStartHandle, final ResolvedTextDirection direction, final boolean handlesCrossed, long minTouchTarget, final Modifier modifier, Composer composer, final int changed) {
        composer.startRestartGroup(-843755800);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(positionProvider) : composer.changedInstance(positionProvider)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isStartHandle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((74899 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int dirtyWithoutMinTouchTarget;
            // When bit value 1 of changed says defaults were already settled and they are still
            // valid, the passed minTouchTarget is kept. Otherwise it is reset to the constant that
            // isSpecifiedSize reads as not specified.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the minTouchTarget's three flag bits, so later tests look only at the
                // other parameters.
                dirtyWithoutMinTouchTarget = dirty & -57345;
            } else {
                dirtyWithoutMinTouchTarget = dirty & -57345;
                minTouchTarget = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
            boolean useAlternateAnchor;
            // A start handle uses the alternate anchor, TopStart, exactly when the text is Ltr and
            // not crossed, or Rtl and crossed; an end handle makes the opposite choice. Example:
            // an end handle with Ltr text that is crossed gets TopStart, and one that is not
            // crossed gets TopEnd.
            if (isStartHandle) {
                if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                    useAlternateAnchor = false;
                } else {
                    useAlternateAnchor = true;
                }
            } else {
                if ((direction == ltr && !handlesCrossed) || (direction == rtl && handlesCrossed)) {
                    useAlternateAnchor = false;
                } else {
                    useAlternateAnchor = true;
                }
            }
            Alignment anchor = useAlternateAnchor ? Alignment.Companion.getTopStart() : Alignment.Companion.getTopEnd();
            int positionProviderFlags = dirtyWithoutMinTouchTarget & 14;
            // The semantics block is rebuilt when the handle side, the position provider or the
            // chosen anchor changes.
            boolean invalid = ((dirtyWithoutMinTouchTarget & 112) == 32) | (positionProviderFlags == 4 || (dirtyWithoutMinTouchTarget & 8) != 0 && composer.changedInstance(positionProvider)) | composer.changed(useAlternateAnchor);
            Object handleSemantics = composer.rememberedValue();
            if (invalid || handleSemantics == Composer.Companion.getEmpty()) {
                handleSemantics = new HandleSemantics(positionProvider, isStartHandle, useAlternateAnchor);
                composer.updateRememberedValue(handleSemantics);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) handleSemantics);
            // Density is read from the composition and captured into HandleContent together with
            // minTouchTarget.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Only the positionProvider flags and a fixed 384 go to ContentSurface, because the
            // anchor and the content lambda are passed as values that ContentSurface compares
            // itself.
            ContentSurface(positionProvider, anchor, ComposableLambdaKt.rememberComposableLambda(280174801, true, new HandleContent(density, minTouchTarget, useAlternateAnchor, semanticModifier, positionProvider), composer, 54), composer, positionProviderFlags | 384);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DirectionalContainerRestart(positionProvider, isStartHandle, direction, handlesCrossed, minTouchTarget, modifier, changed));
        }
    }

    /**
     * Returns the same bitmap when its longest side already fits maxSize. Otherwise both sides are
     * scaled by maxSize / longest with filtering, truncated, and kept at least 1. A 4000x3000
     * image with maxSize 1000 becomes 1000x750, and a 5000x2 image becomes 1000x1.
     */
    public static Bitmap downscaleBitmap(Bitmap bitmap, int maxSize) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int longestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longestSide <= maxSize) {
            return bitmap;
        }
        float factor = (float) maxSize / longestSide;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * factor)), Math.max(1, (int) (bitmap.getHeight() * factor)), true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        return scaledBitmap;
    }

    /**
     * Fixed-size spacer, sized by HandleSizes, whose drawing comes from a composed modifier.
     * iconVisible is handed on to the drawing as a function and is not evaluated here.
     */
    public static final void SelectionHandleIcon(final int changed, Composer composer, final Function0 iconVisible, final Modifier modifier, final boolean isLeft) {
        composer.startRestartGroup(2111672474);
        if (((((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changed(isLeft) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SpacerKt.Spacer(ComposedModifierKt.composed(androidx.compose.foundation.layout.LayoutJava.size(modifier, HandleSizes.width, HandleSizes.height), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new SelectionHandleDrawing(1, iconVisible, isLeft)), composer, 0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SelectionHandleIconRestart(changed, iconVisible, modifier, isLeft));
        }
    }

    /**
     * Runs block(receiver, coroutine) on the current thread and turns its outcome into a return
     * value. A throw becomes a CompletedExceptionally result, and a suspension returns
     * COROUTINE_SUSPENDED. A plain value completes the coroutine once: if completion must wait for
     * child jobs, the suspended marker is returned; if the final state is exceptional, its cause
     * is thrown; otherwise the unboxed value is returned.
     */
    public static final Object runSafely(ScopeCoroutine coroutine, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // Checks that block accepts two arguments before it is invoked with the receiver
                // and the coroutine.
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                result = new CompletedExceptionally(error, false);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    suspended = JobSupportKt.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Hairline 0.5 high, inset 16 from the start and otherwise full width, in the divider colour.
     * It skips only when changed is exactly 0 and the composer allows skipping.
     */
    public static final void Divider(Composer composer, final int changed) {
        composer.startRestartGroup(-1140432597);
        if (changed != 0 || !composer.getSkipping()) {
            Modifier line = androidx.compose.foundation.layout.LayoutJava.height(androidx.compose.foundation.layout.LayoutJava.padding(Modifier.Companion, 16, 0.0f, 0.0f, 0.0f, 14).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f)), 0.5f);
            BoxKt.Box(androidx.compose.foundation.FoundationJava.background(line, ColorPalette.divider), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SwitchAction(changed, 0));
        }
    }

    /**
     * Always throws. Callers place throw null after it only to end the branch for Java's flow
     * analysis.
     */
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Emits one layout node measured by the shared HandleMeasurePolicy instance, with modifier
     * applied and slot composed as its content using flags 6.
     */
    public static final void PlaceholderContent(final Modifier modifier, final ComposableLambda slot, Composer composer, final int changed) {
        composer.startRestartGroup(-2105228848);
        if ((((composer.changed(modifier) ? 4 : 2) | changed) & 19) != 18 || !composer.getSkipping()) {
            HandleMeasurePolicy measurePolicy = HandleMeasurePolicy.instance;
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            slot.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PlaceholderRestart(changed, 11, modifier, slot));
        }
    }

    /**
     * Always throws IllegalStateException with message; throwInvalidState below behaves the same.
     */
    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Row with a fixed 82-wide label, a weighted slider and a 44-wide value text. value is clamped
     * to 0..1 before it reaches the slider, so 1.4 shows as full and -0.2 as empty. valueText is
     * shown exactly as passed.
     */
    public static final void SliderSection(final String label, final String valueText, final float value, final String unit, final Function1 onChange, final Function0 onReset, Composer composer, final int changed) {
        composer.startRestartGroup(1994073137);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(valueText) ? 32 : 16) | (composer.changed(value) ? 256 : 128) | (composer.changed(unit) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192) | (composer.changedInstance(onReset) ? 131072 : 65536);
        if ((74899 & dirty) != 74898 || !composer.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            float horizontalPadding = 16;
            float verticalPadding = 2;
            Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle labelStyle = UiComponents.createDefaultTextStyle(17.0f, 0, 0L, 14);
            Material3Java.Text(label, androidx.compose.foundation.layout.LayoutJava.width(emptyModifier, 82), labelStyle, 0, false, 0, 0, composer, (dirty & 14) | 48, 504);
            float clamped = RangesKt.coerceIn(value, 0.0f, 1.0f);
            Modifier sliderModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
            int shifted = dirty >> 3;
            // onChange's slot moves to position 1, unit's to 2 and onReset's to 4 of valueSlider's
            // flags. The clamped value is a fresh number, so its slot is left for valueSlider to
            // compare.
            UiComponents.valueSlider(clamped, onChange, unit, sliderModifier, onReset, composer, ((dirty >> 9) & 112) | (shifted & 896) | (57344 & shifted), 0);
            TextStyle valueStyle = TextJava.withTextAlign(UiComponents.createTextStyle(15.0f, 500, ColorPalette.secondaryText, true), 6);
            Material3Java.Text(valueText, androidx.compose.foundation.layout.LayoutJava.width(emptyModifier, 44), valueStyle, 0, false, 0, 0, composer, (shifted & 14) | 48, 504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SliderSectionRestart(label, valueText, value, unit, onChange, onReset, changed));
        }
    }

    public static final void throwInvalidState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Label, a percentage readout, minus and plus step buttons with press handlers, and a "1:1"
     * reset button. The percentage is 100 * value truncated toward zero, so 0.456 shows "45 %" and
     * -0.015 shows "-1 %".
     */
    public static final void SliderWithPercent(final String label, float value, final Function1 onChange, final Function0 onReset, Composer composer, final int changed) {
        composer.startRestartGroup(-1838847431);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128) | (composer.changedInstance(onReset) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // rememberUpdatedState gives the press handlers one stable state object that always
            // holds the latest value. Handlers reading it see new values without being recreated
            // when only value changes.
            MutableState currentValue = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0);
            Modifier.Companion emptyModifier = Modifier.Companion;
            float buttonSpacing = 6;
            Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 16, buttonSpacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle labelStyle = UiComponents.createDefaultTextStyle(17.0f, 0, 0L, 14);
            Modifier labelModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0f, true);
            int labelFlags = dirty & 14;
            Material3Java.Text(label, labelModifier, labelStyle, 0, false, 0, 0, composer, labelFlags, 504);
            String percentText = ((int) (100 * value)) + " %";
            TextStyle percentStyle = UiComponents.createTextStyle(15.0f, 500, ColorPalette.secondaryText, true);
            Material3Java.Text(percentText, androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, 0.0f, 0.0f, 10, 0.0f, 11), percentStyle, 0, false, 0, 0, composer, 48, 504);
            composer.startReplaceGroup(-415908500);
            // The two steps carry direction -1 and +1, labelled with a minus sign and a plus sign.
            // Each step gets its own semantics and its own gesture, remembered per direction.
            Pair[] steps = new Pair[2];
            steps[0] = new Pair(-1, "\u2212");
            steps[1] = new Pair(1, "+");
            Iterator iterator = CollectionsKt.listOf(steps).iterator();
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Pair step = (Pair) iterator.next();
                int direction = ((Number) step.getFirst()).intValue();
                String symbol = (String) step.getSecond();
                TextStyle stepStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(20.0f, 500, 0L, 12), 3);
                Modifier clippedStep = clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, buttonSpacing, 0.0f, 0.0f, 0.0f, 14), 44, 34), ShapesJava.roundedCornerShape(8));
                Modifier stepBackground = androidx.compose.foundation.FoundationJava.background(clippedStep, ColorKt.Color(1031173760));
                composer.startReplaceGroup(-415899317);
                boolean semanticsInvalid = composer.changed(direction) | (labelFlags == 4);
                Object stepSemantics = composer.rememberedValue();
                if (semanticsInvalid || stepSemantics == empty) {
                    stepSemantics = new app.ui.ResizeAction(label, direction);
                    composer.updateRememberedValue(stepSemantics);
                }
                Function1 semanticsBlock = (Function1) stepSemantics;
                composer.endReplaceGroup();
                Modifier described = SemanticsModifierKt.semantics(stepBackground, false, semanticsBlock);
                Unit unitKey = Unit.INSTANCE;
                composer.startReplaceGroup(-415893372);
                // The gesture is rebuilt when onChange's or onReset's slot reads changed, or when
                // direction or the state object differs. pointerInput is keyed on Unit, so no key
                // change restarts it.
                boolean handlerInvalid = ((dirty & 896) == 256) | composer.changed(currentValue) | composer.changed(direction) | ((dirty & 7168) == 2048);
                Object remembered = composer.rememberedValue();
                Object pressHandler;
                if (!handlerInvalid && remembered != empty) {
                    pressHandler = remembered;
                } else {
                    pressHandler = new RepeatPressHandler(onChange, currentValue, direction, onReset);
                    composer.updateRememberedValue(pressHandler);
                }
                Function2 gesture = (Function2) pressHandler;
                composer.endReplaceGroup();
                Material3Java.Text(symbol, androidx.compose.foundation.layout.LayoutJava.padding(SuspendingPointerInputFilterKt.pointerInput(described, unitKey, gesture), 0.0f, 3, 0.0f, 0.0f, 13), stepStyle, 0, false, 0, 0, composer, 0, 504);
            }
            composer.endReplaceGroup();
            TextStyle resetStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(15.0f, 600, ColorPalette.accent, 8), 3);
            Modifier clippedReset = clip(androidx.compose.foundation.layout.LayoutJava.size(androidx.compose.foundation.layout.LayoutJava.padding(emptyModifier, buttonSpacing, 0.0f, 0.0f, 0.0f, 14), 40, 34), ShapesJava.roundedCornerShape(8));
            // The reset button's visible text is "1:1". resetLabel, the translated template with
            // label put in, serves as the click label for accessibility.
            String resetLabel = Translations.tr("{label} zur\u00fccksetzen", new Pair("label", label));
            Role role = Roles.role(0);
            composer.startReplaceGroup(-415858268);
            boolean resetInvalid = ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
            Object resetAction = composer.rememberedValue();
            if (resetInvalid || resetAction == empty) {
                resetAction = new ResetAction(onChange, 0, onReset);
                composer.updateRememberedValue(resetAction);
            }
            Function0 onResetClick = (Function0) resetAction;
            composer.endReplaceGroup();
            Material3Java.Text("1:1", androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(clippedReset, false, resetLabel, role, onResetClick, 1), 0.0f, 7, 0.0f, 0.0f, 13), resetStyle, 0, false, 0, 0, composer, 6, 504);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new app.ui.ComposableLambda(label, value, onChange, onReset, changed));
        }
    }

    /**
     * Names the input-type codes 0 through 9; any other code, negatives included, gives "Invalid".
     */
    public static String inputTypeName(int type) {
        switch (type) {
            case 0:
                return "Unspecified";
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            default:
                return "Invalid";
        }
    }

    /**
     * Draws an Icon symbol on a size-by-size Canvas. strokeWidth falls back to 1.7 when bit value
     * 8 of defaults is set. The painter is remembered and rebuilt only when the symbol, color or
     * strokeWidth slot reads changed. size is left out of that test because it only sizes the
     * canvas modifier.
     */
    public static final void IconImage(Icon symbol, long color, float size, float strokeWidth, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        composer.startRestartGroup(1220643340);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(symbol) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        int strokeDefault = defaults & 8;
        if (strokeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(strokeWidth) ? 2048 : 1024;
        }
        // 24576 marks the modifier slot as settled, so modifier never affects skipping.
        int dirtyWithModifier = dirty | 24576;
        Modifier usedModifier;
        if ((dirtyWithModifier & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (strokeDefault != 0) {
                strokeWidth = 1.7f;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.LayoutJava.size(emptyModifier, size);
            composer.startReplaceGroup(-1695512148);
            boolean invalid = ((dirtyWithModifier & 14) == 4) | ((dirtyWithModifier & 112) == 32) | ((dirtyWithModifier & 7168) == 2048);
            Object painter = composer.rememberedValue();
            if (invalid || painter == Composer.Companion.getEmpty()) {
                painter = new SymbolPainter(symbol, color, strokeWidth);
                composer.updateRememberedValue(painter);
            }
            Function1 onDraw = (Function1) painter;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(sized, onDraw, composer, 0);
            usedModifier = emptyModifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IconImageRestart(symbol, color, size, strokeWidth, usedModifier, changed, defaults));
        }
    }

    /**
     * Keeps at most the first 127 UTF-16 units, so a 200-character string becomes its first 127. A
     * shorter string is returned as the same instance.
     */
    public static String truncateLabel(String raw) {
        return raw.length() <= 127 ? raw : raw.substring(0, 127);
    }

    /**
     * Small 52x34 selectable card showing title, filled with the accent colour and drawn with dark
     * text when selected. detail is not drawn; it only feeds the remembered semantics describer,
     * which is rebuilt when detail or selected change.
     */
    public static final void OptionCard(final String title, final String detail, final boolean selected, final Function0 onClick, Composer composer, final int changed) {
        composer.startRestartGroup(-1781240728);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(detail) ? 32 : 16) | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            TextStyle titleStyle = TextJava.withTextAlign(UiComponents.createDefaultTextStyle(18.0f, 600, selected ? ColorKt.Color(0xFF000000L) : ColorPalette.foreground, 8), 3);
            Modifier clippedCard = clip(androidx.compose.foundation.layout.LayoutJava.size(Modifier.Companion, 52, 34), ShapesJava.roundedCornerShape(8));
            Modifier clickable = androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.FoundationJava.background(clippedCard, selected ? ColorPalette.accent : ColorKt.Color(1031173760)), false, null, Roles.role(2), onClick, 3);
            composer.startReplaceGroup(-1382029699);
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object describer = composer.rememberedValue();
            if (invalid || describer == Composer.Companion.getEmpty()) {
                describer = new app.ui.ContentDescriber(0, detail, selected);
                composer.updateRememberedValue(describer);
            }
            Function1 semanticsBlock = (Function1) describer;
            composer.endReplaceGroup();
            Material3Java.Text(title, androidx.compose.foundation.layout.LayoutJava.padding(SemanticsModifierKt.semantics(clickable, false, semanticsBlock), 0.0f, 5, 0.0f, 0.0f, 13), titleStyle, 0, false, 0, 0, composer, dirty & 14, 504);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionInvoker(title, detail, selected, onClick, changed, 1));
        }
    }

    /**
     * holder must be a SaveableStateHolder, or the cast throws. Item content is provided under key, so
     * saved state follows the key rather than the index.
     */
    public static final void ProvideContent(final LazyLayoutItemProvider provider, final Object holder, final int index, final Object key, Composer composer, final int changed) {
        composer.startRestartGroup(1439843069);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(provider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(holder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((((changed & 3072) == 0 ? dirty | (composer.changed(key) ? 2048 : 1024) : dirty) & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((SaveableStateHolder) holder).SaveableStateProvider(key, (Function2) ComposableLambdaKt.rememberComposableLambda(980966366, true, new ItemContent(index, provider, key), composer, 54), composer, 48);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ProvideContentRestart(provider, holder, index, key, changed));
        }
    }

    /**
     * Counterpart to bitsForSize: given one dimension's size, returns the largest value the other
     * dimension can hold in the bits left over. A width below 8191 uses 13 bits and leaves 18,
     * allowing a height up to 262142. A width of 40000 uses 16 bits and leaves 15, up to 32766.
     * Sizes of 262143 or more cannot be packed and throw.
     */
    public static final int maxSizeForBits(int size) {
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /**
     * The three abstract methods have the shape of an ActivityResultContract. They build the
     * launch Intent, can return a synchronous result that skips the launch, and turn the returned
     * Intent and result code into an output, with Object for the input and output types.
     */
    public abstract Intent createIntent(MainActivity mainActivity, Object input);

    public abstract androidx.activity.result.contract.ActivityResultContract.SynchronousResult createRequest(MainActivity mainActivity, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
