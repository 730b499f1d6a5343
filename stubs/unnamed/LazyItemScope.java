package unnamed;

/** Stands in for foundation's LazyItemScope (renamed), the receiver of a lazy list item. */
public interface LazyItemScope {
}
