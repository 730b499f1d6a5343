package unnamed;

/** Stands in for androidx.activity's edge-to-edge implementation from API 35, where the system draws edge to edge itself. */
public class InsetsApi35 extends InsetsApi30 {
}
