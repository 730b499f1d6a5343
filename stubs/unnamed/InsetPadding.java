package unnamed;

/** Stands in for foundation's PaddingValues as MailComposable names it (InsetValues is one). */
public interface InsetPadding {
}
