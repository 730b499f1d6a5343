package unnamed;

/** Stands in for Kotlin's Charsets; the same constants as TextCharsets. */
public final class CharsetConstants extends TextCharsets {}
