package unnamed;

/** Stands in for jsoup's Document.OutputSettings (renamed): h is prettyPrint. */
public final class o70 implements Cloneable {
    public boolean h = true;

    @Override
    public o70 clone() {
        o70 copy = new o70();
        copy.h = h;
        return copy;
    }
}
