package unnamed;

/** The SlotWriter (kk2) under Unstar's names: beginUpdate/endUpdate bracket an insert, write moves a table's group in. */
public abstract class Painter extends kk2 {
    public abstract void beginUpdate();

    public abstract void write(Sprite table, int index);

    public abstract void endUpdate();
}
