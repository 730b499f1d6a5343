/*
 * Orders SortItem objects by the int that str.key derives from each item's key. Kinds 0 and 1 sort
 * ascending, while kind 2 and any other value swap the operands to sort descending. For example,
 * with keys mapping to 3 and 5, kind 0 returns a negative result and kind 2 a positive one.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte kind;
    public final KeyFunction str;

    public KeyComparator(KeyFunction str, byte kind) {
        this.kind = kind;
        this.str = str;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ((Comparable)Integer.valueOf(this.str.key(((SortItem)a).key))).compareTo((Object)Integer.valueOf(this.str.key(((SortItem)b).key)));
            case 1:
                return ((Comparable)Integer.valueOf(this.str.key(((SortItem)a).key))).compareTo((Object)Integer.valueOf(this.str.key(((SortItem)b).key)));
            case 2:
                return ((Comparable)Integer.valueOf(this.str.key(((SortItem)b).key))).compareTo(Integer.valueOf(this.str.key(((SortItem)a).key)));
        }
        return ((Comparable)Integer.valueOf(this.str.key(((SortItem)b).key))).compareTo(Integer.valueOf(this.str.key(((SortItem)a).key)));
    }
}
