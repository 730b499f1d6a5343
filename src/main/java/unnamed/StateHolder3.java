/*
 * Holds one mutable Payload reference, which stays null until assigned.
 */
package unnamed;

public final class StateHolder3 {
    public Payload payload;

    public StateHolder3() {
    }
}
