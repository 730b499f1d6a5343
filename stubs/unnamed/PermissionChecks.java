package unnamed;

import java.util.List;

/** Stands in for merged library constants and helpers; join is the label list format (ListFormat.join). */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static String join(List<String> labelIds) {
        return ListFormat.join(labelIds);
    }
}
