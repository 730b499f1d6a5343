package app.dradetra.data;

import kotlinx.serialization.KSerializer;

/** The companion of {@link GHeader}: hands out its serializer. */
public final class GHeaderCompanion {
  public final KSerializer serializer() {
    return GHeader.$serializer.INSTANCE;
  }
}
