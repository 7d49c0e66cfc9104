/*
 * Reads a colour count from a state and returns the palette extracted from a fixed source image
 * for that count.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that reduces the source to a palette of the number of colours held in countState
 * when it runs.
 */
public final class CountAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ArgbImage source;
   public final MutableState countState;

   public CountAction(ArgbImage source, MutableState countState, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.source = source;
      this.countState = countState;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Copies both captured values into the new instance that invoke then runs.
      return new CountAction(this.source, this.countState, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((CountAction) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Casting to Number accepts any numeric state value; intValue truncates a fractional one, so
      // 7.9 gives 7.
      int count = ((Number)this.countState.getValue()).intValue();
      return PaletteExtractor.extract(this.source, count);
   }
}
