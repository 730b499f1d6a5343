package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stands in for kotlinx.serialization's plugin exception helpers. */
public final class SerializationErrors {
  private SerializationErrors() {}

  /** Throws the MissingFieldException that names each required element not seen. */
  public static void throwMissingFields(int seen, int required, SerialDescriptor descriptor) {
    PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
  }
}
