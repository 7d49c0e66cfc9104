/*
 * One Function1 whose kind value picks what it does with the single MutableState it holds. Most
 * kinds store their argument, or a value unpacked from it, into that state. Kind 0 draws a slider
 * from the fraction held in the state, and kind 8 applies the camera view's zoom, flips and offset
 * to a graphics layer. Kinds 1 and 28 call the function held in the state. Kind 27 installs a kind
 * 28 instance as ImageUtils.keyEventHandler and removes it on dispose, so key events reach
 * whatever function the state holds at that moment.
 */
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
import androidx.compose.runtime.MutableState;
import unit.IntSizeMath;
import strings.TextUtils;
import app.render.ImageUtils;

import java.util.Set;

public final class StateCallback implements Function1 {
    public final int kind;
    public final MutableState target;

    public StateCallback(int kind, MutableState target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.target;
        switch (this.kind) {
            case 0:
                // Slider: track, filled part up to the thumb, thumb with shadow
                DrawScope drawScope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // 14 dp in pixels. It is the inset at both ends of the track and also the thumb
                // radius drawn below.
                float padding = (14 * drawScope.getDensity());
                float height = SizeMath.height(DrawOps.size(drawScope));
                float centerY = height / 2;
                float trackWidth = SizeMath.width(DrawOps.size(drawScope)) - padding - padding;
                // The state holds a 0..1 fraction. With a 300 px canvas and 28 px padding the
                // track is 244 px, so 0.5 puts the thumb at 0.5 * 244 + 28 = 150.
                float thumbX = ((Number) state.getValue()).floatValue() * trackWidth + padding;
                float trackHeight = (4 * drawScope.getDensity());
                long trackColor = ColorKt.Color(1719171200);
                float radius = trackHeight / 2;
                float trackTop = centerY - radius;
                DrawOps.drawRoundRect(drawScope, trackColor, CanvasOps.packFloats(padding, trackTop), androidx.compose.ui.geometry.SizeKt.Size(trackWidth, trackHeight), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius), null);
                long accent = ColorPalette.accent;
                // The filled part runs from the track start to the thumb centre, so its width is
                // zero at value 0.
                DrawOps.drawRoundRect(drawScope, accent, CanvasOps.packFloats(padding, trackTop), androidx.compose.ui.geometry.SizeKt.Size(thumbX - padding, trackHeight), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radius, radius), null);
                long shadowColor = ColorKt.Color(855638016);
                // The shadow is one dp larger than the thumb and one dp lower. It is drawn first
                // so the accent thumb covers all but its lower edge.
                DrawOps.drawCircle(drawScope, shadowColor, (1 * drawScope.getDensity()) + padding, CanvasOps.packFloats(thumbX, (1 * drawScope.getDensity()) + centerY), null);
                DrawOps.drawCircle(drawScope, accent, padding, CanvasOps.packFloats(thumbX, centerY), null);
                return unit;
            case 1:
                ((Function1) state.getValue()).invoke(RangesKt.coerceIn(((Float) arg).floatValue(), 0.0f, 1.0f));
                return Boolean.TRUE;
            case 2:
                state.setValue(new RenameEntry((Integer) arg));
                return unit;
            case 3:
                String name = (String) arg;
                Intrinsics.checkNotNullParameter(name, "it");
                String normalized = TextUtils.normalize(name);
                state.setValue(normalized);
                return unit;
            case 4:
                // Keeps the low 32 bits of the packed size, which case 6 treats as the height.
                state.setValue(Integer.valueOf((int) (IntSizeMath.unbox(arg) & 4294967295L)));
                return unit;
            case 5:
                state.setValue(Integer.valueOf((int) (IntSizeMath.unbox(arg) & 4294967295L)));
                return unit;
            case 6:
                long packedSize = IntSizeMath.unbox(arg);
                // High 32 bits are the width and low 32 bits the height, both turned into floats
                // for a geometry Size.
                state.setValue(SizeMath.box(androidx.compose.ui.geometry.SizeKt.Size((int) (packedSize >> 32), (int) (packedSize & 4294967295L))));
                return unit;
            case 7:
                Correction correction = (Correction) arg;
                Intrinsics.checkNotNullParameter(correction, "it");
                state.setValue(correction);
                return unit;
            case 8:
                GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // A flip negates the zoom, so zoom 2 with flipH gives scaleX -2 and mirrors around
                // the layer's pivot.
                layer.setScaleX(((CameraViewState) state.getValue()).zoom * (((CameraViewState) state.getValue()).flipH ? -1.0f : 1.0f));
                layer.setScaleY(((CameraViewState) state.getValue()).zoom * (((CameraViewState) state.getValue()).flipV ? -1.0f : 1.0f));
                layer.setTranslationX(OffsetMath.x(((CameraViewState) state.getValue()).offset));
                layer.setTranslationY(OffsetMath.y(((CameraViewState) state.getValue()).offset));
                return unit;
            case 9:
                state.setValue(arg);
                return unit;
            case 10:
                state.setValue(arg);
                return unit;
            case 11:
                PreviewView previewView = (PreviewView) arg;
                Intrinsics.checkNotNullParameter(previewView, "it");
                state.setValue(previewView);
                return unit;
            case 12:
                Set set = (Set) arg;
                Intrinsics.checkNotNullParameter(set, "it");
                state.setValue(set);
                return unit;
            case 13:
                float splitAt = (Float) arg;
                // Only the split position changes here; the rest of the tools state is carried
                // over through copy.
                state.setValue(ToolsState.copy((ToolsState) state.getValue(), false, false, splitAt, false, 0.0f, false, false, 123));
                return unit;
            case 14:
                ToolsState toolsState = (ToolsState) arg;
                Intrinsics.checkNotNullParameter(toolsState, "it");
                state.setValue(toolsState);
                return unit;
            case 15:
                ColourEffectValues effects = (ColourEffectValues) arg;
                Intrinsics.checkNotNullParameter(effects, "it");
                state.setValue(effects);
                return unit;
            case 16:
                Palette palette = (Palette) arg;
                Intrinsics.checkNotNullParameter(palette, "it");
                state.setValue(palette);
                return unit;
            case 17:
                state.setValue(arg);
                return unit;
            case 18:
                state.setValue(arg);
                return unit;
            case 19:
                String fileName = (String) arg;
                Intrinsics.checkNotNullParameter(fileName, "it");
                state.setValue(fileName);
                return unit;
            case 20:
                state.setValue(arg);
                return unit;
            case 21:
                ToolsState tools = (ToolsState) arg;
                Intrinsics.checkNotNullParameter(tools, "it");
                state.setValue(tools);
                return unit;
            case 22:
                // The palette flag becomes true only when the selected option is 0.
                state.setValue(Palette.copy((Palette) state.getValue(), null, null, ((Integer) arg).intValue() == 0, 7));
                return unit;
            case 23:
                state.setValue(arg);
                return unit;
            case 24:
                state.setValue(arg);
                return unit;
            case 25:
                // Stores true only for option 0, and false for any other index.
                state.setValue(Boolean.valueOf(((Integer) arg).intValue() == 0));
                return unit;
            case 26:
                // Takes the high 32 bits, the width in case 6's reading, as a float.
                state.setValue(Float.valueOf((float) (int) (IntSizeMath.unbox(arg) >> 32)));
                return unit;
            case 27:
                // Registers the key handler while the effect is active
                Intrinsics.checkNotNullParameter(arg, "$this$DisposableEffect");
                // The handler is written to the static slot and also kept locally, so dispose can
                // tell whether the slot still holds this one.
                StateCallback keyHandler = ImageUtils.keyEventHandler = new StateCallback(28, state);
                return new androidx.compose.runtime.DisposableEffectResult() {
                    // Clearing only when the slot still holds this handler keeps a handler
                    // installed later by another effect from being removed.
                    public void dispose() { if (ImageUtils.keyEventHandler == keyHandler) ImageUtils.keyEventHandler = null; }
                };
            default:
                KeyEvent keyEvent = (KeyEvent) arg;
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                // Reached by kind 28 and any unlisted kind. The state must hold a function that
                // takes a KeyEvent and returns a Boolean, and that result is returned as is.
                return (Boolean) ((Function1) state.getValue()).invoke(keyEvent);
        }
    }
}
