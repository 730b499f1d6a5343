package unnamed;

/** The "Swipe left" row's option labels: the same as the right swipe's. */
public final class SwipeEndDefaults {
    public static final SwipeStartDefaults NONE = SwipeStartDefaults.NONE;
}
