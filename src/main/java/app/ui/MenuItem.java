/*
 * Immutable menu entry holding an icon, a label and the action to run. Only the action is checked
 * for null at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final Icon icon;
    public final String label;
    public final Function0 action;

    public MenuItem(Icon icon, String label, Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.icon = icon;
        this.label = label;
        this.action = action;
    }
}
