package unnamed;

/** Stands in for the content-transition scope (renamed) whose pane EmailContentLambda lays out; the stand-in animates nothing. */
public class EmailViewModel {
}
