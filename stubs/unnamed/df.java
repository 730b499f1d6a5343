package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands in for kotlinx.serialization's ListSerializer under its renamed name. */
public final class df extends ListCodec {
    public df(KSerializer element) {
        super(element);
    }
}
