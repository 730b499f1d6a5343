package unnamed;

/** Stands in for androidx.activity's EdgeToEdge on API 35, where edge-to-edge is the default. */
public class InsetsApi35 extends InsetsApi30 {
}
