/*
 * Checks the kotlinx.serialization form of the attachment records. AttachmentMeta lists round-trip
 * unchanged through Json.Default. Properties left at their defaults are not written, and on
 * decoding they are filled back in. A record missing required fields fails with a
 * MissingFieldException that names them.
 */
package app.dradetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class MailRecordsTest {
  /**
   * The list serializer is typed as List<Object> because Java sees the element serializer's type
   * that way.
   */
  private static final KSerializer<List<Object>> ATTACHMENTS =
      BuiltinSerializersKt.ListSerializer(AttachmentMeta.Companion.serializer());

  @Test
  public void attachmentListRoundTripsAndLeavesDefaultsOut() {
    List<Object> attachments = Arrays.asList(
        new AttachmentMeta("a1", "notes.txt", "text/plain", 37L, null, false, null),
        new AttachmentMeta("pixel.png", "image/png", 68L, "iVBORw0", 0));

    String json = Json.Default.encodeToString(ATTACHMENTS, attachments);

    // Json.Default does not encode default values, so a contentId left at null never appears in
    // the output.
    assertFalse(json.contains("contentId\":null"));
    assertEquals(attachments, Json.Default.decodeFromString(ATTACHMENTS, json));
    // Only filename, mimeType and size are given, so every other property falls back to its
    // default: null ids and inline false.
    AttachmentMeta minimal = (AttachmentMeta) Json.Default.decodeFromString(
        ATTACHMENTS, "[{\"filename\":\"a.pdf\",\"mimeType\":\"application/pdf\",\"size\":0}]").get(0);
    assertNull(minimal.attachmentId);
    assertNull(minimal.contentId);
    assertFalse(minimal.inline);
    CarriedAttachment carried = new CarriedAttachment("m1", (AttachmentMeta) attachments.get(1));
    KSerializer serializer = CarriedAttachment.Companion.serializer();
    // CarriedAttachment wraps a message id with one attachment and must round-trip as well.
    assertEquals(carried, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, carried)));
    // An empty object decodes, so every GBody property has a default; size falls back to 0.
    GBody body = (GBody) Json.Default.decodeFromString(GBody.Companion.serializer(), "{}");
    assertEquals(0L, body.size);
  }

  @Test
  public void recordWithoutRequiredFieldsFailsNamingThem() {
    try {
      Json.Default.decodeFromString(ATTACHMENTS, "[{\"filename\":\"a.pdf\"}]");
      fail();
    } catch (MissingFieldException e) {
      // containsAll is used because the exception may name further missing fields besides these
      // two.
      assertTrue(e.getMissingFields().containsAll(Arrays.asList("mimeType", "size")));
    }
  }
}
