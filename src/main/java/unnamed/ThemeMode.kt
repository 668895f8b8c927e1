package unnamed

/**
 * The theme choice stored by name() under "theme_mode" in "theme_settings". The order is used by
 * ordinal: 0 follows the system, 1 is light, 2 and 3 are dark (Black also blackens the surfaces).
 */
enum class ThemeMode {
    Auto,
    Light,
    Dark,
    Black,
}
