package unnamed

/** The "theme" setting: follow the system, or always light or dark. */
enum class ThemeMode {
    SYSTEM, LIGHT, DARK;

    companion object {
        @JvmField val options: List<ThemeMode> = entries
    }
}
