package unnamed;

/** Stands in for jsoup's TokeniserState (renamed): the states a fragment parse may start in. */
public enum d23 {
    Data, ScriptData, PLAINTEXT
}
