/*
 * Composable content that either skips its group or composes the provider's item at index under
 * key, using the composer that Compose passes in.
 */
package lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content that CanvasOps.ProvideContent hands to the saveable state holder: the provider's item
 * at index, under its key.
 */
public final class ItemContent implements Function2 {
    public final int index;
    public final LazyLayoutItemProvider provider;
    public final Object key;

    public ItemContent(int index, LazyLayoutItemProvider provider, Object key) {
        this.index = index;
        this.provider = provider;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 mean no forced run and no changed input. With skipping on, the
        // previous output is kept.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Flags of 0 leave the item to compare its own arguments.
            this.provider.Item(this.index, this.key, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
