package app.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reference to pickPhoto (kind 0) or pickFile (kind 1) on the given launcher.
 */
public final class PickerAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public PickerAction(ManagedActivityResultLauncher launcher, int kind) {
        // The name and signature strings identify the referenced function; kind 1 selects pickFile
        // and any other kind selects pickPhoto, which must match the branch in invoke.
        super(0, app.ui.LiCidaAppKt.class, kind == 1 ? "pickFile" : "pickPhoto",
                kind == 1
                        ? "LiCidaApp$pickFile(Landroidx/activity/compose/ManagedActivityResultLauncher;)V"
                        : "LiCidaApp$pickPhoto(Landroidx/activity/compose/ManagedActivityResultLauncher;)V",
                0);
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches the PickVisualMediaRequest (images only); any other kind launches with the MIME
        // filter array, so the launcher must accept that input type.
        switch (this.kind) {
            case 0:
                androidx.activity.result.PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                this.launcher.launch(request);
                return Unit.INSTANCE;
            default:
                String[] mimeTypes = {"image/*"};
                this.launcher.launch(mimeTypes);
                return Unit.INSTANCE;
        }
    }
}
