package app.ui;

import java.util.Set;

import androidx.compose.ui.geometry.Offset;
import geometry.OffsetMath;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

/**
 * Toggles one id in the set on tap and passes a new set to action, leaving the original set
 * unmodified.
 */
public final class SelectionSetUpdater implements Function1 {
    public final Function1 action;
    public final boolean toggled;
    public final Set ids;
    public final int id;

    public SelectionSetUpdater(Function1 function1, boolean z, Set set, int i) {
        this.action = function1;
        this.toggled = z;
        this.ids = set;
        this.id = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        long j = OffsetMath.unbox(obj);
        // When toggled the id is removed, otherwise it is added; an id already present is not
        // duplicated.
        Set plus = this.toggled ? SetsKt.minus(this.ids, this.id) : SetsKt.plus(this.ids, Integer.valueOf(this.id));
        this.action.invoke(plus);
        return Unit.INSTANCE;
    }
}
