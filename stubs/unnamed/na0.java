package unnamed;

/** Stands in for Compose's ProvidableCompositionLocal (renamed; see LocalKey). */
public class na0 extends CompositionKey {
    public na0(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
