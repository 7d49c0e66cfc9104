package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper that redraws the menu with the captured arguments.
 */
public final class ScreenRenderJob implements Function2 {
    public final int $$changed;
    public final int $onCenter;
    public final Function0 $onHighlight;
    public final Function1 $onScroll;
    public final Function0 $onSelectionChange;
    public final Function1 $onTabSelect;
    public final FilterStack $p;
    public final Slot $picks;

    public ScreenRenderJob(int i, Slot slot, FilterStack filterStack, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i2) {
        this.$onCenter = i;
        this.$picks = slot;
        this.$p = filterStack;
        this.$onSelectionChange = function0;
        this.$onTabSelect = function1;
        this.$onScroll = function12;
        this.$onHighlight = function02;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Keeps the captured change flags but forces the lowest bit on so the menu is redrawn.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OverlayRenderer.renderMenu(this.$onCenter, this.$picks, this.$p, this.$onSelectionChange, this.$onTabSelect, this.$onScroll, this.$onHighlight, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
