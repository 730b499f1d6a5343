package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands in for kotlinx.serialization's ListSerializer; hands on to it. */
public class ListCodec implements KSerializer<List<?>> {
    private final KSerializer<List<?>> list;

    public ListCodec(KSerializer element) {
        list = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return list.getDescriptor();
    }

    @Override
    public List<?> deserialize(Decoder decoder) {
        return list.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, List<?> value) {
        list.serialize(encoder, value);
    }

    /** A label list in the messages table's format (ListFormat), as SyncCoroutine stores a change. */
    @SuppressWarnings("unchecked")
    public static String encode(List<?> labelIds) {
        return ListFormat.join((List<String>) labelIds);
    }
}
