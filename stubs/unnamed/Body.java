package unnamed;

/** Stands in for okhttp's ResponseBody under this name (hands on to it). */
public abstract class Body extends okhttp3.ResponseBody {
}
