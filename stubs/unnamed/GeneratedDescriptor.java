package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stands in for kotlinx.serialization's PluginGeneratedSerialDescriptor; the element order of
 * addElement fixes each element's index.
 */
public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
  public GeneratedDescriptor(String serialName, PluginSerializer serializer, int elementsCount) {
    super(serialName, serializer, elementsCount);
  }
}
