package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** Stands in for kotlinx.serialization's GeneratedSerializer under the name the records use. */
public interface PluginSerializer extends GeneratedSerializer<Object> {}
