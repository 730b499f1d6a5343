package unnamed;

/** Stands in for Kotlin's Function2 under the name ComposeActionCoroutine and SegmentedControlContent implement (a ScopeBlock). */
public interface BinaryFunction extends ScopeBlock {
}
