package unnamed;

/** The compose screen's controller as its top-bar button hands it to an action (the draft's view model). */
public interface DraftController {
}
