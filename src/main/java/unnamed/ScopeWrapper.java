/*
 * Wraps a Scope as a ScopeBase, keeping it in a final field.
 */
package unnamed;

public final class ScopeWrapper extends ScopeBase {
    public final Scope scope;

    public ScopeWrapper(Scope scope) {
        this.scope = scope;
    }
}
