package text;

import android.view.View;

/**
 * The view whose text gets a font once FontResultHandler has loaded it.
 */
public final class TextHost {
    /**
     * May be any View; TypefaceTask only sets the font when it is a TextView.
     */
    public final View view;

    public TextHost(View view) {
        this.view = view;
    }
}
