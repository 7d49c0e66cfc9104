package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.CameraViewState;
import app.ui.EditStep;
import app.ui.FilterStack;
import app.ui.Placement;
import app.ui.Slot;
import app.ui.TimelapseSettings;

/**
 * The app's settings store over one SharedPreferences file. MainActivity creates it and hands it to
 * the screen; callers write single keys through prefs and whole values through the save methods.
 * Multi-part values are joined with semicolons, as in the session files.
 */
public final class Studio {
    public final SharedPreferences prefs;

    public Studio(Context context) {
        // Every Studio on the same context reads and writes the same "studio" file.
        this.prefs = context.getSharedPreferences("studio", Context.MODE_PRIVATE);
    }

    // A packed Offset holds x in the high and y in the low 32 bits as float bits.
    private static String offsetText(long offset) {
        // (int) offset keeps the low 32 bits. An offset with x 1.5 and y -2 gives "1.5;-2.0".
        return Float.intBitsToFloat((int) (offset >> 32)) + ";" + Float.intBitsToFloat((int) offset);
    }

    /** Stores the state of the first toggle of the settings callbacks under "enabled". */
    public final void setEnabled(boolean enabled) {
        // apply writes to disk in the background, but the new value reads back at once.
        prefs.edit().putBoolean("enabled", enabled).apply();
    }

    /** Five fields in this order: zoom;x;y;flipH;flipV. */
    public final void saveCameraView(CameraViewState view) {
        // The two flips are written as "true" or "false".
        prefs.edit().putString("cameraView", view.zoom + ";" + offsetText(view.offset) + ";" + view.flipH + ";" + view.flipV).apply();
    }

    /** Four fields in this order: scale;rotation;x;y. */
    public final void savePlacement(Placement placement) {
        // A fresh placement (1, 0, offset 0L) is stored as "1.0;0.0;0.0;0.0".
        prefs.edit().putString("placement", placement.scale + ";" + placement.rotation + ";" + offsetText(placement.offset)).apply();
    }

    public final void saveFilters(FilterStack stack) {
        prefs.edit().putString("filters", stack.serialize()).apply();
    }

    /** Each slot as {"name": ..., "steps": [serialized steps]}. */
    public final void saveSlots(List slots) {
        // The whole list replaces the stored one; an empty list stores "[]".
        JSONArray array = new JSONArray();
        for (Object item : slots) {
            Slot slot = (Slot) item;
            JSONArray steps = new JSONArray();
            for (Object step : slot.steps) {
                // Steps keep their order within the slot.
                steps.put(((EditStep) step).serialize());
            }
            // JSONObject.put declares a checked JSONException. It is rethrown unchecked, and then
            // nothing is stored.
            try {
                array.put(new JSONObject().put("name", slot.name).put("steps", steps));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        prefs.edit().putString("slots", array.toString()).apply();
    }

    /** Five fields in this order: speed;height;quality;recordUi;ignoreZoom. */
    public final void saveTimelapse(TimelapseSettings settings) {
        prefs.edit().putString("timelapse", settings.speed + ";" + settings.height + ";" + settings.quality + ";" + settings.recordUi + ";" + settings.ignoreZoom).apply();
    }

    public final void saveFill(boolean fill) {
        prefs.edit().putBoolean("fill", fill).apply();
    }

    public final void saveZoom(boolean zoom) {
        prefs.edit().putBoolean("zoom", zoom).apply();
    }

    /** How often the hint of that name was shown; ShowDrawHint writes "hint_" + name. */
    public final int getHintCount(String name) {
        // Returns 0 for a hint that was never shown.
        return prefs.getInt("hint_" + name, 0);
    }
}
