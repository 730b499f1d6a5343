package unnamed;

/** Stands in for Compose runtime's SlotTable as Unstar reads it: valueFor gives an anchor's group index. */
public interface Sprite {
    int valueFor(Texture anchor);
}
