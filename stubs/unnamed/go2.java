package unnamed;

import java.util.StringJoiner;

/** Stands in for jsoup's StringUtil.StringJoiner (renamed), over the JDK's. */
public final class go2 {
    public final StringJoiner joiner;

    public go2(String separator) {
        joiner = new StringJoiner(separator);
    }
}
