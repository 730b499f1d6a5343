package unnamed;

/** Stands in for Compose's Modifier.Companion as MailboxScreen names it (see Mod). */
public interface UiModifierRoot extends UiModifier {
    Mod INSTANCE = Mod.EMPTY;
}
