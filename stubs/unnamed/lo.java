package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for kotlin.text.Charsets under renamed fields; the mail text is UTF-8. */
public final class lo {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset d = StandardCharsets.UTF_8;

    private lo() {}
}
