package unnamed;

/** Stands in for jsoup's selector self-check switch (renamed): a is its mode; 0, the check is off. */
public final class vq1 {
    private vq1() {
    }

    public static int a() {
        return 0;
    }
}
