/*
 * A zero-argument function with two kinds: kind 0 starts saving a guide in a coroutine, and kind 1
 * computes a child rectangle in a responder node's coordinates. The three Object fields hold
 * different values per kind, set by the matching constructor, and invoke casts them back. Each
 * constructor also hands the reference's name and signature to the superclass.
 */
package app.ui;

import android.content.Context;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SaveGuideAction extends FunctionReferenceImpl implements Function0 {
   public final int kind;
   public final Object scopeOrNode;
   public final Object contextOrCoordinates;
   public final Object stateOrBounds;

   /**
    * Sets kind 1. getActiveRect is stored in stateOrBounds and is asked for the child's current
    * bounds on each invoke.
    */
   public SaveGuideAction(BringIntoViewResponderNode updateNode, LayoutCoordinates coordinates, Function0 getActiveRect) {
      super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
      this.kind = 1;
      this.scopeOrNode = updateNode;
      this.contextOrCoordinates = coordinates;
      this.stateOrBounds = getActiveRect;
   }

   public SaveGuideAction(CoroutineScope scope, Context context, MutableState guide) {
      super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "saveGuide", "LiCidaApp$saveGuide(Lkotlinx/coroutines/CoroutineScope;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
      this.kind = 0;
      this.scopeOrNode = scope;
      this.contextOrCoordinates = context;
      this.stateOrBounds = guide;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
         case 0: {
            Context context = (Context) contextOrCoordinates;
            CoroutineScope scope = (CoroutineScope) scopeOrNode;
            MutableState state = (MutableState) stateOrBounds;
            // launch only schedules SaveGuideLambda in the scope, with no extra context and
            // default start, so invoke returns Unit before the save has run, and cancelling the
            // scope cancels it.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveGuideLambda(context, scope, state));
            return Unit.INSTANCE;
         }
         default: {
            LayoutCoordinates coordinates = (LayoutCoordinates) contextOrCoordinates;
            // Only this kind returns a value, the rectangle; kind 0 returns Unit.
            // Java form of the library's private bringChildIntoView.localRect: the child's bounds in
            // this node's coordinates, or null while either side is detached or has no bounds.
            BringIntoViewResponderNode node = (BringIntoViewResponderNode) scopeOrNode;
            if (!node.isAttached() || !coordinates.isAttached()) return null;
            // The rectangle is fetched only after both attach checks pass, so the supplier is
            // never asked while either side is detached.
            androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) ((Function0) stateOrBounds).invoke();
            if (bounds == null) return null;
            androidx.compose.ui.geometry.Rect offset = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node).localBoundingBoxOf(coordinates, false);
            // Shifts the child rectangle by the offset's top-left corner: bounds 0,0,10,10 with an
            // offset starting at 5,20 give 5,20,15,30.
            return bounds.translate(offset.getLeft(), offset.getTop());
         }
      }
   }
}
