package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.canvas.CanvasOps;
import app.editor.EditorScreenKt;

/**
 * Saves the rendered page to the gallery; kind 0 names the file with a template prefix, any other
 * kind with the plain prefix.
 */
public final class SaveBitmapAction implements r2.a_2 {
    public final int kind;
    public final k0.X_2 bitmapState;
    public final k0.X_2 fallbackBitmapState;
    public final k0.X_2 messageState;
    public final B2.v_2 scope;
    public final Context context;
    public final k0.X_2 placementState;
    public final k0.X_2 sizeState;

    public SaveBitmapAction(Context context2, k0.X_2 bitmapState2, k0.X_2 fallbackBitmapState2, k0.X_2 placementState2, k0.X_2 sizeState2, B2.v_2 scope2, k0.X_2 messageState2, int i) {
        this.kind = i;
        this.context = context2;
        this.bitmapState = bitmapState2;
        this.fallbackBitmapState = fallbackBitmapState2;
        this.placementState = placementState2;
        this.sizeState = sizeState2;
        this.scope = scope2;
        this.messageState = messageState2;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                Bitmap current = (Bitmap) this.bitmapState.getValue();
                // The live bitmap wins; the fallback is used only when the live one is null, and
                // if both are null nothing is saved and no message is shown.
                Bitmap bitmapOrNull = current == null ? (Bitmap) this.fallbackBitmapState.getValue() : current;
                if (bitmapOrNull != null) {
                    Placement placement = (Placement) this.placementState.getValue();
                    // Width and height come from the size state and are truncated to int, so a
                    // size of 1080.7 by 1920.4 renders at 1080 by 1920.
                    Bitmap rendered = CanvasOps.renderPage(bitmapOrNull, placement, (int) C0.f_2.d(EditorScreenKt.readSize(this.sizeState)), (int) C0.f_2.b(((C0.f_2) this.sizeState.getValue()).a));
                    // Seconds since the epoch, not milliseconds, so two saves within the same
                    // second get the same name.
                    String fileName = C.i_2.X("LiCida-Vorlage-{currentTimeMillis}", new e2.f_2[]{new e2.f_2("currentTimeMillis", Long.valueOf(System.currentTimeMillis() / 1000))});
                    String message = CanvasOps.saveToGallery(this.context, rendered, fileName) ? C.i_2.X("In Fotos gesichert") : C.i_2.X("Sichern hat nicht geklappt");
                    // The message reports success or failure of the gallery write; it is posted
                    // through the scope rather than set directly.
                    EditorScreenKt.updateStringState(this.scope, this.messageState, message);
                }
                return e2.m_2.a;
            default:
                Bitmap current2 = (Bitmap) this.bitmapState.getValue();
                Bitmap bitmapOrNull2 = current2 == null ? (Bitmap) this.fallbackBitmapState.getValue() : current2;
                if (bitmapOrNull2 != null) {
                    Placement placement2 = (Placement) this.placementState.getValue();
                    Bitmap rendered2 = CanvasOps.renderPage(bitmapOrNull2, placement2, (int) C0.f_2.d(EditorScreenKt.readSize(this.sizeState)), (int) C0.f_2.b(((C0.f_2) this.sizeState.getValue()).a));
                    String fileName2 = C.i_2.X("LiCida-{currentTimeMillis}", new e2.f_2[]{new e2.f_2("currentTimeMillis", Long.valueOf(System.currentTimeMillis() / 1000))});
                    String message2 = CanvasOps.saveToGallery(this.context, rendered2, fileName2) ? C.i_2.X("In Fotos gesichert") : C.i_2.X("Sichern hat nicht geklappt");
                    EditorScreenKt.updateStringState(this.scope, this.messageState, message2);
                }
                return e2.m_2.a;
        }
    }
}
