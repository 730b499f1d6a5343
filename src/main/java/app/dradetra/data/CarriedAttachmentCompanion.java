package app.dradetra.data;

import kotlinx.serialization.KSerializer;

/** The companion of {@link CarriedAttachment}: hands out its serializer. */
public final class CarriedAttachmentCompanion {
  public final KSerializer serializer() {
    return CarriedAttachment.$serializer.INSTANCE;
  }
}
