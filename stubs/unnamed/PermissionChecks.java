package unnamed;

import java.util.List;

/** Stands in for merged library constants and helpers; join is the label list format (ListFormat.join). */
public final class PermissionChecks {
    private PermissionChecks() {}

    public static String join(List<String> labelIds) {
        return ListFormat.join(labelIds);
    }

    // The selection bar's icon contents (MailComposable case 3), each with its description as text.
    public static final ComposeState ArchiveIcon = iconContent("Outlined.Archive", "Archive");
    public static final ComposeState MoveIcon = iconContent("AutoMirrored.Outlined.DriveFileMove", "Move");
    public static final ComposeState LabelIcon = iconContent("AutoMirrored.Outlined.Label", "Label");
    public static final ComposeState SpamIcon = iconContent("Outlined.Report", "Spam");
    public static final ComposeState NotSpamIcon = iconContent("Outlined.ReportOff", "Not spam");
    public static final ComposeState TrashIcon = iconContent("Outlined.Delete", "Trash");

    private static ComposeState iconContent(String art, String description) {
        return new ContentLambda(art.hashCode(), false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            uu0.a(bv0.placeholder(art), description, null, 0L, (Composer) composer, 48, 12);
            return kotlin.Unit.INSTANCE;
        });
    }
}
