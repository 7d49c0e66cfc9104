/*
 * Wraps a call to applySettings as a one-argument function value: the constructor captures a
 * studio and seven state holders, and each invoke passes them, in a fixed order, together with the
 * settings it receives, then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.core.Studio;
import app.editor.EditorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ApplySettingsAction extends FunctionReferenceImpl implements Function1 {
   public final Studio studio;
   public final MutableState help;
   public final MutableState fill;
   public final MutableState quality;
   public final MutableState timelapse;
   public final MutableState slots;
   public final MutableState keymap;
   public final MutableState projector;

   /**
    * The argument named keymap is stored in the field keymap, and it is passed in that position
    * to applySettings.
    */
   public ApplySettingsAction(Studio studio, MutableState help, MutableState fill, MutableState quality, MutableState timelapse, MutableState slots, MutableState keymap, MutableState projector) {
      // Arity 1 matches invoke's single settings argument. The owner class, name and JVM signature
      // describe the referenced function for reflection and for comparing references, and the
      // trailing 0 passes no extra flags.
      super(1, app.ui.LiCidaAppKt.class, "applySettings", "LiCidaApp$applySettings(Lio/github/dalnotor/licida/Studio;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lio/github/dalnotor/licida/SettingsState;)V", 0);
      this.studio = studio;
      this.help = help;
      this.fill = fill;
      this.quality = quality;
      this.timelapse = timelapse;
      this.slots = slots;
      this.keymap = keymap;
      this.projector = projector;
   }

   @Override
   public Object invoke(Object settingsArg) {
      // A non-SettingsState argument fails here with ClassCastException before any state is
      // touched.
      SettingsState settings = (SettingsState) settingsArg;
      EditorScreenKt.applySettings(this.studio, this.help, this.fill, this.quality, this.timelapse, this.slots, this.keymap, this.projector, settings);
      return Unit.INSTANCE;
   }
}
