/*
 * Coroutine body that copies the sessionButton and recordButton flags from the current ToolsState
 * into studio.prefs, under keys with the same names. invoke builds a fresh instance through
 * create, runs invokeSuspend once and returns Unit; the body never suspends, so all work is done
 * by the time invoke returns.
 */
package app.ui;

import android.content.SharedPreferences;

import app.core.Studio;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Speichert die Sichtbarkeit von Sitzungs- und Aufnahmeknopf in den Einstellungen.
public final class ButtonPrefsSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public ButtonPrefsSaver(Studio studio, MutableState toolsState, Continuation continuation) {
        super(2, continuation);
        this.studio = studio;
        this.toolsState = toolsState;
    }

    public final Studio studio;
    public final MutableState toolsState;

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ButtonPrefsSaver(this.studio, this.toolsState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // The scope argument is cast but not used by create; the new instance shares studio and
        // toolsState with this one.
        ButtonPrefsSaver saver = (ButtonPrefsSaver) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The flags are read when the body runs, not when the saver is built, so the latest
        // ToolsState value is stored.
        boolean sessionButton = ((ToolsState) this.toolsState.getValue()).sessionButton;
        ((SharedPreferences) this.studio.prefs).edit().putBoolean("sessionButton", sessionButton).apply();
        boolean recordButton = ((ToolsState) this.toolsState.getValue()).recordButton;
        ((SharedPreferences) this.studio.prefs).edit().putBoolean("recordButton", recordButton).apply();
        return Unit.INSTANCE;
    }
}
