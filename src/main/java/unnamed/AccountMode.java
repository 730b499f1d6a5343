/*
 * Enumerates the three account modes: none, live and demo.
 */
package unnamed;

public enum AccountMode {
    NONE,
    LIVE,
    DEMO;

    AccountMode() {}
}
