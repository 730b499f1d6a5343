/*
 * A composable body object whose behavior is chosen by kind. Kinds 0 and 1 hand the selection
 * container and state to PermissionChecks.show or MenuHelper.show. Any other kind, including the 2
 * set by the two-argument constructor, renders the state's content first. Then, if the container
 * has focus, shows handles and holds a non-collapsed selection, it emits one selection handle for
 * the start and one for the end. Each handle takes its direction, crossed flag and horizontal
 * offset from the container's current selection and text layout. Its drag observer, offset
 * provider and pointer handler are kept in the composer's remembered slots across recompositions.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class SegmentedControlContent implements BinaryFunction {

    /**
     * 0 and 1 pick the delegating branches; every other value runs the handle-rendering default
     * branch.
     */
    public final byte kind;
    public final ComposeState state;
    public final SelectionContainer menuState;

    /**
     * Takes state first and container second, the reverse of the other constructor, and always
     * selects the handle-rendering branch.
     */
    public SegmentedControlContent(ComposeState state, SelectionContainer menuState) {
        this.kind = 2;
        this.state = state;
        this.menuState = menuState;
    }

    // The kind picks which composable body this instance runs.
    @Override
    public final Object invoke(Object a, Object b) {
        byte k = this.kind;
        UnitValue u = UnitValue.instance;
        switch (k) {
            case 0 -> {
                UiComposer composer = (UiComposer) a;
                // b is ignored here; the changed flags come from ResourceLookup.changedFlags(49)
                // rather than from the caller.
                PermissionChecks.show(this.menuState, this.state, composer, ResourceLookup.changedFlags(49));
                return u;
            }
            case 1 -> {
                UiComposer composer = (UiComposer) a;
                MenuHelper.show(this.menuState, this.state, composer, ResourceLookup.changedFlags(49));
                return u;
            }
            default -> {
                UiComposer composer = (UiComposer) a;
                int changed = (Integer) b;
                // Bit 0 of changed is passed through, and the second argument is false only when
                // the low two bits equal 2: changed=2 gives (0, false), changed=3 gives (1, true),
                // changed=0 gives (0, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The wrapped content is always composed first, whether or not handles follow.
                    this.state.invoke(composer, 0);
                    if (this.menuState.hasFocus() && (Boolean) this.menuState.showHandles.getValue()) {
                        SelectionRange range = this.menuState.getSelection();
                        boolean checkNotNull;
                        // Handles need a selection whose endpoints are not at the same anchor; a
                        // null or collapsed selection falls through to the empty group below.
                        if (range == null) {
                            checkNotNull = false;
                        } else
                            checkNotNull = !ComposeUtils.sameAnchor(range.start, range.end);
                        if (checkNotNull) {
                            // Each startGroup must be matched by an endGroup in the same order;
                            // this outer group closes just before the early return.
                            composer.startGroup(1202520707);
                            // The selection is read again and may be null by now, in which case
                            // only an empty group is emitted.
                            SelectionRange range1 = this.menuState.getSelection();
                            if (range1 == null) {
                                composer.startGroup(-1376563746);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-1376563745);
                                composer.startGroup(1202522235);
                                // Ordered true then false, so the start handle is emitted before
                                // the end handle.
                                List items = ComposeUtils.listOfValues(new Boolean[]{true, false});
                                int i = 0;
                                for (int n = items.size(); i < n; i = i + 1) {
                                    boolean isStart = (Boolean) items.get(i);
                                    boolean observerChanged = composer.changed(isStart);
                                    // Each rememberedValue call reads the next slot, so the three
                                    // remembered reads in this loop must keep their order; a slot
                                    // is rebuilt when isStart changed or the slot is still empty.
                                    Object observerSlot = composer.rememberedValue();
                                    EmptySlot job = ComposerDefaults.empty;
                                    if (observerChanged || observerSlot == job) {
                                        observerSlot = new HandleDragObserver(isStart, menuState);
                                        composer.updateRememberedValue(observerSlot);
                                    }
                                    DragObserver listener = (DragObserver) observerSlot;
                                    boolean providerChanged = composer.changed(isStart);
                                    Object providerSlot = composer.rememberedValue();
                                    if (providerChanged || providerSlot == job) {
                                        // The start handle's provider gets byte 1 and the end
                                        // handle's gets byte 0.
                                        if (isStart) {
                                            providerSlot = new SyncUseCase(this.menuState, (byte) 1);
                                        } else {
                                            providerSlot = new SyncUseCase(this.menuState, (byte) 0);
                                        }
                                        composer.updateRememberedValue(providerSlot);
                                    }
                                    OffsetProvider action = (OffsetProvider) providerSlot;
                                    ThemeConfig th;
                                    if (isStart) {
                                        th = range1.start.direction;
                                    } else {
                                        th = range1.end.direction;
                                    }
                                    float offX;
                                    // Horizontal position of the endpoint's offset in its text
                                    // layout; if the selection, its layout entry or the layout
                                    // itself is missing, the offset falls back to 0.0f.
                                    if (!isStart) {
                                        SelectionRange range2 = this.menuState.getSelection();
                                        if (range2 == null) {
                                            offX = 0.0f;
                                        } else {
                                            RangeEndpoint ep = range2.end;
                                            LayoutEntry handleInfo = this.menuState.layoutFor(ep);
                                            if (handleInfo == null) {
                                                offX = 0.0f;
                                            } else {
                                                int off = ep.offset;
                                                TextLayout layout = (TextLayout) handleInfo.layoutSource.invoke();
                                                if (layout == null) {
                                                    offX = 0.0f;
                                                } else {
                                                    offX = LayoutMath.horizontalPosition(layout, off);
                                                }
                                            }
                                        }
                                    } else {
                                        SelectionRange range3 = this.menuState.getSelection();
                                        if (range3 == null) {
                                            offX = 0.0f;
                                        } else {
                                            RangeEndpoint ep1 = range3.start;
                                            LayoutEntry handleInfo = this.menuState.layoutFor(ep1);
                                            if (handleInfo == null) {
                                                offX = 0.0f;
                                            } else {
                                                int off = ep1.offset;
                                                TextLayout layout = (TextLayout) handleInfo.layoutSource.invoke();
                                                if (layout == null) {
                                                    offX = 0.0f;
                                                } else {
                                                    offX = LayoutMath.horizontalPosition(layout, off);
                                                }
                                            }
                                        }
                                    }
                                    HandlePosition openMenuAt = new HandlePosition(action);
                                    boolean atCanvasEdge = range1.crossed;
                                    // changedInstance compares the listener by instance, so a new
                                    // observer from the slot above also yields a new pointer
                                    // handler.
                                    boolean listenerChanged = composer.changedInstance(listener);
                                    Object handlerSlot = composer.rememberedValue();
                                    if (listenerChanged || handlerSlot == job) {
                                        handlerSlot = new PointerHandler(listener, (byte) 0);
                                        composer.updateRememberedValue(handlerSlot);
                                    }
                                    PointerInputEventHandler onOffsetDirtyLocal = (PointerInputEventHandler) handlerSlot;
                                    // The same listener is both the pointerInput key and the
                                    // handler's observer; 0L and the trailing 0 are passed as
                                    // fixed values.
                                    ComposeUtils.selectionHandle(
                                            openMenuAt,
                                            isStart,
                                            th,
                                            atCanvasEdge,
                                            0L,
                                            offX,
                                            PointerModifier.pointerInput(BaseModifier.instance, listener, onOffsetDirtyLocal),
                                            composer,
                                            0
                                    );
                                }
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                            // Returning here skips the empty group below, which is only emitted
                            // when no handles were drawn.
                            return u;
                        }
                    }
                    // The empty group keeps the group structure the same shape when handles are
                    // not shown.
                    composer.startGroup(-1374590254);
                    composer.endGroup(false);
                } else {
                    // The composer chose to skip, so neither the content nor the handles are
                    // composed.
                    composer.skipToGroupEnd();
                }
                return u;
            }
        }
    }

    /**
     * kind comes from b, so this constructor can select any of the branches.
     */
    public SegmentedControlContent(SelectionContainer menuState, ComposeState state, int i, byte b) {
        this.kind = b;
        this.menuState = menuState;
        this.state = state;
    }

}
