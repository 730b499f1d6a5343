/*
 * Holds one attachment's metadata as an immutable value and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding takes elements in any
 * order into locals and sets one bit per element index in a seen mask. It then hands everything to
 * the mask constructor, which throws when filename, mimeType or size is missing and fills absent
 * optional fields with null or false. Encoding always writes the three required elements and skips
 * optional ones that hold their default, so a round trip gives an equal value.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DataClassHelpers;

public final class AttachmentMeta {
  public static final AttachmentMetaCompanion Companion = new AttachmentMetaCompanion();
  /**
   * Null when the element was absent on decode; the five-argument constructor always sets it to
   * null.
   */
  public final String attachmentId;
  public final String filename;
  public final String mimeType;
  public final long size;
  public final String contentId;
  /**
   * Defaults to false when absent on decode, which is why serialize may leave out a false value.
   */
  public final boolean inline;
  public final String data;

  // Used by the serializer; each bit of seen marks a property that was read.
  public AttachmentMeta(
      int seen,
      String attachmentId,
      String filename,
      String mimeType,
      long size,
      String contentId,
      boolean inline,
      String data) {
    // Mask 14 is bits 2, 4 and 8, the seen bits of filename, mimeType and size. For seen = 7
    // (attachmentId, filename and mimeType read), 7 & 14 = 6, which is not 14, so
    // throwMissingFieldException reports the missing size from the descriptor.
    if (14 != (seen & 14)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 14, $serializer.INSTANCE.getDescriptor());
      // This line runs only if the helper returns; ending the branch here means the final fields
      // need no assignment on this path.
      throw null;
    } else {
      // An unset bit selects the default whatever argument was passed, so a missing inline reads
      // as false even if true was handed in.
      if ((seen & 1) == 0) {
        this.attachmentId = null;
      } else {
        this.attachmentId = attachmentId;
      }

      this.filename = filename;
      this.mimeType = mimeType;
      this.size = size;
      if ((seen & 16) == 0) {
        this.contentId = null;
      } else {
        this.contentId = contentId;
      }

      if ((seen & 32) == 0) {
        this.inline = false;
      } else {
        this.inline = inline;
      }

      if ((seen & 64) == 0) {
        this.data = null;
      } else {
        this.data = data;
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof AttachmentMeta)) {
      return false;
    } else {
      AttachmentMeta other = (AttachmentMeta) o;
      // Fields are compared in declaration order and the first mismatch returns false;
      // Intrinsics.areEqual treats two nulls as equal.
      if (!Intrinsics.areEqual(this.attachmentId, other.attachmentId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.filename, other.filename)) {
        return false;
      } else if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
        return false;
      } else if (this.size != other.size) {
        return false;
      } else if (!Intrinsics.areEqual(this.contentId, other.contentId)) {
        return false;
      } else if (this.inline != other.inline) {
        return false;
      } else {
        return Intrinsics.areEqual(this.data, other.data);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds all seven fields in declaration order with multiplier 31, using 0 for each null
    // string, so values that are equal under equals get the same hash.
    String id = this.attachmentId;
    int idHash;
    if (id == null) {
      idHash = 0;
    } else {
      idHash = id.hashCode();
    }

    int result = DataClassHelpers.mixStringHash(
        DataClassHelpers.mixStringHash(idHash * 31, 31, this.filename), 31, this.mimeType);
    String cid = this.contentId;
    int cidHash;
    if (cid == null) {
      cidHash = 0;
    } else {
      cidHash = cid.hashCode();
    }

    result = DataClassHelpers.mixBooleanHash(
        (DataClassHelpers.mixLongHash(result, 31, this.size) + cidHash) * 31, 31, this.inline);
    String body = this.data;
    int bodyHash;
    if (body == null) {
      bodyHash = 0;
    } else {
      bodyHash = body.hashCode();
    }

    return result + bodyHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("AttachmentMeta(attachmentId=");
    builder.append(this.attachmentId);
    builder.append(", filename=");
    builder.append(this.filename);
    builder.append(", mimeType=");
    builder.append(this.mimeType);
    builder.append(", size=");
    builder.append(this.size);
    builder.append(", contentId=");
    builder.append(this.contentId);
    builder.append(", inline=");
    builder.append(this.inline);
    builder.append(", data=");
    builder.append(this.data);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Stores every argument as given; unlike the mask constructor it checks nothing, so it can build
   * values that deserialize would reject, such as one with a null filename.
   */
  public AttachmentMeta(
      String attachmentId,
      String filename,
      String mimeType,
      long size,
      String contentId,
      boolean inline,
      String data) {
    this.attachmentId = attachmentId;
    this.filename = filename;
    this.mimeType = mimeType;
    this.size = size;
    this.contentId = contentId;
    this.inline = inline;
    this.data = data;
  }

  // Bit 16 of defaults leaves out the content id, bit 32 clears the inline flag.
  public AttachmentMeta(String filename, String mimeType, long size, String data, int defaults) {
    // With defaults = 0 the result has contentId "pixel1" and inline true. With defaults = 48 (16
    // + 32) it has contentId null and inline false.
    this(null, filename, mimeType, size, (defaults & 16) != 0 ? null : "pixel1", (defaults & 32) == 0, data);
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // The order of the seven elements fixes the indices used by deserialize and serialize, and
      // index i sets bit 1 << i in seen. The second argument of addElement marks an element
      // optional, so only filename, mimeType and size are required.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.AttachmentMeta", INSTANCE, 7);
      generated.addElement("attachmentId", true);
      generated.addElement("filename", false);
      generated.addElement("mimeType", false);
      generated.addElement("size", false);
      generated.addElement("contentId", true);
      generated.addElement("inline", true);
      generated.addElement("data", true);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer idSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer contentIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer dataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer[]{
          idSerializer,
          stringSerializer,
          stringSerializer,
          LongSerializer.INSTANCE,
          contentIdSerializer,
          BooleanSerializer.INSTANCE,
          dataSerializer
      };
    }

    @Override
    public final AttachmentMeta deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Locals start at the same defaults the mask constructor uses, and each decoded element
      // replaces its local.
      String data = null;
      int seen = 0;
      boolean inline = false;
      String attachmentId = null;
      String filename = null;
      String mimeType = null;
      String contentId = null;
      long size = 0L;
      boolean reading = true;
      while (reading) {
        // -1 ends the structure, and any index outside 0..6 throws UnknownFieldException. A
        // repeated element sets its bit again and the later value replaces the earlier one.
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            reading = false;
            continue;
          case 0:
            // The current local is passed as the previous value, which the decoder may use when
            // the element appears again.
            attachmentId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, attachmentId);
            seen |= 1;
            continue;
          case 1:
            filename = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            continue;
          case 2:
            mimeType = input.decodeStringElement(descriptor, 2);
            seen |= 4;
            continue;
          case 3:
            size = input.decodeLongElement(descriptor, 3);
            seen |= 8;
            continue;
          case 4:
            contentId = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, contentId);
            seen |= 16;
            continue;
          case 5:
            inline = input.decodeBooleanElement(descriptor, 5);
            seen |= 32;
            continue;
          case 6:
            data = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, data);
            seen |= 64;
            continue;
          default:
            throw new UnknownFieldException(index);
        }
      }

      // endStructure comes after the loop ends on -1. The constructor call then validates the
      // collected mask and throws if a required bit is unset.
      input.endStructure(descriptor);
      return new AttachmentMeta(seen, attachmentId, filename, mimeType, size, contentId, inline, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, AttachmentMeta value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each optional element is written only when shouldEncodeElementDefault returns true or its
      // value differs from its default (null or false). An omitted element therefore reads back as
      // that same default.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.attachmentId != null) {
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.attachmentId);
      }

      output.encodeStringElement(descriptor, 1, value.filename);
      output.encodeStringElement(descriptor, 2, value.mimeType);
      output.encodeLongElement(descriptor, 3, value.size);
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.contentId != null) {
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.contentId);
      }

      // inline is written only when true unless defaults are forced, because false is its default.
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.inline) {
        output.encodeBooleanElement(descriptor, 5, value.inline);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || value.data != null) {
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.data);
      }

      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; any other type fails the cast with
      // ClassCastException.
      serialize(encoder, (AttachmentMeta) value);
    }
  }
}
