/*
 * One Function1 class serves four callbacks, picked by kind: registering a lifecycle observer for
 * a disposable effect, switching camera, deleting a stored session, and handling a captured
 * bitmap. The Object and state fields carry a different meaning for each kind, and invoke casts
 * them to match, so a constructor's arguments must fit the kind it is given. The camera
 * constructor always sets kind 1; the general one takes the kind from its caller and stores the
 * scope in studioOrScope.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import app.core.Studio;
import app.editor.EditorScreenKt;
import app.i18n.Translations;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.List;

public final class EffectCallback implements Function1 {
   public final int kind;
   public final Object source;
   public final Object studioOrScope;
   public final MutableState primaryState;
   public final MutableState secondaryState;

   /**
    * Meant for kinds 0, 2 and any other value; kind 1 needs the second constructor, since that
    * branch casts studioOrScope to Studio.
    */
   public EffectCallback(Object source, MutableState primaryState, CoroutineScope scope, MutableState secondaryState, int kind) {
      this.kind = kind;
      this.source = source;
      this.primaryState = primaryState;
      this.studioOrScope = scope;
      this.secondaryState = secondaryState;
   }

   public EffectCallback(CameraOption current, Studio studio, MutableState cameraKeyState, MutableState cameraViewState) {
      this.kind = 1;
      this.source = current;
      this.studioOrScope = studio;
      this.primaryState = cameraKeyState;
      this.secondaryState = cameraViewState;
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) studioOrScope;
            PauseObserver observer = new PauseObserver(primaryState, scope, secondaryState);
            LifecycleOwner owner = (LifecycleOwner) source;
            // The observer stays registered until the returned result's dispose runs, which
            // removes the same instance.
            owner.getLifecycle().addObserver(observer);
            return new androidx.compose.runtime.DisposableEffectResult() {
               public void dispose() { owner.getLifecycle().removeObserver(observer); }
            };
         }
         case 1: {
            CameraOption picked = (CameraOption) arg;
            CameraOption current = (CameraOption) source;
            // With no current camera the key is null, so any pick counts as a change.
            String currentKey = current != null ? current.key : null;
            String newKey = picked.key;
            // Picking the camera that is already selected does nothing; otherwise the key goes
            // into state and preferences and the view state is reset.
            if (!Intrinsics.areEqual(currentKey, newKey)) {
               primaryState.setValue(newKey);
               Studio studio = (Studio) studioOrScope;
               ((SharedPreferences) studio.prefs).edit().putString("camera", newKey).apply();
               boolean isFront = picked.facing == CameraFacing.Front;
               secondaryState.setValue(new CameraViewState(7, isFront));
               // Reads back the value just set, so the view that gets saved is the new one.
               studio.saveCameraView((CameraViewState) secondaryState.getValue());
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Session session = (Session) arg;
            Context context = (Context) source;
            String id = session.id;
            File filesDir = context.getFilesDir();
            File sessionsDir = new File(filesDir, "sitzungen");
            File sessionDir = new File(sessionsDir, id);
            // Bottom-up order visits a folder's contents before the folder itself, so each
            // directory is already empty when it is deleted.
            kotlin.io.FileTreeWalk walk = kotlin.io.FilesKt.walkBottomUp(sessionDir);
            java.util.Iterator files = walk.iterator();
            // delete every file of the session folder; the overall result is not used
            boolean deleted = true;
            while (files.hasNext()) {
               File file = (File) files.next();
               deleted = (file.delete() || !file.exists()) && deleted;
            }
            // minus returns a new list without the first element equal to session, so the state
            // receives a fresh value instead of an in-place change.
            primaryState.setValue(kotlin.collections.CollectionsKt.minus((List) primaryState.getValue(), session));
            String deletedMessage = Translations.tr("Sitzung gel\u00f6scht");
            EditorScreenKt.updateStringState((CoroutineScope) studioOrScope, secondaryState, deletedMessage);
            return Unit.INSTANCE;
         }
         default: {
            Bitmap bitmap = (Bitmap) arg;
            // primaryState is set to false first, so it resets whether or not a bitmap arrived.
            primaryState.setValue(Boolean.FALSE);
            if (bitmap != null) {
               Function1 resultHandler = (Function1) source;
               resultHandler.invoke(bitmap);
            } else {
               CoroutineScope stateScope = (CoroutineScope) studioOrScope;
               String cameraErrorMessage = Translations.tr("Bild ließ sich nicht aufnehmen");
               EditorScreenKt.updateStringState(stateScope, secondaryState, cameraErrorMessage);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
