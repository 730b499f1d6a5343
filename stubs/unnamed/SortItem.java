package unnamed;

/** Stands in for a lazy layout's measured item as the item animator sorts it: its key. */
public class SortItem {
    public Object key;
}
