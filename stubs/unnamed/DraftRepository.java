package unnamed;

/** Stands in for Compose runtime's RememberManager as Unstar names it (no member is called). */
public interface DraftRepository {
}
