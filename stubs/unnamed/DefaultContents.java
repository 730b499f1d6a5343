package unnamed;

/** Stands in for SnackbarHost's default snackbar slot: a RunRequest carries no text, so it draws nothing. */
public final class DefaultContents {
    public static final ComposeState emptyContent = new ContentLambda(0, false, (kotlin.jvm.functions.Function3) (data, composer, changed) -> kotlin.Unit.INSTANCE);
}
