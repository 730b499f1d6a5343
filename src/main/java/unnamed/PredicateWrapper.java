/*
 * Adapts two owner checks to a Predicate. Kind 0 casts the tested object to ro1 and calls owner.d.
 * Any other kind casts it to jb0 and calls owner.b, each call also taking the stored node.
 */
package unnamed;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final byte kind;
    public final yd0 owner;
    public final jb0 node;

    public PredicateWrapper(yd0 owner, jb0 node, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.node = node;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        byte kind = this.kind;
        jb0 node = this.node;
        yd0 owner = this.owner;
        switch (kind) {
            case 0:
                return owner.d(node, (ro1) obj);
            default:
                // A tested object of the wrong type throws ClassCastException at the cast.
                return owner.b(node, (jb0) obj);
        }
    }
}
