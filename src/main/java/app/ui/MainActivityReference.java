/*
 * Wraps a MainActivity receiver as a Kotlin function object. Called with no argument it runs
 * requestCamera(); called with one it casts that argument to Boolean and passes it to drawMode().
 * Both calls return Unit.
 */
package app.ui;

import io.github.dalnotor.licida.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bound references to MainActivity's members that the screen calls back: kind 7 is
 * requestCamera(), kind 3 is drawMode(boolean).
 */
public final class MainActivityReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0, Function1 {
    public final int kind;

    public MainActivityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // The superclass keeps the receiver that both invoke methods cast to MainActivity.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((MainActivity) this.receiver).requestCamera();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object on) {
        ((MainActivity) this.receiver).drawMode((Boolean) on);
        return Unit.INSTANCE;
    }
}
