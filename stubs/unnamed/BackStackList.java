package unnamed;

import java.util.ArrayList;

/** Stands in for navigation's back-stack list: entries from the start destination (first) to the top. */
public final class BackStackList extends ArrayList<BackStackEntry> {
  public int count() {
    return size();
  }
}
