/*
 * Wraps a Source and hands it to each SourceIterator it creates. Equality is identity only, while
 * hashCode is taken from the wrapped source.
 */
package unnamed;

public final class ValueHolder extends SourceBase {
    public final Source source;

    public ValueHolder(Source src) {
        source = src;
    }

    @Override
    public final SourceIteratorBase createIterator() {
        return new SourceIterator(source);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
