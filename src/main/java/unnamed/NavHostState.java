package unnamed;

/** What the "welcome" route shows: the sign-in addresses in progress and the welcome screen. */
public final class NavHostState {
    public final StateHolder items;
    public final GraphContent content;

    public NavHostState(StateHolder items, GraphContent content) {
        this.items = items;
        this.content = content;
    }
}
