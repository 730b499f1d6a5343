/*
 * Holds one message decoded from the server's JSON and writes it back out, using the
 * kotlinx.serialization serializer spelled out in the nested $serializer. Decoding reads elements
 * in whatever order they arrive into a six-slot array and records each one as a bit in a mask. The
 * mask then goes to the constructor, which fills defaults for absent optional elements and throws
 * when id or threadId is missing. Encoding goes the other way and leaves out optional elements
 * that equal their defaults. The payload is decoded by GPart's serializer, so the whole MIME tree
 * is read in the same pass.
 */
package app.dradetra.data;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * A message as the mail server's JSON gives it (users.messages.get): id and threadId are
 * required; absent labelIds, snippet, internalDate and payload become [], "", null and null.
 */
public final class GMessage {
  public final String id;
  public final String threadId;
  public final List<String> labelIds;
  public final String snippet;
  public final String internalDate;
  public final GPart payload;

  /**
   * Bit n of seen is set when element n was present in the input; bits 0 and 1 (together 3) are id
   * and threadId. For example, seen = 0b000111 (7) means id, threadId and labelIds were read, so
   * snippet becomes "" and internalDate and payload become null.
   */
  public GMessage(int seen, String id, String threadId, List<String> labelIds, String snippet, String internalDate, GPart payload) {
    // Both required bits must be set. If only id was read, seen & 3 is 1 and the call throws,
    // naming the missing field from the descriptor.
    if ((seen & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
    }
    this.id = id;
    this.threadId = threadId;
    this.labelIds = (seen & 4) == 0 ? CollectionsKt.emptyList() : labelIds;
    this.snippet = (seen & 8) == 0 ? "" : snippet;
    this.internalDate = (seen & 16) == 0 ? null : internalDate;
    this.payload = (seen & 32) == 0 ? null : payload;
  }

  public static KSerializer serializer() {
    return $serializer.INSTANCE;
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // The order of the elements here fixes the index used everywhere else in this class: the bit
      // in seen, the slot in values and the position in childSerializers. There are six elements,
      // so the mask uses bits 0 to 5.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.GMessage", INSTANCE, 6);
      // The second argument marks an element as optional. id and threadId are the only required
      // ones, which matches the mask 3 checked in the constructor.
      generated.addElement("id", false);
      generated.addElement("threadId", false);
      generated.addElement("labelIds", true);
      generated.addElement("snippet", true);
      generated.addElement("internalDate", true);
      generated.addElement("payload", true);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      // There is one serializer per element, in descriptor order. The nullable wrappers on
      // internalDate and payload let an explicit JSON null decode as null.
      StringSerializer string = StringSerializer.INSTANCE;
      return new KSerializer[]{string, string, BuiltinSerializersKt.ListSerializer(string), string,
          BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(GPart.$serializer.INSTANCE)};
    }

    @Override
    public GMessage deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] children = childSerializers();
      int seen = 0;
      Object[] values = new Object[6];
      // decodeElementIndex returns -1 at the end of the object. The update clause sets the
      // element's bit after each element, so a repeated key overwrites its slot and sets the same
      // bit again.
      for (int index; (index = input.decodeElementIndex(descriptor)) != -1; seen |= 1 << index) {
        switch (index) {
          case 0, 1, 3 -> values[index] = input.decodeStringElement(descriptor, index);
          // The previous slot value is passed in so the decoder can merge a repeated element; on
          // first sight it is null.
          case 2 -> values[2] = input.decodeSerializableElement(descriptor, 2, children[2], values[2]);
          case 4, 5 -> values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
          // Reached only if the format reports an index outside 0 to 5.
          default -> throw new UnknownFieldException(index);
        }
      }
      // endStructure comes after the loop and before the object is built, so the decoder finishes
      // consuming the JSON object first.
      input.endStructure(descriptor);
      return new GMessage(seen, (String) values[0], (String) values[1], (List<String>) values[2], (String) values[3],
          (String) values[4], (GPart) values[5]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
      GMessage value = (GMessage) object;
      KSerializer[] children = childSerializers();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.id);
      output.encodeStringElement(descriptor, 1, value.threadId);
      // labelIds is left out when it equals the default the constructor would restore, so decoding
      // the output gives an equal message. shouldEncodeElementDefault lets the format force it out
      // anyway; snippet, internalDate and payload below follow the same rule.
      if (output.shouldEncodeElementDefault(descriptor, 2) || !value.labelIds.isEmpty()) {
        output.encodeSerializableElement(descriptor, 2, children[2], value.labelIds);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.snippet.length() != 0) {
        output.encodeStringElement(descriptor, 3, value.snippet);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.internalDate != null) {
        output.encodeNullableSerializableElement(descriptor, 4, children[4], value.internalDate);
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.payload != null) {
        output.encodeNullableSerializableElement(descriptor, 5, children[5], value.payload);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
