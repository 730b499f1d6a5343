package unnamed;

import java.util.ArrayList;

/** Stands in for Material3's FadeInFadeOutState: the current key, the items shown and the scope to redraw. */
public final class RecipientHolder {
    public Object current;
    public ArrayList entries;
    public RecomposeScope scope;
}
