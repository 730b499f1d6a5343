/*
 * One callback class with two behaviours, chosen by kind. Kind 0 receives a new Selection, stores
 * it in the state, and rebuilds the list of selected texts. That list comes from the container's
 * registry, sorted against the container's coordinates. Any other kind receives a DisposalScope,
 * binds the SelectionState to this container and returns a SelectionBinding. It fails if the state
 * already belongs to a different container.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class SelectionStateCallback implements SelectionHandler {
    /**
     * 0 selects the selection-update branch of apply; any other value selects the binding branch.
     */
    public final byte kind;
    public final SelectionState selectionState;
    public final SelectionContainer selectionContainer;

    public SelectionStateCallback(SelectionState selectionState, SelectionContainer selectionContainer, byte b) {
        this.kind = b;
        this.selectionState = selectionState;
        this.selectionContainer = selectionContainer;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        SelectionContainer container = this.selectionContainer;
        SelectionState selectionState = this.selectionState;
        switch (kind) {
            case 0:
                {
                    Selection selection = (Selection) obj;
                    selectionState.selection.setValue(selection);
                    SelectableRegistry registry = container.registry;
                    Object texts;
                    // Without container coordinates or any subselection, the selected texts become
                    // the shared empty list and no sorting is done.
                    if (container.containerCoordinates() != null && registry.subselections().size != 0) {
                        ArrayList list = new ArrayList<>();
                        texts = list;
                        ArrayList sorted = registry.sort(container.requireContainerCoordinates());
                        // The iterator starts past the end, so the search walks from the last
                        // sorted selectable toward the first.
                        ListIterator iterator = sorted.listIterator(sorted.size());
                        // Find the last selectable with a non-empty selection, then collect the selected texts.
                        while (true) {
                            int lastIndex;
                            if (iterator.hasPrevious()) {
                                Selectable selectable = (Selectable) iterator.previous();
                                Selection subselection = (Selection) registry.subselections().get(selectable.selectableId);
                                // A missing subselection, or one whose start and end offsets are
                                // equal, selects nothing and is passed over.
                                if (subselection == null || subselection.start.offset == subselection.end.offset) {
                                    continue;
                                }
                                // After previous(), nextIndex is the index of the element just
                                // returned. With five sorted selectables and the match at index 3,
                                // lastIndex is 3, so the copy loop covers indices 0 to 3.
                                lastIndex = iterator.nextIndex();
                            } else {
                                // No selectable has a non-empty subselection, so the text list is
                                // left empty.
                                lastIndex = -1;
                            }
                            if (lastIndex != -1) {
                                int size = lastIndex + 1;
                                // Every selectable up to the last non-empty one that has a
                                // subselection contributes in sorted order. Collapsed ones
                                // before it contribute empty text.
                                for (int i = 0; i < size; i++) {
                                    Selectable selectable = (Selectable) sorted.get(i);
                                    Selection subselection = (Selection) registry.subselections().get(selectable.selectableId);
                                    if (subselection != null) {
                                        AnnotatedText text = selectable.getText();
                                        // The start and end offsets are packed into one long, and
                                        // the subSequence bounds are read back through
                                        // RangeBounds.min and max rather than taken from start and
                                        // end directly.
                                        long range = RangePacking.pack(subselection.start.offset, subselection.end.offset);
                                        list.add(text.subSequence(RangeBounds.min(range), RangeBounds.max(range)));
                                    }
                                }
                            }
                            // The loop reaches this break only after a match or after the start of
                            // the list; entries that are passed over go back through continue.
                            break;
                        }
                    } else {
                        texts = EmptyListValue.instance;
                    }
                    // selectedTexts is replaced on every selection update, including with an empty
                    // list.
                    selectionState.selectedTexts.setValue(texts);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    DisposalScope scope = (DisposalScope) obj;
                    SelectionContainer bound = selectionState.container;
                    SelectionBinding binding = null;
                    // The binding is refused only when the state is already bound to a different
                    // container. An unbound state, or one bound to this same container, is bound
                    // again.
                    if (bound != null && bound != container) {
                        // If Checks.fail returns rather than throwing, binding stays null and null
                        // is returned.
                        Checks.fail("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else if (bound != null && bound != container) {
                        Checks.fail("A SelectionState can only be bound to one SelectionContainer. Please use rememberSelectionState() to create a unique state for each container.");
                    } else {
                        // The container is recorded on the state before the binding is made, so a
                        // later call with another container fails the check above.
                        selectionState.container = container;
                        binding = new SelectionBinding(selectionState, container, (byte) 6);
                    }
                    return binding;
                }
        }
    }
}
