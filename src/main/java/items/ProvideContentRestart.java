/*
 * Stores the arguments of one CanvasOps.ProvideContent call so that Compose can repeat it on
 * recomposition. The item provider, holder, index and key stay the same across every restart.
 */
package items;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.camera.overlay.CanvasOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CanvasOps.ProvideContent.
 */
public final class ProvideContentRestart implements Function2 {
    public final LazyLayoutItemProvider provider;
    public final Object holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ProvideContentRestart(LazyLayoutItemProvider provider, Object holder, int index, Object key, int changed) {
        this.provider = provider;
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting bit 1 forces the call to run rather than skip. The captured flags replace the
        // changedArg that Compose passes.
        CanvasOps.ProvideContent(this.provider, this.holder, this.index, this.key, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
