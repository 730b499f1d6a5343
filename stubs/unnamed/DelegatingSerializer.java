package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Base of the stand-ins for kotlinx.serialization's built-in serializers: hands on to one. */
abstract class DelegatingSerializer<T> implements KSerializer<T> {
  private final KSerializer<T> delegate;

  DelegatingSerializer(KSerializer<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return delegate.getDescriptor();
  }

  @Override
  public void serialize(Encoder encoder, T value) {
    delegate.serialize(encoder, value);
  }

  @Override
  public T deserialize(Decoder decoder) {
    return delegate.deserialize(decoder);
  }
}
