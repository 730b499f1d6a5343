/*
 * Checks MailParser both ways: server JSON decoded through MailFormat.json into GMessage becomes a
 * MailThread row, and outgoing display names are encoded, folded and read back. b64 produces
 * URL-safe base64 body data in a chosen charset, so a body comes out right only if the parser
 * honours that part's declared charset. Because decode goes through the kotlinx serializer, a
 * missing required field surfaces as MissingFieldException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dradetra.data.AttachmentMeta;
import app.dradetra.data.GMessage;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class MailParserTest {
  private static String b64(String text, String charset) {
    return Base64.getUrlEncoder().encodeToString(text.getBytes(java.nio.charset.Charset.forName(charset)));
  }

  private static GMessage decode(String json) {
    return (GMessage) MailFormat.json.decode(json, GMessage.serializer());
  }

  @Test
  public void serverJsonBecomesAMessageRow() {
    // A multipart/alternative with ISO-8859-1 text and UTF-8 HTML sits inside multipart/mixed
    // beside a PDF with an encoded-word filename; headers use Q and B encoded words and the
    // snippet holds HTML entities.
    String json = "{\"id\":\"m1\",\"threadId\":\"t1\",\"labelIds\":[\"INBOX\",\"UNREAD\"],\"historyId\":\"9\","
        + "\"snippet\":\"Caf&eacute; &amp; tea\",\"internalDate\":\"1700000000000\",\"payload\":{\"mimeType\":\"multipart/mixed\","
        + "\"headers\":[{\"name\":\"From\",\"value\":\"=?UTF-8?Q?Ren=C3=A9e?= <renee@x.org>\"},"
        + "{\"name\":\"To\",\"value\":\"a@x.org\"},{\"name\":\"Subject\",\"value\":\"=?UTF-8?B?w4ljb2xl?= =?UTF-8?Q?_d=C3=A9t=C3=A9?=\"},"
        + "{\"name\":\"Message-Id\",\"value\":\"<1@x.org>\"}],\"parts\":["
        + "{\"mimeType\":\"multipart/alternative\",\"parts\":["
        + "{\"mimeType\":\"text/plain\",\"headers\":[{\"name\":\"Content-Type\",\"value\":\"text/plain; charset=\\\"ISO-8859-1\\\"\"}],"
        + "\"body\":{\"size\":6,\"data\":\"" + b64("Olé!\n", "ISO-8859-1") + "\"}},"
        + "{\"mimeType\":\"text/html\",\"body\":{\"data\":\"" + b64("<p>Olé</p>", "UTF-8") + "\"}}]},"
        + "{\"mimeType\":\"application/pdf\",\"filename\":\"=?UTF-8?Q?r=C3=A9sum=C3=A9.pdf?=\","
        + "\"headers\":[{\"name\":\"Content-Disposition\",\"value\":\"attachment\"}],\"body\":{\"attachmentId\":\"A1\",\"size\":1234}}]}}";

    // true asks for the body, so text, HTML and attachment metadata are extracted and
    // bodyDownloaded is set.
    MailThread row = MailParser.buildMessage("a@x.org", decode(json), true);

    assertEquals("Renée", row.fromName);
    assertEquals("renee@x.org", row.fromAddress);
    // The two adjacent encoded words are joined with the whitespace between them dropped, as MIME
    // header decoding requires.
    assertEquals("École dété", row.subject);
    assertEquals("Café & tea", row.snippet);
    assertEquals(1700000000000L, row.date);
    assertEquals("<1@x.org>", row.messageIdHeader);
    // Labels are kept as one string with a comma before and after each id.
    assertEquals(",INBOX,UNREAD,", row.labelIds);
    // These ISO-8859-1 bytes decode right only because the Content-Type charset is honoured.
    assertEquals("Olé!\n", row.textBody);
    assertEquals("<p>Olé</p>", row.htmlBody);
    assertTrue(row.bodyDownloaded);
    List<?> attachments = (List<?>) MailFormat.json.decode(row.attachmentsJson, new ListCodec(AttachmentMeta.Companion.serializer()));
    // Size comes from body.size and the filename is decoded from its encoded word.
    assertEquals(List.of(new AttachmentMeta("A1", "résumé.pdf", "application/pdf", 1234L, null, false, null)), attachments);

    // With false only headers are kept: no text body, an empty attachment list and bodyDownloaded
    // false.
    MailThread header = MailParser.buildMessage("a@x.org", decode(json), false);
    assertNull(header.textBody);
    assertEquals("[]", header.attachmentsJson);
    assertFalse(header.bodyDownloaded);
  }

  @Test
  public void aPartWithoutACharsetIsReadAsUtf8() {
    GMessage message = decode("{\"id\":\"m2\",\"threadId\":\"t2\",\"payload\":{\"mimeType\":\"text/plain\","
        + "\"headers\":[{\"name\":\"Content-Type\",\"value\":\"text/plain\"}],\"body\":{\"data\":\"" + b64("naïve ✓", "UTF-8") + "\"}}}");

    MailThread row = MailParser.buildMessage("a@x.org", message, true);

    assertEquals("naïve ✓", row.textBody);
    // No From header gives an empty address, and no internalDate gives date 0.
    assertEquals("", row.fromAddress);
    assertEquals(0L, row.date);
  }

  @Test
  public void aMessageWithoutItsThreadIsRejected() {
    try {
      // Other fields may be absent, but without threadId decoding fails and names only that field.
      decode("{\"id\":\"m3\",\"snippet\":\"x\"}");
      fail();
    } catch (MissingFieldException e) {
      assertEquals(List.of("threadId"), e.getMissingFields());
    }
  }

  @Test
  public void outgoingHeadersAreEncodedWordsThatReadBack() {
    String name = "Zoë Ångström-Łukasiewicz und ihre Familie";
    // Each folded line must be a B encoded word of at most 75 characters, with lines joined by
    // CRLF and a space.
    String folded = MailParser.foldLongHeader(name);
    for (String line : folded.split("\r\n ")) {
      assertTrue(line, line.startsWith("=?UTF-8?B?") && line.length() <= 75);
    }
    assertEquals(name, MailParser.decodeHeaderValue(folded));
    String formatted = MailParser.formatAddress(new MailAddress("Ann \"Bee\"", "ann@x.org"));
    // A name with quotes becomes a quoted string with each inner quote backslash-escaped.
    assertEquals("\"Ann \\\"Bee\\\"\" <ann@x.org>", formatted);
    // Parsing undoes the escaping and splits only on the comma outside the quotes; a bare address
    // gets an empty name.
    assertEquals(List.of(new MailAddress("Ann \"Bee\"", "ann@x.org"), new MailAddress("", "bo@x.org")),
        MailParser.parseAddressList(formatted + ", bo@x.org"));
  }
}
