package app.ui;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Deferred composable that re-invokes SnapshotAlignBar with the captured arguments; the trailing
 * int constructor argument is not kept.
 */
public final class ImageEditorContent implements Function2 {
    public final float scale;
    public final Function1 callback;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final Function0 onDoubleTap;

    public ImageEditorContent(float f, Function1 function1, boolean z, Function0 function0, Modifier contextHolder, Function0 function02, int i) {
        this.scale = f;
        this.callback = function1;
        this.enabled = z;
        this.onLongClick = function0;
        this.modifier = contextHolder;
        this.onDoubleTap = function02;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is a fixed constant rather than a caller value, so recomposition always
        // passes the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196657);
        SetupBarKt.SnapshotAlignBar(this.scale, this.callback, this.enabled, this.onLongClick, this.modifier, this.onDoubleTap, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
