package unnamed;

import java.util.List;

/** Stands in for Compose's AnnotatedString (renamed): g the text, f its ranges (null when none). */
public final class ld {
    public final String g;
    public final List f;

    public ld(String text) {
        this(text, null);
    }

    public ld(String text, List ranges) {
        this.g = text;
        this.f = ranges == null || ranges.isEmpty() ? null : ranges;
    }
}
