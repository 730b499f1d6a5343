package unnamed;

/** Stands in for Compose's restart scope as PolicyHolder names it (see RecomposeHandle). */
public class RestartScope extends RecomposeHandle {
    public Object block;
}
