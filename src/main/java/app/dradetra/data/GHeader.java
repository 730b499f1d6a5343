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
import unnamed.PluginSerializer;
import unnamed.SerializationErrors;
import unnamed.StringTypeSerializer;
import unnamed.StructureDecoder;
import unnamed.UnknownElementException;

/**
 * Name/value pair. Both strings are required on read and written unconditionally.
 */
public final class GHeader {
  public static final GHeaderCompanion Companion = new GHeaderCompanion();
  public final String name;
  public final String value;

  // Used by the serializer; each bit of seen marks a property that was read.
  public GHeader(int seen, String name, String value) {
    // Mask 3 requires both name (bit 1) and value (bit 2). For example, seen = 2 means name was
    // absent and fails here.
    if (3 != (seen & 3)) {
      SerializationErrors.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.name = name;
      this.value = value;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof GHeader)) {
      return false;
    } else {
      GHeader other = (GHeader) o;
      if (!ComposeUtils.areEqual(this.name, other.name)) {
        return false;
      } else {
        return ComposeUtils.areEqual(this.value, other.value);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so name and value must be non-null. The result is value's hash
    // plus 31 times name's hash.
    return this.value.hashCode() + this.name.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return DataClassHelpers.concat("GHeader(name=", this.name, ", value=", this.value, ")");
  }

  @HiddenApi
  public static final class $serializer implements PluginSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      GeneratedDescriptor generated = new GeneratedDescriptor("app.dradetra.data.GHeader", INSTANCE, 2);
      generated.addElement("name", false);
      generated.addElement("value", false);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Both elements share one string serializer instance, index 0 for name and 1 for value.
      serializers[1] = serializers[0] = StringTypeSerializer.INSTANCE;
      return serializers;
    }

    @Override
    public final GHeader deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
      String name = null;
      boolean reading = true;
      int seen = 0;
      String value = null;
      while (reading) {
        // -1 ends the loop and any index other than 0 or 1 throws. A repeated element keeps its
        // last value.
        int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              throw new UnknownElementException(index);
            }

            value = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            continue;
          }

          name = input.decodeStringElement(descriptor, 0);
          seen |= 1;
          continue;
        }

        reading = false;
      }

      input.endStructure(descriptor);
      return new GHeader(seen, name, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, GHeader header) {
      SerialDescriptor descriptor = $serializer.descriptor;
      kotlinx.serialization.json.internal.c output = new kotlinx.serialization.json.internal.c(encoder.beginStructure(descriptor));
      output.t(descriptor, 0, header.name);
      output.t(descriptor, 1, header.value);
      output.u(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return ByteUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (GHeader) value);
    }
  }
}
