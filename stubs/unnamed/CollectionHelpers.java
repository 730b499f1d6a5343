package unnamed;

import java.util.List;

/** Stands in for Kotlin's collection helpers: firstOrNull and joinToString. */
public final class CollectionHelpers {
    private CollectionHelpers() {}

    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A null prefix or postfix is empty, and a null transform takes each item's string. */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      SelectionHandler transform, int defaults) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                // The defaults mask is ignored here, so a null separator appends "null" instead of
                // Kotlin's default ", ".
                out.append(separator);
            }
            out.append(transform == null ? String.valueOf(item) : (CharSequence) transform.apply(item));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    /** collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : fallback;
    }

    public static List<String> listOfOne(String item) {
        return java.util.Collections.singletonList(item);
    }

    public static boolean areEqual(Object a, String b) {
        return java.util.Objects.equals(a, b);
    }
}
