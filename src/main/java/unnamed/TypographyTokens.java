/*
 * Holds two static na0 values, wrapping mc2 built from bytes 7 and 8.
 */
package unnamed;

public abstract class TypographyTokens {
    public static final na0 primaryTextStyle = new na0(new mc2((byte) 7), (byte) 0);
    public static final na0 secondaryTextStyle = new na0(new mc2((byte) 8), (byte) 0);
}
