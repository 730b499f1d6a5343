package kotlinx.serialization.json.internal;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Stands in for kotlinx.serialization's CompositeEncoder under the short member names the
 * records' serializers call; hands each call on to the real encoder. A primitive element is
 * written in two calls: p names the element, then m or g writes its value.
 */
public final class c {
  private final CompositeEncoder encoder;
  private SerialDescriptor descriptor;
  private int index;

  public c(CompositeEncoder encoder) {
    this.encoder = encoder;
  }

  /** Whether elements equal to their defaults are written too. */
  public boolean v(SerialDescriptor descriptor) {
    return encoder.shouldEncodeElementDefault(descriptor, 0);
  }

  public void r(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
  }

  public void s(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    encoder.encodeSerializableElement(descriptor, index, serializer, value);
  }

  public void t(SerialDescriptor descriptor, int index, String value) {
    encoder.encodeStringElement(descriptor, index, value);
  }

  public void p(SerialDescriptor descriptor, int index) {
    this.descriptor = descriptor;
    this.index = index;
  }

  public void m(long value) {
    encoder.encodeLongElement(descriptor, index, value);
  }

  public void g(boolean value) {
    encoder.encodeBooleanElement(descriptor, index, value);
  }

  public void u(SerialDescriptor descriptor) {
    encoder.endStructure(descriptor);
  }
}
