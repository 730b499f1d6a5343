/*
 * Represents a body part made of an optional attachment id, a size and an optional data string,
 * and serializes it with every element optional. Decoding records a seen bit per element index,
 * and the mask constructor puts null, 0 or null in place of any element not read, so even an empty
 * structure decodes without error. Encoding leaves out elements equal to those defaults unless the
 * encoder asks for them, which keeps a round trip equal under equals.
 */
package app.dradetra.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DataClassHelpers;

/**
 * Its only constructor takes a seen mask, so a direct caller must pass the bits for the fields it
 * wants kept.
 */
public final class GBody {
  public static final GBodyCompanion Companion = new GBodyCompanion();
  public final String attachmentId;
  public final long size;
  public final String data;

  // Used by the serializer; each bit of seen marks a property that was read.
  public GBody(int seen, String attachmentId, long size, String data) {
    // No bit is required. seen = 0 yields attachmentId null, size 0 and data null; seen = 2 with
    // size 512 keeps 512 and still sets both strings to null.
    if ((seen & 1) == 0) {
      this.attachmentId = null;
    } else {
      this.attachmentId = attachmentId;
    }

    if ((seen & 2) == 0) {
      this.size = 0L;
    } else {
      this.size = size;
    }

    if ((seen & 4) == 0) {
      this.data = null;
    } else {
      this.data = data;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof GBody)) {
      return false;
    } else {
      GBody other = (GBody) o;
      if (!Intrinsics.areEqual(this.attachmentId, other.attachmentId)) {
        return false;
      } else if (this.size != other.size) {
        return false;
      } else {
        return Intrinsics.areEqual(this.data, other.data);
      }
    }
  }

  @Override
  public final int hashCode() {
    String id = this.attachmentId;
    // Multiplies attachmentId's hash by 31, folds in size through the helper, then adds data's
    // hash. Each null string counts as 0, and the three fields are the same ones equals compares.
    int dataHash = 0;
    int idHash;
    if (id == null) {
      idHash = 0;
    } else {
      idHash = id.hashCode();
    }

    String body = this.data;
    if (body != null) {
      dataHash = body.hashCode();
    }

    return DataClassHelpers.mixLongHash(idHash * 31, 31, this.size) + dataHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("GBody(attachmentId=");
    builder.append(this.attachmentId);
    builder.append(", size=");
    builder.append(this.size);
    builder.append(", data=");
    builder.append(this.data);
    builder.append(")");
    return builder.toString();
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // All three elements are added as optional, which is why the mask constructor has no
      // missing-field check.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.GBody", INSTANCE, 3);
      generated.addElement("attachmentId", true);
      generated.addElement("size", true);
      generated.addElement("data", true);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer idSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer dataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // Nullable wrappers serve the two strings and a plain long serializer serves size, in
      // element order.
      return new KSerializer[]{idSerializer, LongSerializer.INSTANCE, dataSerializer};
    }

    @Override
    public final GBody deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int seen = 0;
      String attachmentId = null;
      String data = null;
      long size = 0L;
      boolean reading = true;
      while (reading) {
        // -1 ends the loop and indices above 2 throw UnknownFieldException. A repeated element
        // overwrites the earlier value.
        int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                throw new UnknownFieldException(index);
              }

              // Bit 4 is set even when the decoded data is null, and the constructor then keeps
              // that null, which matches the default anyway.
              data = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, data);
              seen |= 4;
              continue;
            }

            size = input.decodeLongElement(descriptor, 1);
            seen |= 2;
            continue;
          }

          attachmentId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, attachmentId);
          seen |= 1;
          continue;
        }

        reading = false;
      }

      input.endStructure(descriptor);
      // The constructor applies defaults for every bit left unset.
      return new GBody(seen, attachmentId, size, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, GBody value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // attachmentId is skipped when null unless the encoder forces defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.attachmentId != null) {
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.attachmentId);
      }

      // A size of 0 is omitted unless shouldEncodeElementDefault returns true. On read, the
      // constructor default restores it as 0.
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.size != 0L) {
        output.encodeLongElement(descriptor, 1, value.size);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.data);
      }

      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value of another type fails the cast.
      serialize(encoder, (GBody) value);
    }
  }
}
