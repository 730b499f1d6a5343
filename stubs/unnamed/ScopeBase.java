package unnamed;

/** Stands in for ScopeWrapper's unidentified library base class (no member is called). */
public abstract class ScopeBase {
}
