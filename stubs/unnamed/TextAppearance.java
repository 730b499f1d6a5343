package unnamed;

/** TextStyling under the name SettingsScreen and MailComposable use. */
public class TextAppearance extends TextStyling {
    public TextAppearance(float fontSize, FontWeight weight) {
        super(fontSize, weight);
    }
}
