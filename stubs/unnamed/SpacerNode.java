package unnamed;

/** Stands in for Compose foundation's Spacer: an empty node sized by its modifier (Spacers is the same call). */
public final class SpacerNode {
    public static void a(Composer composer, Object modifier) {
        Widgets.open(composer, Widgets.BOX, modifier);
        composer.endGroup(true);
    }
}
