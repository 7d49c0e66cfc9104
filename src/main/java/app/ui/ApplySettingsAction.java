package app.ui;

import androidx.compose.runtime.MutableState;
import app.core.Studio;
import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Takes a SettingsState and forwards it, together with the captured states, to applySettings.
 */
public final class ApplySettingsAction extends FunctionReferenceImpl implements Function1 {
   public final Studio studio;
   public final MutableState showSettings;
   public final MutableState startMax;
   public final MutableState commandZoom;
   public final MutableState rulerSci;
   public final MutableState rulerCm;
   public final MutableState animate;
   public final MutableState saveTheme;

   /**
    * The argument named rulerMm is stored in the field animate, and it is passed in that position
    * to applySettings.
    */
   public ApplySettingsAction(Studio studio, MutableState showSettings, MutableState startMax, MutableState commandZoom, MutableState rulerSci, MutableState rulerCm, MutableState rulerMm, MutableState saveTheme) {
      super(1, app.ui.LiCidaAppKt.class, "applySettings", "LiCidaApp$applySettings(Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/dalnotor/licida/SettingsState;)V", 0);
      this.studio = studio;
      this.showSettings = showSettings;
      this.startMax = startMax;
      this.commandZoom = commandZoom;
      this.rulerSci = rulerSci;
      this.rulerCm = rulerCm;
      this.animate = rulerMm;
      this.saveTheme = saveTheme;
   }

   @Override
   public Object invoke(Object p0) {
      SettingsState settings = (SettingsState) p0;
      EditorScreenKt.applySettings(this.studio, this.showSettings, this.startMax, this.commandZoom, this.rulerSci, this.rulerCm, this.animate, this.saveTheme, settings);
      return Unit.INSTANCE;
   }
}
