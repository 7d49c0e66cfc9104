/*
 * One function object serves two receivers: a Compose semantics receiver for kinds 0 and 1, and a
 * camera PreviewView for kind 2. The constructor decides which one: the three-argument form stores
 * a title string, and the two-argument form forces kind 2 and stores a Correction. Because the two
 * fields are shared, each branch casts them to the type that its constructor put there. Kind 2
 * makes the view's scale type match the fill flag and then attaches the correction to the view.
 */
package app.ui;

import androidx.camera.view.PreviewView;
import app.tools.PaletteEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 set a description and selected state; kind 2 sets up the camera preview scaling and
 * its correction.
 */
public final class ContentDescriber implements Function1 {
    public final int kind;
    public final boolean selectedOrFill;
    public final Object titleOrCorrection;

    /**
     * Kind must be 0 or 1 here, because kind 2 reads titleOrCorrection as a Correction, not a
     * String.
     */
    public ContentDescriber(int kind, String title, boolean selected) {
        this.kind = kind;
        this.titleOrCorrection = title;
        this.selectedOrFill = selected;
    }

    public ContentDescriber(boolean fill, Correction correction) {
        this.kind = 2;
        this.selectedOrFill = fill;
        this.titleOrCorrection = correction;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Kinds 0 and 1 run the same code: the title becomes the content description and the flag
        // becomes the selected state.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, (String) this.titleOrCorrection);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.selectedOrFill);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, (String) this.titleOrCorrection);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, this.selectedOrFill);
                return Unit.INSTANCE;
            default:
                PreviewView cameraFrame = (PreviewView) receiver;
                Intrinsics.checkNotNullParameter(cameraFrame, "view");
                // A fill flag of true gives FILL_CENTER and false gives FIT_CENTER.
                PreviewView.ScaleType scaleMode = this.selectedOrFill ? PreviewView.ScaleType.FILL_CENTER : PreviewView.ScaleType.FIT_CENTER;
                // The scale type is set only when it differs, so repeated calls with the same flag
                // leave the view untouched.
                if (cameraFrame.getScaleType() != scaleMode) {
                    cameraFrame.setScaleType(scaleMode);
                }
                Correction correction = (Correction) this.titleOrCorrection;
                // The same correction object is stored as the view's tag and is also passed to
                // bindCorrection.
                cameraFrame.setTag(correction);
                PaletteEncoder.bindCorrection(cameraFrame, correction);
                return Unit.INSTANCE;
        }
    }
}
