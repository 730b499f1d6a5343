package unnamed;

/** Stands in for Compose's ColorProducer: the colour a property (of a ColorValue state) holds now. */
public final class PropertyAdapter {
    private final TaggedProperty property;

    public PropertyAdapter(TaggedProperty property) {
        this.property = property;
    }

    public long color() {
        return ((ColorValue) property.get()).value;
    }
}
