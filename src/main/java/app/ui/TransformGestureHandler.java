/*
 * Applies one step of a pinch, pan and rotate gesture, given as centroid, pan, zoom change and
 * rotation change, to the state chosen by kind. It writes a new value back, so each call builds on
 * the state left by the previous one. For kinds 0 to 2, offsetState is read as the view size, and
 * the centroid is measured from the view centre.
 */
package app.ui;

import app.camera.overlay.CanvasOps;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.editor.EditorScreenKt;
import kotlin.jvm.functions.Function4;
import geometry.SizeMath;
import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableState;

/**
 * Transform-gesture handler whose kind picks the target: 0 a CameraViewState, 1 a Page placement,
 * 2 a ViewTransform, anything else a plain Float scale with an Offset pan in offsetState.
 */
public final class TransformGestureHandler implements Function4 {
    public final int kind;
    public final MutableState stateHolder;
    public final MutableState offsetState;

    public TransformGestureHandler(MutableState stateHolder, MutableState offsetState, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        // kind selects which state this transform gesture updates
        switch (this.kind) {
            case 0: {
                Offset centroid = (Offset) centroidArg;
                Offset pan = (Offset) panArg;
                MutableState viewState = this.stateHolder;
                CameraViewState cameraViewState = (CameraViewState) viewState.getValue();
                float zoomChange = ((Number) zoomArg).floatValue();
                long size = EditorScreenKt.readSizeState(this.offsetState);
                Intrinsics.checkNotNullParameter(cameraViewState, "view");
                // Zoom is clamped to 0.3 to 8, so zoom 6 with a change of 2 stays at 8.
                float newZoom = RangesKt.coerceIn(zoomChange * cameraViewState.zoom, 0.3f, 8.0f);
                // centroid relative to the centre of the view
                long fromCenter = OffsetMath.minus(OffsetMath.unbox(centroid), CanvasOps.packFloats(SizeMath.width(size) / 2.0f, SizeMath.height(size) / 2.0f));
                // The new offset keeps the content under the centroid in place. With zoom going
                // from 1 to 2, offset 0, the centroid 100 right of centre and no pan, the offset
                // becomes 100 + 2 × (0 − 100) = −100. Rotation is not used here.
                viewState.setValue(CameraViewState.copy(cameraViewState, newZoom, OffsetMath.plus(OffsetMath.plus(fromCenter, OffsetMath.unbox(pan)), OffsetMath.times(newZoom / cameraViewState.zoom, OffsetMath.minus(cameraViewState.offset, fromCenter))), false, false, 12));
                break;
            }
            case 1: {
                Offset centroid = (Offset) centroidArg;
                Offset pan = (Offset) panArg;
                float rotationChange = ((Number) rotationArg).floatValue();
                MutableState placementState = this.stateHolder;
                Placement page = (Placement) placementState.getValue();
                float zoomChange = ((Number) zoomArg).floatValue();
                long size = EditorScreenKt.readSizeState(this.offsetState);
                Intrinsics.checkNotNullParameter(page, "placement");
                // Scale is clamped to 0.05 to 40.
                float newScale = RangesKt.coerceIn(zoomChange * page.scale, 0.05f, 40.0f);
                long fromCenter = OffsetMath.minus(OffsetMath.unbox(centroid), CanvasOps.packFloats(SizeMath.width(size) / 2.0f, SizeMath.height(size) / 2.0f));
                long panned = OffsetMath.plus(fromCenter, OffsetMath.unbox(pan));
                long relative = OffsetMath.minus(page.offset, fromCenter);
                double radians = Math.toRadians((double) rotationChange);
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                // keep the rotation within (-180, 180]
                float rotation = (page.rotation + rotationChange) % 360.0f;
                // Wrapping examples: 170 + 20 = 190 becomes −170, and −170 − 20 = −190 becomes
                // 170.
                if (rotation > 180.0f) {
                    rotation -= 360.0f;
                }
                if (rotation <= -180.0f) {
                    rotation += 360.0f;
                }
                // The page offset, measured from the centroid, is rotated by the change and scaled
                // by the scale ratio. The centroid and pan are then added back. A relative offset
                // of (10, 0) turned by 90 degrees becomes (0, 10).
                placementState.setValue(new Placement(newScale, rotation, OffsetMath.plus(panned, OffsetMath.times(newScale / page.scale, CanvasOps.packFloats((OffsetMath.x(relative) * cos) - (OffsetMath.y(relative) * sin), (OffsetMath.y(relative) * cos) + (OffsetMath.x(relative) * sin))))));
                break;
            }
            case 2: {
                Offset centroid = (Offset) centroidArg;
                Offset pan = (Offset) panArg;
                // ViewTransform updates are delegated, and readSizeState supplies the view size.
                this.stateHolder.setValue(EditorScreenKt.applyPanZoom((ViewTransform) this.stateHolder.getValue(), OffsetMath.unbox(centroid), OffsetMath.unbox(pan), ((Number) zoomArg).floatValue(), EditorScreenKt.readSizeState(this.offsetState)));
                break;
            }
            default: {
                Offset pan = (Offset) panArg;
                MutableState scaleState = this.stateHolder;
                // Here the scale is clamped to 1 to 8 and the pan adds up in offsetState. Centroid
                // and rotation are not used.
                scaleState.setValue(Float.valueOf(RangesKt.coerceIn(((Number) scaleState.getValue()).floatValue() * ((Number) zoomArg).floatValue(), 1.0f, 8.0f)));
                MutableState panState = this.offsetState;
                panState.setValue(OffsetMath.box(OffsetMath.plus(OffsetMath.unbox(panState.getValue()), OffsetMath.unbox(pan))));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
