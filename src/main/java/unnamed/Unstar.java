/*
 * A shared Operation whose execute reads a Texture and a Sprite from its arguments and writes the
 * Sprite's value for that Texture through the Painter, between beginUpdate and endUpdate.
 */
package unnamed;

public final class Unstar extends Operation {
    /**
     * Built once with 0, 2 and 1, passed unchanged to the Operation constructor.
     */
    public static final Unstar INSTANCE = new Unstar(0, 2, 1);

    public Unstar(int aClass, int raw, int index) {
        super(aClass, raw, index);
    }

    @Override
    public final void execute(Args content, Applier flingScroller, Painter routeInterface, DraftRepository streamConfiguration, Flags location) {
        // Writes the value derived from argument 0 under the key held in argument 1.
        final Sprite key = (Sprite) content.get(1);
        final Texture colorSyntax = (Texture) content.get(0);
        routeInterface.beginUpdate();
        // valueFor is computed inside the update bracket, just before write.
        routeInterface.write(key, key.valueFor(colorSyntax));

        routeInterface.endUpdate();

    }
}
