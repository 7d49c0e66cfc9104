package app.ui;

import android.view.KeyEvent;

import androidx.camera.view.PreviewView;
import common.Helpers;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.DrawOps;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import geometry.SizeMath;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.camera.overlay.CanvasOps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import unit.IntSizeMath;
import strings.TextUtils;
import app.render.ImageUtils;

import java.util.Set;

/**
 * Single-argument callback writing to or reading one MutableState; kind selects the behaviour in
 * invoke.
 */
public final class StateCallback implements Function1 {
    public final int kind;
    public final MutableState target;

    public StateCallback(int i, MutableState mutableState) {
        this.kind = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        switch (this.kind) {
            case 0:
                // Slider: track, filled part up to the thumb, thumb with shadow
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float padding = (14 * drawScope.getDensity());
                float height = SizeMath.height(DrawOps.size(drawScope));
                float f2 = 2;
                float centerY = height / f2;
                // The thumb radius equals the side padding (14), so the thumb stays inside at both
                // ends. Example: width 300 px and padding 14 px give a 272 px track.
                float trackWidth = SizeMath.width(DrawOps.size(drawScope)) - padding - padding;
                float thumbX = ((Number) mutableState.getValue()).floatValue() * trackWidth + padding;
                float trackHeight = (4 * drawScope.getDensity());
                long trackColor = ColorKt.Color(1719171200);
                float radius = trackHeight / f2;
                float trackTop = centerY - radius;
                DrawOps.drawRoundRect(drawScope, trackColor, CanvasOps.packFloats(padding, trackTop), androidx.compose.ui.geometry.SizeKt.Size(trackWidth, trackHeight), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius), null);
                long accent = ColorPalette.accent;
                DrawOps.drawRoundRect(drawScope, accent, CanvasOps.packFloats(padding, trackTop), androidx.compose.ui.geometry.SizeKt.Size(thumbX - padding, trackHeight), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius), null);
                long shadowColor = ColorKt.Color(855638016);
                float f9 = 1;
                // The shadow circle is 1 unit wider and 1 unit lower than the thumb drawn after
                // it.
                DrawOps.drawCircle(drawScope, shadowColor, (f9 * drawScope.getDensity()) + padding, CanvasOps.packFloats(thumbX, (f9 * drawScope.getDensity()) + centerY), null);
                DrawOps.drawCircle(drawScope, accent, padding, CanvasOps.packFloats(thumbX, centerY), null);
                return unit;
            case 1:
                ((Function1) mutableState.getValue()).invoke(RangesKt.coerceIn(((Float) obj).floatValue(), 0.0f, 1.0f));
                // Returns true so the accessibility action reports itself handled.
                return Boolean.TRUE;
            case 2:
                mutableState.setValue(new RenameEntry((Integer) obj));
                return unit;
            case 3:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                String normalized = TextUtils.normalize(str);
                mutableState.setValue(normalized);
                return unit;
            case 4:
                // Keeps the low 32 bits of the packed size, which hold the height.
                mutableState.setValue(Integer.valueOf((int) (IntSizeMath.unbox(obj) & 4294967295L)));
                return unit;
            case 5:
                mutableState.setValue(Integer.valueOf((int) (IntSizeMath.unbox(obj) & 4294967295L)));
                return unit;
            case 6:
                long j = IntSizeMath.unbox(obj);
                mutableState.setValue(SizeMath.box(androidx.compose.ui.geometry.SizeKt.Size((int) (j >> 32), (int) (j & 4294967295L))));
                return unit;
            case 7:
                Correction correction = (Correction) obj;
                Intrinsics.checkNotNullParameter(correction, "it");
                mutableState.setValue(correction);
                return unit;
            case 8:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // A negative scale mirrors the preview on that axis while keeping the zoom.
                graphicsLayerScope.setScaleX(((CameraViewState) mutableState.getValue()).zoom * (((CameraViewState) mutableState.getValue()).flipH ? -1.0f : 1.0f));
                graphicsLayerScope.setScaleY(((CameraViewState) mutableState.getValue()).zoom * (((CameraViewState) mutableState.getValue()).flipV ? -1.0f : 1.0f));
                graphicsLayerScope.setTranslationX(OffsetMath.x(((CameraViewState) mutableState.getValue()).offset));
                graphicsLayerScope.setTranslationY(OffsetMath.y(((CameraViewState) mutableState.getValue()).offset));
                return unit;
            case 9:
                mutableState.setValue((Float) obj);
                return unit;
            case 10:
                mutableState.setValue((Float) obj);
                return unit;
            case 11:
                PreviewView cameraFrame = (PreviewView) obj;
                Intrinsics.checkNotNullParameter(cameraFrame, "it");
                mutableState.setValue(cameraFrame);
                return unit;
            case 12:
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                mutableState.setValue(set);
                return unit;
            case 13:
                float floatValue = (Float) obj;
                mutableState.setValue(ToolsState.copy((ToolsState) mutableState.getValue(), false, false, floatValue, false, 0.0f, false, false, 123));
                return unit;
            case 14:
                ToolsState toolsState = (ToolsState) obj;
                Intrinsics.checkNotNullParameter(toolsState, "it");
                mutableState.setValue(toolsState);
                return unit;
            case 15:
                Holder holder = (Holder) obj;
                Intrinsics.checkNotNullParameter(holder, "it");
                mutableState.setValue(holder);
                return unit;
            case 16:
                Palette palette = (Palette) obj;
                Intrinsics.checkNotNullParameter(palette, "it");
                mutableState.setValue(palette);
                return unit;
            case 17:
                mutableState.setValue((Float) obj);
                return unit;
            case 18:
                mutableState.setValue((KeyAction) obj);
                return unit;
            case 19:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return unit;
            case 20:
                mutableState.setValue((Float) obj);
                return unit;
            case 21:
                ToolsState toolsState2 = (ToolsState) obj;
                Intrinsics.checkNotNullParameter(toolsState2, "it");
                mutableState.setValue(toolsState2);
                return unit;
            case 22:
                // The flag is true only when the selected index is 0.
                mutableState.setValue(Palette.copy((Palette) mutableState.getValue(), null, null, ((Integer) obj).intValue() == 0, 7));
                return unit;
            case 23:
                mutableState.setValue((Boolean) obj);
                return unit;
            case 24:
                mutableState.setValue((Integer) obj);
                return unit;
            case 25:
                mutableState.setValue(Boolean.valueOf(((Integer) obj).intValue() == 0));
                return unit;
            case 26:
                mutableState.setValue(Float.valueOf((float) (int) (IntSizeMath.unbox(obj) >> 32)));
                return unit;
            case 27:
                // Registers the key handler while the effect is active
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The new handler is also stored in a shared static field; the returned callback
                // gets it back on dispose.
                StateCallback keyHandler = ImageUtils.keyEventHandler = new StateCallback(28, mutableState);
                return new androidx.compose.runtime.DisposableEffectResult() {
                    public void dispose() { if (ImageUtils.keyEventHandler == keyHandler) ImageUtils.keyEventHandler = null; }
                };
            default:
                KeyEvent keyEvent = (KeyEvent) obj;
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                // Key events go to the current handler in the state, so replacing the state value
                // changes handling without registering again.
                return (Boolean) ((Function1) mutableState.getValue()).invoke(keyEvent);
        }
    }
}
