package app.dradetra.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ByteUtils;
import unnamed.ComposeUtils;
import unnamed.DataClassHelpers;
import unnamed.GeneratedDescriptor;
import unnamed.HiddenApi;
import unnamed.LongTypeSerializer;
import unnamed.PluginSerializer;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.UnknownElementException;

/**
 * All three elements are optional, and absent ones become null, 0 and null. Since no field is
 * required, even an empty structure reads successfully.
 */
public final class GBody {
  public static final GBodyCompanion Companion = new GBodyCompanion();
  public final String attachmentId;
  public final long size;
  public final String data;

  // Used by the serializer; each bit of seen marks a property that was read.
  public GBody(int seen, String attachmentId, long size, String data) {
    // There is no missing-field check. seen = 0 is valid and yields attachmentId null, size 0 and
    // data null. These defaults must match the skip conditions in serialize.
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
      if (!ComposeUtils.areEqual(this.attachmentId, other.attachmentId)) {
        return false;
      } else if (this.size != other.size) {
        return false;
      } else {
        return ComposeUtils.areEqual(this.data, other.data);
      }
    }
  }

  @Override
  public final int hashCode() {
    String id = this.attachmentId;
    int dataHash = 0;
    int idHash;
    if (id == null) {
      idHash = 0;
    } else {
      idHash = id.hashCode();
    }

    long size = this.size;
    String body = this.data;
    if (body != null) {
      dataHash = body.hashCode();
    }

    // Null strings count as 0. attachmentId's hash is multiplied by 31 before size is mixed in,
    // and then data's hash is added. equals compares the same three fields, so equal objects hash
    // alike.
    return DataClassHelpers.mixLongHash(idHash * 31, 31, size) + dataHash;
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

  @HiddenApi
  public static final class $serializer implements PluginSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // true marks each element as optional. The index order fixes the seen bits 1, 2 and 4 and
      // the order of childSerializers.
      GeneratedDescriptor generated = new GeneratedDescriptor("app.dradetra.data.GBody", INSTANCE, 3);
      generated.addElement("attachmentId", true);
      generated.addElement("size", true);
      generated.addElement("data", true);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      StringTypeSerializer stringSerializer = StringTypeSerializer.INSTANCE;
      KSerializer idSerializer = ComposeUtils.nullable(stringSerializer);
      KSerializer dataSerializer = ComposeUtils.nullable(stringSerializer);
      return new KSerializer[]{idSerializer, LongTypeSerializer.INSTANCE, dataSerializer};
    }

    @Override
    public final GBody deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
      int seen = 0;
      String attachmentId = null;
      String data = null;
      long size = 0L;
      boolean reading = true;
      while (reading) {
        // -1 ends the loop and indices above 2 throw UnknownElementException. A repeated element
        // overwrites the earlier value.
        int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              if (index != 2) {
                throw new UnknownElementException(index);
              }

              data = (String) input.decodeNullableElement(descriptor, 2, StringTypeSerializer.INSTANCE, data);
              seen |= 4;
              continue;
            }

            size = input.decodeLongElement(descriptor, 1);
            seen |= 2;
            continue;
          }

          attachmentId = (String) input.decodeNullableElement(descriptor, 0, StringTypeSerializer.INSTANCE, attachmentId);
          seen |= 1;
          continue;
        }

        reading = false;
      }

      input.endStructure(descriptor);
      return new GBody(seen, attachmentId, size, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, GBody value) {
      String data = value.data;
      long size = value.size;
      String attachmentId = value.attachmentId;
      SerialDescriptor descriptor = $serializer.descriptor;
      kotlinx.serialization.json.internal.c output = new kotlinx.serialization.json.internal.c(encoder.beginStructure(descriptor));
      if (output.v(descriptor) || attachmentId != null) {
        output.r(descriptor, 0, StringTypeSerializer.INSTANCE, attachmentId);
      }

      // A size of 0 is omitted unless v(descriptor) returns true. On read, the constructor default
      // restores it as 0.
      if (output.v(descriptor) || size != 0L) {
        output.p(descriptor, 1);
        output.m(size);
      }

      if (output.v(descriptor) || data != null) {
        output.r(descriptor, 2, StringTypeSerializer.INSTANCE, data);
      }

      output.u(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return ByteUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (GBody) value);
    }
  }
}
