package unnamed;

import java.util.List;

/** ImageVector (ImageVector) under the name some callers use. */
public class VectorIcon extends ImageVector {
    public VectorIcon(String name, List paths) {
        super(name, paths);
    }
}
