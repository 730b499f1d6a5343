/*
 * Declares a final subclass of BaseType that adds no members.
 */
package unnamed;

public final class PlainSubtype extends BaseType {}
