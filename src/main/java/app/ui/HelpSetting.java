package app.ui;

/** The "help" setting of SettingsState: whether the screen shows its hint banners. */
public enum HelpSetting {
    Hints,
    None
}
