package unnamed;

/** Stands in for the boxed content colour as MailComposable names it (bodyStyle is the colour; see ScaleHolder). */
public class Typography {
    public final long bodyStyle;

    public Typography(long bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
