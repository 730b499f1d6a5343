package unnamed;

import java.util.List;

/** ImageVector (bv0) under the name some callers use. */
public class VectorIcon extends bv0 {
    public VectorIcon(String name, List paths) {
        super(name, paths);
    }
}
