package app.ui;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Java form of the node updates a layout runs on its freshly created or reused node:
 * androidx.compose.runtime.Updater.set (its Kotlin name is mangled, Java cannot call it) and the
 * compound-key-hash write that Layout performs after its own inserting/rememberedValue check.
 */
public final class Updaters {
    private Updaters() {
    }

    /** Updater.set: applies block to the node when inserting or when value differs from the last one. */
    public static <T, V> void set(V value, Composer composer, Function2<T, V, Unit> block) {
        // Objects.equals treats two nulls as equal, so a null value is applied only while
        // inserting. The value is remembered before apply, and the next call compares against it.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Remembers hash and applies value to the node through block (the caller has done the check). */
    public static <T> void setCompositeKeyHash(int hash, Composer composer, int value, Function2<T, Integer, Unit> block) {
        // Unlike set, nothing is compared here. Both the hash and the value are written on every
        // call.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
