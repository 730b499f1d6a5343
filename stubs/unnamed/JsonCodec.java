package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Stands in for kotlinx.serialization's Json under the member names the files call (encode is
 * encodeToString, decode is decodeFromString with its arguments reversed). json is the app's
 * one instance; it skips keys the mail server sends that the records do not hold.
 */
public final class JsonCodec {
    public static final JsonCodec json = new JsonCodec(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }));

    public final Json format;

    public JsonCodec(Json format) {
        this.format = format;
    }

    public String encode(SerializationStrategy serializer, Object value) {
        return format.encodeToString(serializer, value);
    }

    public Object decode(String text, DeserializationStrategy serializer) {
        return format.decodeFromString(serializer, text);
    }
}
