/*
 * Holds one header as a name and value pair of strings and serializes it with both elements
 * required. deserialize reads the two elements in any order and tracks them in a two-bit mask. The
 * mask constructor throws a missing-field error unless both bits are set.
 */
package app.dradetra.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

import unnamed.DataClassHelpers;

/**
 * The mask constructor is the only constructor, so building a header directly means passing 3 for
 * seen.
 */
public final class GHeader {
  public static final GHeaderCompanion Companion = new GHeaderCompanion();
  public final String name;
  public final String value;

  // Used by the serializer; each bit of seen marks a property that was read.
  public GHeader(int seen, String name, String value) {
    // The low two bits of seen must both be set. With seen = 2 the name was absent, 2 & 3 = 2, and
    // the call throws.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      // This line runs only if the helper returns, and it leaves the final fields unassigned on
      // this path.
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
      if (!Intrinsics.areEqual(this.name, other.name)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.value, other.value);
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash is name's hash times 31 plus value's hash: for name "a" and value "b", 97 * 31 + 98
    // = 3105. Both fields are dereferenced, so a null in either throws NullPointerException.
    return this.value.hashCode() + this.name.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return DataClassHelpers.concat("GHeader(name=", this.name, ", value=", this.value, ")");
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // Both elements are marked required, name at index 0 and value at index 1.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.GHeader", INSTANCE, 2);
      generated.addElement("name", false);
      generated.addElement("value", false);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Both element slots share the single StringSerializer instance.
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      return serializers;
    }

    @Override
    public final GHeader deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String name = null;
      boolean reading = true;
      int seen = 0;
      String value = null;
      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        // -1 ends the loop, 0 reads name, 1 reads value, and any other index throws
        // UnknownFieldException. A repeated element overwrites the earlier string.
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              throw new UnknownFieldException(index);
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
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both strings are always written, name first, to match the descriptor's index order.
      output.encodeStringElement(descriptor, 0, header.name);
      output.encodeStringElement(descriptor, 1, header.value);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value of another type fails the cast.
      serialize(encoder, (GHeader) value);
    }
  }
}
