package unnamed;

/** Stands in for AnnotatedString's range test: [start, end) and [rangeStart, rangeEnd) overlap, or one holds the other. */
public final class Ranges {
    public static boolean intersects(int start, int end, int rangeStart, int rangeEnd) {
        return Math.max(start, rangeStart) < Math.min(end, rangeEnd) || (start <= rangeStart && rangeEnd <= end) || (rangeStart <= start && end <= rangeEnd);
    }
}
