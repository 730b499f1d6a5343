/*
 * Property reference whose value is read from the inherited receiver field g. Kind 1 returns the
 * simple class name of g, and every other kind casts g to hn2 and returns its getValue. a
 * delegates to get, and c returns this object.
 */
package unnamed;

public final class TaggedProperty extends d32 implements d21 {
    public final byte kind;

    public TaggedProperty(Object receiver, Class clazz, String name, String method, int flags, byte type) {
        super(receiver, clazz, name, method, flags);
        this.kind = type;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final y11 c() {
        return this;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((hn2)this.g).getValue();
            case 1:
                return this.g.getClass().getSimpleName();
            case 2:
                return ((hn2)this.g).getValue();
            case 3:
                return ((hn2)this.g).getValue();
            case 4:
                return ((hn2)this.g).getValue();
        }
        return ((hn2)this.g).getValue();
    }
}
