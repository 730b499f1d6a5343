package app.dradetra.data;

import kotlinx.serialization.KSerializer;

/** The companion of {@link AttachmentMeta}: hands out its serializer. */
public final class AttachmentMetaCompanion {
  public final KSerializer serializer() {
    return AttachmentMeta.$serializer.INSTANCE;
  }
}
