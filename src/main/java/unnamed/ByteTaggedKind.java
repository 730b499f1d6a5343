/*
 * KindBase subclass that is always built with byte tag zero, whatever value the constructor
 * receives.
 */
package unnamed;

public final class ByteTaggedKind extends KindBase {
    public ByteTaggedKind(Object value) {
        super((byte) 0);
    }
}
