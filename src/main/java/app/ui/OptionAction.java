/*
 * Adapts two composable calls to the (Composer, changed) function shape so they can be stored and
 * invoked later as content. Each constructor fills the shared slots in its own way, and invoke
 * unpacks them with the matching casts. The changed argument that invoke receives is not used;
 * each branch computes its flags from a fixed constant instead.
 */
package app.ui;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import app.core.Studio;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable callback: kind 0 draws LiCidaApp and kind 1 draws the tool chip. The
 * shared fields are cast to whatever the chosen kind needs.
 */
public final class OptionAction implements Function2 {
    /**
     * The role of each slot depends on kind. For kind 0, onAction is the camera request and
     * onChange the draw-mode callback. For kind 1, onAction saves, onChange updates the tools,
     * bitmapOrOnShare shares and tourTargetsOrOnClose closes.
     */
    public final int kind;
    public final Object target;
    public final Object bitmapOrOnShare;
    public final boolean flag;
    public final Function0 onAction;
    public final Function1 onChange;
    public final Object onCloseOrContent;
    public final Object tourTargetsOrOnClose;

    public OptionAction(Studio studio, Bitmap bitmap, boolean cameraPermission, Function0 onRequestCamera, Function1 onDrawMode,
                        Function0 onClose, androidx.compose.runtime.snapshots.SnapshotStateMap tourTargets, int changed) {
        this.kind = 0;
        this.target = studio;
        this.bitmapOrOnShare = bitmap;
        this.flag = cameraPermission;
        this.onAction = onRequestCamera;
        this.onChange = onDrawMode;
        this.onCloseOrContent = onClose;
        this.tourTargetsOrOnClose = tourTargets;
    }

    public OptionAction(ToolsState tools, boolean torchSupported, Function1 onToolsChange, Function0 onSaveDrawing,
                        Function0 onShareDrawing, Function0 onClose, Function2 content, int changed) {
        this.kind = 1;
        this.target = tools;
        this.flag = torchSupported;
        this.onChange = onToolsChange;
        this.onAction = onSaveDrawing;
        this.bitmapOrOnShare = onShareDrawing;
        this.tourTargetsOrOnClose = onClose;
        this.onCloseOrContent = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
                Studio studio = (Studio)this.target;
                Function0 onClose = (Function0)this.onCloseOrContent;
                androidx.compose.runtime.snapshots.SnapshotStateMap tourTargets = (androidx.compose.runtime.snapshots.SnapshotStateMap)this.tourTargetsOrOnClose;
                // The final argument depends on which slots are null: 32 when onClose is null, 64
                // when tourTargets is null, and 96 when both are.
                LiCidaAppKt.LiCidaApp(studio, (Bitmap)this.bitmapOrOnShare, this.flag, this.onAction, this.onChange, onClose, tourTargets, composer, changedFlags, (onClose == null ? 32 : 0) | (tourTargets == null ? 64 : 0));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769857);
                Function2 content = (Function2)this.onCloseOrContent;
                // Slots are read back in the order the kind 1 constructor filled them, so swapping
                // a field there changes which callback a button receives here.
                CameraPanelsKt.DrawToolsPanel((ToolsState)this.target, this.flag, this.onChange, this.onAction, (Function0)this.bitmapOrOnShare, (Function0)this.tourTargetsOrOnClose, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
