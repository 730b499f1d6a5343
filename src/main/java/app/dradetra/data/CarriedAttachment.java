/*
 * Pairs a message id string with one AttachmentMeta and serializes both as required elements. The
 * nested meta goes through AttachmentMeta.$serializer, so decoding recurses into the attachment's
 * own rules for missing and default fields. The mask constructor throws when either element is
 * absent, while the plain constructor stores its arguments unchecked.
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


public final class CarriedAttachment {
  public static final CarriedAttachmentCompanion Companion = new CarriedAttachmentCompanion();
  public final String messageId;
  public final AttachmentMeta meta;

  // Used by the serializer; each bit of seen marks a property that was read.
  public CarriedAttachment(int seen, String messageId, AttachmentMeta meta) {
    // Mask 3 covers both elements. With seen = 1 the meta was never read, 1 & 3 = 1, and the call
    // throws naming the missing element.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.messageId = messageId;
      this.meta = meta;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CarriedAttachment)) {
      return false;
    } else {
      CarriedAttachment other = (CarriedAttachment) o;
      if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
        return false;
      } else {
        // meta is compared through AttachmentMeta.equals, so two carriers match only when all
        // seven attachment fields match as well.
        return Intrinsics.areEqual(this.meta, other.meta);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Both fields are dereferenced, so a value built with a null messageId or meta throws
    // NullPointerException here.
    return this.meta.hashCode() + this.messageId.hashCode() * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("CarriedAttachment(messageId=");
    builder.append(this.messageId);
    builder.append(", meta=");
    builder.append(this.meta);
    builder.append(")");
    return builder.toString();
  }

  public CarriedAttachment(String messageId, AttachmentMeta meta) {
    this.messageId = messageId;
    this.meta = meta;
  }

  public static final class $serializer implements GeneratedSerializer {
    public static final int $stable = 0;
    public static final $serializer INSTANCE = new $serializer();
    private static final SerialDescriptor descriptor;

    static {
      // Both elements are required, at index 0 for the id and index 1 for the nested meta.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.dradetra.data.CarriedAttachment", INSTANCE, 2);
      generated.addElement("messageId", false);
      generated.addElement("meta", false);
      descriptor = generated;
    }

    private $serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, AttachmentMeta.$serializer.INSTANCE};
    }

    @Override
    public final CarriedAttachment deserialize(Decoder decoder) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String messageId = null;
      boolean reading = true;
      int seen = 0;
      AttachmentMeta meta = null;
      while (reading) {
        int index = input.decodeElementIndex(descriptor);
        // -1 ends the loop, index 0 reads the id, index 1 reads the nested meta, and any other
        // index throws UnknownFieldException.
        if (index == -1) {
          reading = false;
        } else if (index != 0) {
          if (index != 1) {
            throw new UnknownFieldException(index);
          }

          // The earlier meta is passed as the previous value for a repeated element. The nested
          // decode runs AttachmentMeta's own checks and can throw a missing-field error for the
          // inner structure.
          meta = (AttachmentMeta) input.decodeSerializableElement(descriptor, 1, AttachmentMeta.$serializer.INSTANCE, meta);
          seen |= 2;
        } else {
          messageId = input.decodeStringElement(descriptor, 0);
          seen |= 1;
        }
      }

      input.endStructure(descriptor);
      return new CarriedAttachment(seen, messageId, meta);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, CarriedAttachment value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are always written in index order, with no default skipping, because neither
      // has a default.
      output.encodeStringElement(descriptor, 0, value.messageId);
      output.encodeSerializableElement(descriptor, 1, AttachmentMeta.$serializer.INSTANCE, value.meta);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for the untyped interface method; a value of another type fails the cast.
      serialize(encoder, (CarriedAttachment) value);
    }
  }
}
