package unnamed;

/** Stands in for Compose's PathNode: one path command letter with its numbers; c is Close. */
public class ww1 {
    public static final ww1 c = new ww1('Z');
    public final char command;
    public final float[] args;

    public ww1(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
