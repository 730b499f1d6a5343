/*
 * Models one node of a message's MIME tree and serializes it with a nested serializer of the same
 * shape as GMessage's. Decoding collects up to five elements into an array, together with a
 * bitmask of which ones were present, and the constructor swaps in defaults for the absent ones.
 * The parts element uses this same serializer instance for its list items, so nested multipart
 * bodies decode recursively to whatever depth the JSON has. Headers and body are handed to the
 * GHeader and GBody serializers, which are obtained through their companions.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * One MIME part of a message as the mail server's JSON gives it. Every element is optional:
 * mimeType becomes "", parts an empty list, and filename, headers and body null.
 */
public final class GPart {
  public final String mimeType;
  public final String filename;
  public final List<GHeader> headers;
  public final GBody body;
  public final List<GPart> parts;

  /**
   * No element is required, so unlike GMessage there is no missing-field check: an empty JSON
   * object gives seen = 0 and a part with every default. With seen = 0b01001 (9), mimeType and
   * body are taken from the input and the other three fall back to their defaults.
   */
  public GPart(int seen, String mimeType, String filename, List<GHeader> headers, GBody body, List<GPart> parts) {
    this.mimeType = (seen & 1) == 0 ? "" : mimeType;
    this.filename = (seen & 2) == 0 ? null : filename;
    // headers falls back to null while parts falls back to an empty list, so readers of headers
    // must handle null as well as an empty list.
    this.headers = (seen & 4) == 0 ? null : headers;
    this.body = (seen & 8) == 0 ? null : body;
    this.parts = (seen & 16) == 0 ? CollectionsKt.emptyList() : parts;
  }

  public static KSerializer serializer() {
    return $serializer.INSTANCE;
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // Indices 0 to 4 here are the bit positions in seen, the slots in values and the positions
      // in childSerializers. Every element is added as optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.GPart", INSTANCE, 5);
      generated.addElement("mimeType", true);
      generated.addElement("filename", true);
      generated.addElement("headers", true);
      generated.addElement("body", true);
      generated.addElement("parts", true);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // parts uses INSTANCE itself as its item serializer, and that is what makes the tree
      // recursive. filename, headers and body are wrapped as nullable, so an explicit JSON null is
      // accepted for them.
      return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string),
          BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(GHeader.Companion.serializer())),
          BuiltinSerializersKt.getNullable(GBody.Companion.serializer()), BuiltinSerializersKt.ListSerializer(INSTANCE)};
    }

    @Override
    public GPart deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] children = childSerializers();
      int seen = 0;
      Object[] values = new Object[5];
      // The -1 from decodeElementIndex ends the object. After the switch, bit 1 << index is set
      // for the element just read.
      for (int index; (index = input.decodeElementIndex(descriptor)) != -1; seen |= 1 << index) {
        switch (index) {
          case 0 -> values[0] = input.decodeStringElement(descriptor, 0);
          // filename, headers and body share the nullable path. The earlier slot value is passed
          // in so a repeated element can be merged.
          case 1, 2, 3 -> values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
          case 4 -> values[4] = input.decodeSerializableElement(descriptor, 4, children[4], values[4]);
          default -> throw new UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      return new GPart(seen, (String) values[0], (String) values[1], (List<GHeader>) values[2], (GBody) values[3],
          (List<GPart>) values[4]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
      GPart value = (GPart) object;
      KSerializer[] children = childSerializers();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each element is written only when it differs from the constructor's default, or when the
      // format asks for defaults. So an empty mimeType, a null filename, headers or body, and an
      // empty parts list are left out.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.mimeType.length() != 0) {
        output.encodeStringElement(descriptor, 0, value.mimeType);
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.filename != null) {
        output.encodeNullableSerializableElement(descriptor, 1, children[1], value.filename);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || value.headers != null) {
        output.encodeNullableSerializableElement(descriptor, 2, children[2], value.headers);
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.body != null) {
        output.encodeNullableSerializableElement(descriptor, 3, children[3], value.body);
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || !value.parts.isEmpty()) {
        output.encodeSerializableElement(descriptor, 4, children[4], value.parts);
      }
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
