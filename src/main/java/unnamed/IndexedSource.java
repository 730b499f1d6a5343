/*
 * Interface for index navigation and counts, plus snapshots chosen by a long mask.
 */
package unnamed;

public interface IndexedSource {

    Object getValue();

    int getNextIndex(int j);

    int getPreviousIndex(int j);

    int getLastIndex(int j);

    int getCount(int j);

    IndexSnapshot getSnapshotAt(long mask);
}
