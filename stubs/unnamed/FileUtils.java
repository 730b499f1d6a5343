package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** Stands in for the Kotlin standard library's File.deleteRecursively; hands on to it. */
public final class FileUtils {
    private FileUtils() {}

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
