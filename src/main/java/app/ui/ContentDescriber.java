package app.ui;

import androidx.camera.view.PreviewView;
import app.tools.PaletteEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids 0 and 1 set a description and selected state; id 2 sets up the camera preview scaling and
 * its correction.
 */
public final class ContentDescriber implements Function1 {
    public final int $r8$classId;
    public final boolean $selected;
    public final Object $title;

    public ContentDescriber(int i, String str, boolean z) {
        this.$r8$classId = i;
        this.$title = str;
        this.$selected = z;
    }

    public ContentDescriber(boolean z, Correction correction) {
        this.$r8$classId = 2;
        this.$selected = z;
        this.$title = correction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, (String) this.$title);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$selected);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, (String) this.$title);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.$selected);
                return Unit.INSTANCE;
            default:
                PreviewView cameraFrame = (PreviewView) obj;
                Intrinsics.checkNotNullParameter(cameraFrame, "view");
                PreviewView.ScaleType scaleMode = this.$selected ? PreviewView.ScaleType.FILL_CENTER : PreviewView.ScaleType.FIT_CENTER;
                // The scale type is set only when it changes, so the view is not reset on each
                // update.
                if (cameraFrame.getScaleType() != scaleMode) {
                    cameraFrame.setScaleType(scaleMode);
                }
                Correction correction = (Correction) this.$title;
                // The correction is stored as the view tag before it is bound to the view.
                cameraFrame.setTag(correction);
                PaletteEncoder.bindCorrection(cameraFrame, correction);
                return Unit.INSTANCE;
        }
    }
}
