package unnamed;

/** Stands in for navigation's Navigator, of which rememberNavController takes extra ones (MainActivity passes none). */
public abstract class SaverEntry {
}
