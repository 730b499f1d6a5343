package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Merged match transforms; kind 20: a cid: reference becomes the inline image's data URL, when the message has it. */
public final class CidReplacer implements Function1 {
    public final Map images;
    public final byte kind;

    public CidReplacer(Map images, byte kind) {
        this.images = images;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        lg1 m = (lg1) match;
        Pair image = images == null ? null : (Pair) images.get(m.a().get(1));
        if (image == null) {
            return m.a().get(0);
        }
        return "data:" + image.getFirst() + ";base64," + image.getSecond();
    }
}
