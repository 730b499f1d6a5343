package unnamed;

/** Stands in for Compose's LazyLayoutKeyIndexMap: the index of an item key. */
public interface KeyFunction {
    int key(Object key);
}
