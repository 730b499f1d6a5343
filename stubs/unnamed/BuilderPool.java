package unnamed;

import org.jsoup.internal.StringUtil;

/** Stands in for jsoup's StringUtil builder pool; hands on to it. */
public final class BuilderPool {
    private BuilderPool() {}

    public static StringBuilder borrow() {
        return StringUtil.borrowBuilder();
    }

    public static String release(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }
}
