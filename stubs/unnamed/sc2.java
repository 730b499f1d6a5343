package unnamed;

/** Stands in for an unidentified Compose value made from an int (DefaultStateSupplier kind 0); it holds the int. */
public final class sc2 {
    public final int value;

    public sc2(int value) {
        this.value = value;
    }
}
