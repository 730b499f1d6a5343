package unnamed;

/** Stands in for Compose's Modifier as MailboxScreen and SettingsScreen name it (see Mod). */
public interface UiModifier {
    default UiModifier then(UiModifier other) {
        return Mod.of(this).plus(other);
    }
}
