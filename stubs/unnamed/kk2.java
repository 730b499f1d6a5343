package unnamed;

/**
 * Stands in for Compose runtime's SlotWriter (renamed): the group and slot arrays and the index
 * maps between anchors, groups and slots.
 */
public abstract class kk2 {
    public int[] groups;
    public Object[] slots;

    public abstract int anchorIndex(GroupAnchor anchor);

    public abstract int groupIndex(int group);

    public abstract int dataIndex(int[] groups, int index);

    public abstract int dataEndIndex(int[] groups, int index);

    public abstract int slotIndex(int dataIndex);
}
