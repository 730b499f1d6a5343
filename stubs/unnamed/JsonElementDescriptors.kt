package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * Stand in for kotlinx.serialization pieces TypedMapFunction kind 8 calls: JsonBuilder is
 * ClassSerialDescriptorBuilder (element hands on to it), DeferredDescriptor a descriptor read
 * lazily from its factory, JsonFactory (kinds 4 to 8) the JsonElement subtypes' descriptors.
 */
class JsonBuilder(@JvmField val builder: ClassSerialDescriptorBuilder) {
    companion object {
        @JvmStatic
        fun element(b: JsonBuilder, name: String, descriptor: SerialDescriptor) = b.builder.element(name, descriptor)
    }
}

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
class DeferredDescriptor(factory: JsonFactory) : SerialDescriptor {
    private val original by lazy { factory.invoke() }
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

class JsonFactory(@JvmField val kind: Byte) : () -> SerialDescriptor {
    /**
     * Every kind outside 4 to 7 gives JsonArray's descriptor, so no kind byte is ever rejected.
     */
    override fun invoke(): SerialDescriptor = when (kind.toInt()) {
        4 -> JsonPrimitive.serializer().descriptor
        5 -> JsonNull.serializer().descriptor
        6 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        7 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
