package app.dradetra.data;

import kotlinx.serialization.KSerializer;

/** The companion of {@link GBody}: hands out its serializer. */
public final class GBodyCompanion {
  public final KSerializer serializer() {
    return GBody.$serializer.INSTANCE;
  }
}
