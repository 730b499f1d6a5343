package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for Kotlin's Charsets under the names the files read; all are UTF-8. */
public class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset text = UTF_8;
    public static final Charset message = UTF_8;
}
