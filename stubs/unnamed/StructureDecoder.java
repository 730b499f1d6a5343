package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Stands in for kotlinx.serialization's CompositeDecoder under the member names the records'
 * serializers call; hands each call on to the real decoder.
 */
public final class StructureDecoder {
  private final CompositeDecoder decoder;

  public StructureDecoder(CompositeDecoder decoder) {
    this.decoder = decoder;
  }

  /** The next element's index, or -1 when the structure ends. */
  public int decodeElementIndex(SerialDescriptor descriptor) {
    return decoder.decodeElementIndex(descriptor);
  }

  public Object decodeNullableElement(
      SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
    return decoder.decodeNullableSerializableElement(descriptor, index, serializer, previous);
  }

  public Object decodeSerializableElement(
      SerialDescriptor descriptor, int index, DeserializationStrategy serializer, Object previous) {
    return decoder.decodeSerializableElement(descriptor, index, serializer, previous);
  }

  public String decodeStringElement(SerialDescriptor descriptor, int index) {
    return decoder.decodeStringElement(descriptor, index);
  }

  public long decodeLongElement(SerialDescriptor descriptor, int index) {
    return decoder.decodeLongElement(descriptor, index);
  }

  public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
    return decoder.decodeBooleanElement(descriptor, index);
  }

  public void endStructure(SerialDescriptor descriptor) {
    decoder.endStructure(descriptor);
  }
}
