package unnamed;

/** Stands in for Compose UI's SemanticsPropertyReceiver (renamed): the content description set on it. */
public final class zg2 {
    public String contentDescription;
}
