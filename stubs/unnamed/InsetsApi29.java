package unnamed;

/** Stands in for androidx.activity's EdgeToEdgeApi29. */
public class InsetsApi29 extends InsetsApi28 {
}
