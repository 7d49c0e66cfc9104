/*
 * Tap handler that adds or removes one id in a selection set and hands the resulting set to a
 * callback.
 */
package app.ui;

import java.util.Set;

import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

public final class SelectionSetUpdater implements Function1 {
    public final Function1 action;
    public final boolean toggled;
    public final Set ids;
    public final int id;

    public SelectionSetUpdater(Function1 action, boolean toggled, Set ids, int id) {
        this.action = action;
        this.toggled = toggled;
        this.ids = ids;
        this.id = id;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        long tapOffset = OffsetMath.unbox(obj);
        // Builds a new set rather than changing ids. For example, ids {1, 3} with id 3 toggled
        // gives {1}, and with id 5 not toggled gives {1, 3, 5}.
        Set updated = this.toggled ? SetsKt.minus(this.ids, this.id) : SetsKt.plus(this.ids, Integer.valueOf(this.id));
        this.action.invoke(updated);
        return Unit.INSTANCE;
    }
}
