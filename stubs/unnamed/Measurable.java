package unnamed;

/**
 * Stands in for Compose's Measurable (renamed): e measures under packed constraints; g, Y, b0, R
 * are the min intrinsic width, min intrinsic height, max intrinsic width and max intrinsic height.
 */
public interface Measurable {
    Placeable e(long constraints);

    int g(int height);

    int Y(int width);

    int b0(int height);

    int R(int width);
}
