package app.ui;

import android.graphics.Bitmap;

import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Deferred composable for the photo editor toolbar, carrying the bitmap, flip flags, the transform
 * callback and the handler lambdas.
 */
public final class ImageEditorPanel implements Function2 {
    public final Bitmap bitmap;
    public final float amount;
    public final boolean flipX;
    public final boolean flipY;
    public final Function1 transform;
    public final Function0 onReset;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final Function0 onSave;
    public final Function0 onClear;
    public final Function0 onCrop;
    public final Function0 onRotate;
    public final Function0 onFlip;
    public final Function0 onZoomIn;
    public final Function0 onZoomOut;
    public final Function0 onDone;

    public ImageEditorPanel(Bitmap bitmap, float f, boolean z, boolean z2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, int i) {
        this.bitmap = bitmap;
        this.amount = f;
        this.flipX = z;
        this.flipY = z2;
        this.transform = function1;
        this.onReset = function0;
        this.onUndo = function02;
        this.onRedo = function03;
        this.onSave = function04;
        this.onClear = function05;
        this.onCrop = function06;
        this.onRotate = function07;
        this.onFlip = function08;
        this.onZoomIn = function09;
        this.onZoomOut = function010;
        this.onDone = function011;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is fixed, not derived from the caller, so recomposition passes the same
        // flags each time.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        Function0 function0 = this.onSave;
        Function0 function02 = this.onClear;
        Function0 function03 = this.onCrop;
        Function0 function04 = this.onRotate;
        Function0 function05 = this.onFlip;
        Function0 function06 = this.onZoomIn;
        Function0 function07 = this.onZoomOut;
        Function0 function08 = this.onDone;
        // The argument order must match SetupBar's parameter list exactly; every
        // handler has the same Function0 type, so a swap still compiles but wires the wrong
        // button.
        SetupBarKt.SetupBar(this.bitmap, this.amount, this.flipX, this.flipY, this.transform, this.onReset, this.onUndo, this.onRedo, function0, function02, function03, function04, function05, function06, function07, function08, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
