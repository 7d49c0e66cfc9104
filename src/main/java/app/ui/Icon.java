/*
 * Names the icons the interface can show; ordinals follow declaration order, so inserting a
 * constant shifts every later ordinal.
 */
package app.ui;

public enum Icon {
    Photo,
    Folder,
    Camera,
    RotateRight,
    Save,
    Pencil,
    ChevronLeft,
    Focus,
    Sun,
    Hand,
    Aperture,
    Checkmark,
    Filters,
    Undo,
    Redo,
    History,
    Pipette,
    Import,
    Wheel,
    More,
    Flashlight,
    Share,
    Ellipsis,
    Sessions,
    Gear,
    Maximize,
    Reset,
    Help
}
