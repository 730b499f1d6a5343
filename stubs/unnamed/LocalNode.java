package unnamed;

import java.util.HashMap;

/** Stands in for a modifier node that reads modifier locals: the values its ancestors provide, by key. */
public class LocalNode {
    public final Locals locals = new Locals();

    public static final class Locals {
        final HashMap<NodeLocal, Object> values = new HashMap<>();

        public Object lookup(NodeLocal key) {
            return values.get(key);
        }
    }
}
