package unnamed;

/** Stands in for an unidentified library scope type that ScopeWrapper holds (no member is called). */
public interface Scope {
}
