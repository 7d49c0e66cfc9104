package app.lang;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The languages of the user interface and the one chosen. German is the language of the source
 * texts; the others have a table that {@link app.i18n.Translations} reads. The choice is a language
 * code, "" for "System", kept in the SharedPreferences "ui" under "language".
 */
public final class Languages {
    public static final Languages INSTANCE = new Languages();

    /** Language code to the language's own name, in the order of the picker (after "System"). */
    public static final Map<String, String> LANGUAGE_MAP = new LinkedHashMap<>();

    private static Context loadedFrom;
    private static MutableState<String> selected;

    static {
        LANGUAGE_MAP.put("de", "Deutsch");
        LANGUAGE_MAP.put("en", "English");
    }

    private Languages() {
    }

    /**
     * The chosen language code as a Compose state: texts looked up during composition are read
     * again when it changes. Loaded from the preferences of the application context.
     */
    public static synchronized MutableState<String> selected() {
        Context context = AppContextHolder.appContext;
        // The state is rebuilt when the application context differs from the one it was loaded
        // with. A state made while the context was null held "" and is replaced by the stored
        // choice.
        if (selected == null || loadedFrom != context) {
            // Without a context no preferences can be read, so the choice is "" (System).
            SharedPreferences prefs = context != null ? context.getSharedPreferences("ui", Context.MODE_PRIVATE) : null;
            String code = prefs != null ? prefs.getString("language", "") : "";
            // Structural equality means that writing the same code again does not invalidate
            // readers.
            selected = SnapshotStateKt.mutableStateOf(code, SnapshotStateKt.structuralEqualityPolicy());
            loadedFrom = context;
        }
        return selected;
    }

    /** The codes in the order of the picker: "" (System) first, then the keys of LANGUAGE_MAP. */
    public static ArrayList<String> codes() {
        // A fresh list on every call, so callers may change it.
        ArrayList<String> codes = new ArrayList<>();
        codes.add("");
        codes.addAll(LANGUAGE_MAP.keySet());
        return codes;
    }

    /**
     * The language the texts are shown in: the chosen one, for "System" the device's; a language
     * without a table falls back to German.
     */
    public static String languageTag() {
        String code = selected().getValue();
        // This catches "" (System) and any code not in LANGUAGE_MAP. Both go to the device's first
        // locale.
        if (!LANGUAGE_MAP.containsKey(code)) {
            Context ctx = AppContextHolder.appContext;
            Locale device = ctx != null ? ctx.getResources().getConfiguration().getLocales().get(0) : Locale.getDefault();
            code = device.getLanguage();
        }
        // A device language without a table, such as "fr", ends as "de".
        return LANGUAGE_MAP.containsKey(code) ? code : "de";
    }
}
