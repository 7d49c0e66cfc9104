package app.ui;

import android.content.SharedPreferences;

import app.data.Studio;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Speichert die Sichtbarkeit von Sitzungs- und Aufnahmeknopf in den Einstellungen.
public final class ButtonPrefsSaver extends k2.i_2 implements Function2 {

    public ButtonPrefsSaver(Studio studio, MutableState sessionState, Continuation continuation) {
        super(2, continuation);
        this.studio = studio;
        this.sessionState = sessionState;
    }

    public final Studio studio;
    public final MutableState sessionState;

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new ButtonPrefsSaver(this.studio, this.sessionState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ButtonPrefsSaver saver = (ButtonPrefsSaver) d((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The body runs directly, with Unit as the incoming result.
        saver.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        C.i_2.V(obj);
        // The state is read twice. If it changes between the two reads, the two saved flags can
        // come from different ToolsState values.
        boolean sessionButton = ((ToolsState) this.sessionState.getValue()).sessionButton;
        ((SharedPreferences) this.studio.preferences).edit().putBoolean("sessionButton", sessionButton).apply();
        boolean recordButton = ((ToolsState) this.sessionState.getValue()).recordButton;
        ((SharedPreferences) this.studio.preferences).edit().putBoolean("recordButton", recordButton).apply();
        return Unit.INSTANCE;
    }
}
