package unnamed;

import app.dradetra.data.AttachmentMeta;
import app.dradetra.data.GBody;
import app.dradetra.data.GHeader;
import app.dradetra.data.GMessage;
import app.dradetra.data.GPart;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts Gmail API message parts into local MailThread records and formats address headers.
 */
public final class MailParser {

    public static final MailParser instance = new MailParser();
    public static final TextRegex EMAIL_PATTERN = new TextRegex("^[^@\\s<>\"(),;:]+@[^@\\s<>\"(),;:]+\\.[^@\\s<>\"(),;:]+$");
    public static final TextRegex ENCODED_WORD_PATTERN = new TextRegex("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=");

    /**
     * Convert a Gmail API GMessage to local MailThread.
     * Bodies and attachments are read only when includeBody is set.
     */
    public static MailThread buildMessage(String accountId, GMessage apiMessage, boolean includeBody) {
        GPart payload = apiMessage.payload;
        MailAddress sender = (MailAddress) CollectionHelpers.firstOrNull(parseAddressList(getHeaderValue(payload, "From")));
        if (sender == null) {
            sender = new MailAddress("", "");
        }

        ObjectHolder htmlBody = new ObjectHolder();
        ObjectHolder textBody = new ObjectHolder();
        ArrayList<AttachmentMeta> allAttachments = new ArrayList<>();
        if (includeBody && payload != null) {
            collectAttachments(allAttachments, htmlBody, textBody, payload);
        }

        String to = decodeHeaderValue(getHeaderValue(payload, "To"));
        String cc = decodeHeaderValue(getHeaderValue(payload, "Cc"));
        String bcc = decodeHeaderValue(getHeaderValue(payload, "Bcc"));
        String replyTo = decodeHeaderValue(getHeaderValue(payload, "Reply-To"));
        String subject = decodeHeaderValue(getHeaderValue(payload, "Subject"));

        String snippet = apiMessage.snippet;
        Checks.notNull(snippet);
        // Unescape HTML character references such as &amp; in the snippet.
        if (snippet.indexOf('&') >= 0) {
            HtmlParser parser = new HtmlParser(new HtmlTreeReader());
            if (snippet.indexOf('&') >= 0) {
                StringReader reader = new StringReader(snippet);
                HtmlTreeReader treeBuilder = parser.treeBuilder;
                treeBuilder.initialise(reader, parser);
                Tokenizer tokenizer = new Tokenizer(treeBuilder);
                StringBuilder builder = BuilderPool.borrow();
                while (true) {
                    CharReader chars = tokenizer.reader;
                    if (chars.isEmpty()) {
                        break;
                    }
                    builder.append(chars.consumeTo('&'));
                    if (chars.matches('&')) {
                        chars.advance();
                        int[] codePoints = tokenizer.consumeCharacterReference(null, false, false);
                        if (codePoints != null && codePoints.length != 0) {
                            builder.appendCodePoint(codePoints[0]);
                            if (codePoints.length == 2) {
                                builder.appendCodePoint(codePoints[1]);
                            }
                        } else {
                            builder.append('&');
                        }
                    }
                }
                snippet = BuilderPool.release(builder);
            }
        }

        String internalDate = apiMessage.internalDate;
        Long parsedDate;
        long date;
        if (internalDate != null && (parsedDate = StringHelper.toLongOrNull(internalDate)) != null) {
            date = parsedDate;
        } else {
            date = 0L;
        }

        String messageId = getHeaderValue(payload, "Message-ID");
        if (messageId.length() == 0) {
            messageId = getHeaderValue(payload, "Message-Id");
        }

        return new MailThread(
                accountId,
                apiMessage.id,
                apiMessage.threadId,
                ListFormat.toCommaSeparated(apiMessage.labelIds),
                sender.name,
                sender.email,
                to,
                cc,
                bcc,
                replyTo,
                subject,
                snippet,
                date,
                messageId,
                getHeaderValue(payload, "References"),
                (String) htmlBody.value,
                (String) textBody.value,
                includeBody,
                !includeBody ? "[]" : MailFormat.json.encode(new ListCodec(AttachmentMeta.Companion.serializer()), allAttachments)
        );
    }

    /**
     * Walk MIME parts to extract text/html bodies and attachments.
     */
    public static final void collectAttachments(ArrayList<AttachmentMeta> attachments, ObjectHolder htmlBody, ObjectHolder textBody, GPart part) {
        String contentDisp = getHeaderValue(part, "Content-Disposition");
        Locale locale = Locale.ROOT;
        contentDisp = contentDisp.toLowerCase(locale);
        String contentId = StringUtils.removeSuffix(StringUtils.removePrefix(StringUtils.trim(getHeaderValue(part, "Content-ID")).toString(), "<"), ">");
        if (contentId.length() == 0) {
            contentId = null;
        }
        GBody gBody = part.body;
        boolean isAttachment = part.filename != null && part.filename.length() > 0
                || StringHelper.startsWith(contentDisp, "attachment", false)
                || ((gBody != null ? gBody.attachmentId : null) != null
                    && !part.mimeType.startsWith("text/"));

        if (part.mimeType.startsWith("multipart/")) {
            Iterable<GPart> children = (Iterable<GPart>) part.parts;

            for (GPart child : children) {
                collectAttachments(attachments, htmlBody, textBody, child);
            }
        } else if (isAttachment) {
            String mimeType = part.mimeType;
            String filename = decodeHeaderValue(part.filename != null ? part.filename : "");
            if (filename.length() == 0) {
                filename = contentId != null ? contentId : "attachment";
            }

            if (mimeType.length() == 0) {
                mimeType = "application/octet-stream";
            }

            attachments.add(new AttachmentMeta(
                    gBody != null ? gBody.attachmentId : null,
                    filename,
                    mimeType,
                    gBody != null ? gBody.size : 0L,
                    contentId,
                    contentId != null && !StringHelper.startsWith(contentDisp, "attachment", false),
                    gBody != null ? gBody.data : null));
        } else if (part.mimeType.equalsIgnoreCase("text/html") && htmlBody.value == null) {
            htmlBody.value = decodeBodyText(part);
        } else if (part.mimeType.equalsIgnoreCase("text/plain") && textBody.value == null) {
            textBody.value = decodeBodyText(part);
        } else {
            Iterable<GPart> children = (Iterable<GPart>) part.parts;

            for (GPart child : children) {
                collectAttachments(attachments, htmlBody, textBody, child);
            }
        }

    }

    /**
     * Decode a part's base64url body with the charset named in its Content-Type, falling back to UTF-8.
     */
    public static String decodeBodyText(GPart part) {
        GBody body = part.body;
        if (body != null) {
            String data = body.data;
            if (data != null) {
                byte[] bytes = decodeBase64Url(data);
                String contentType = getHeaderValue(part, "Content-Type");
                Pattern pattern = Pattern.compile("charset\\s*=\\s*\"?([^\";\\s]+)", 66);
                Matcher matcher = pattern.matcher(contentType);
                EncodedWordMatcher match = RegexSupport.find(matcher, 0, contentType);
                Charset charset;
                if (match != null) {
                    String charsetName = (String) ((GroupList) match.groupValues()).get(1);
                    if (charsetName != null) {
                        Object lookup;
                        try {
                            lookup = Charset.forName(charsetName);
                        } catch (Throwable failure) {
                            lookup = new ResultHolder(failure);
                        }

                        charset = (Charset) (!(lookup instanceof ResultHolder) ? lookup : null);
                        if (charset == null) {
                            charset = TextCharsets.UTF_8;
                        }
                    } else {
                        charset = TextCharsets.UTF_8;
                    }
                } else {
                    charset = TextCharsets.UTF_8;
                }

                return new String(bytes, charset);
            }
        }

        return null;
    }

    /**
     * Decode base64url-encoded data (Gmail API format).
     */
    public static byte[] decodeBase64Url(String encoded) {
        String base64 = StringHelper.replace(StringUtils.trim(encoded).toString(), "=", "");
        byte[] decoded = Base64.getUrlDecoder().decode(base64);
        return decoded;
    }

    /**
     * Append "name: value" and a CRLF when the value is not empty.
     */
    public static final void appendHeader(StringBuilder builder, String name, String value) {
        if (value.length() > 0) {
            TextAppend.appendAll(builder, name, ": ", value, "\r\n");
        }
    }

    /**
     * Case-insensitive header lookup from the Gmail API headers array.
     */
    public static String getHeaderValue(GPart part, String name) {
        String value = null;
        if (part != null) {
            Iterable headers = part.headers;
            if (headers != null) {
                Iterator iterator = headers.iterator();
                Object selection;
                do {
                    if (!iterator.hasNext()) {
                        selection = null;
                        break;
                    }

                    selection = iterator.next();
                } while (!StringHelper.equalsText(((GHeader) selection).name, name, true));

                GHeader header = (GHeader) selection;
                if (header != null) {
                    value = header.value;
                }
            }
        }

        String result = value;
        if (value == null) {
            result = "";
        }

        return result;
    }

    /**
     * Decode RFC 2047 encoded header values (e.g., =?UTF-8?Q?...?= or =?UTF-8?B?...?=).
     */
    public static String decodeHeaderValue(String raw) {
        if (!StringUtils.contains(raw, "=?", false)) {
            return raw;
        } else {
            // Whitespace between adjacent encoded words is dropped before decoding.
            Pattern pattern = Pattern.compile("\\?=\\s+=\\?");
            String joined = pattern.matcher(raw).replaceAll("?==?");
            TypedMapFunction decoder = new TypedMapFunction((byte) 25);
            return ENCODED_WORD_PATTERN.replaceAll(joined, decoder);
        }
    }

    /**
     * Parse From / To / Cc / Bcc header into list of email addresses.
     */
    public static ArrayList<MailAddress> parseAddressList(String headerValue) {
        ArrayList<MailAddress> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        boolean inAngleBrackets = false;
        boolean escape = false;

        int index = 0, length = headerValue.length();
        while (index < length) {
            char c = headerValue.charAt(index);

            if (escape) {
                current.append(c);
                escape = false;
            } else if (c == '\\' && inQuotes) {
                current.append(c);
                escape = true;
            } else if (c == '"') {
                inQuotes = !inQuotes;
                current.append(c);
            } else if (c == '<' && !inQuotes) {
                current.append(c);
                inAngleBrackets = true;
            } else if (c == '>' && !inQuotes) {
                current.append(c);
                inAngleBrackets = false;
            } else if ((c == ',' || c == ';') && !inQuotes && !inAngleBrackets) {
                addAddress(current, result);
            } else {
                current.append(c);
            }
            index++;
        }

        addAddress(current, result);
        return result;
    }

    public static final void addAddress(StringBuilder current, ArrayList<MailAddress> result) {
        String raw = StringUtils.trim(current.toString()).toString();
        if (raw.length() > 0) {
            String entry = raw;
            String name = "";
            String email = "";

            int lt = StringUtils.indexOf(entry, '<', 0, 6);
            int gt = StringUtils.indexOf(entry, '>', 0, 6);
            if (lt >= 0 && gt > lt) {
                name = StringUtils.trim(entry.substring(0, lt)).toString();
                // remove surrounding quotes
                if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                    name = name.substring(1, name.length() - 1);
                }
                name = StringHelper.replace(name, "\\\"", "\"");
                name = StringHelper.replace(name, "\\\\", "\\");
                name = decodeHeaderValue(name);

                email = StringUtils.trim(entry.substring(lt + 1, gt)).toString();
            } else {
                email = StringUtils.trim(entry).toString();
            }

            result.add(new MailAddress(name, email));
        }
        current.setLength(0);
    }

    /**
     * Format an address as "name <email>", or just the email when there is no name.
     * Names with characters outside printable ASCII go through foldLongHeader.
     */
    public static String formatAddress(MailAddress addr) {
        String email = collapseLines(addr.email);
        String name = collapseLines(addr.name);
        if (name.length() == 0) {
            return email;
        } else {
            boolean hasNonAscii = false;
            int i = 0;
            while (i < name.length()) {
                char ch = name.charAt(i);
                if (' ' <= ch && ch < '\u007f') {
                    i++;
                    continue;
                } else {
                    hasNonAscii = true;
                    break;
                }
            }

            String displayName = hasNonAscii ? foldLongHeader(name) : MailFormat.quote(name);
            return new StringBuilder(displayName).append(" <").append(email).append(">").toString();
        }
    }

    /**
     * Replace line breaks with spaces and trim the result.
     */
    public static String collapseLines(String value) {
        return StringUtils.trim(Pattern.compile("[\\r\\n]+").matcher(value).replaceAll(" ")).toString();
    }

    /**
     * Values in printable ASCII are returned collapsed; others are split into
     * chunks of at most 45 UTF-8 bytes, each mapped and joined by folding whitespace.
     */
    public static String foldLongHeader(String value) {
        boolean isAscii = true;
        int i = 0;
        String collapsed = collapseLines(value);
        while (i < collapsed.length()) {
            char ch = collapsed.charAt(i);
            if (' ' <= ch && ch < '\u007f') {
                i++;
            } else {
                isAscii = false;
                break;
            }
        }
        if (isAscii) {
            return collapsed;
        } else {
            ArrayList<String> lines = new ArrayList<>();
            StringBuilder current = new StringBuilder();
            int index = 0;
            while (index < collapsed.length()) {
                int codePoint = collapsed.codePointAt(index);
                char[] chars = Character.toChars(codePoint);
                String ch = new String(chars);
                String candidate = new StringBuilder(current.toString()).append(ch).toString();
                byte[] candidateBytes = candidate.getBytes(TextCharsets.UTF_8);

                if (candidateBytes.length > 45) {
                    lines.add(current.toString());
                    current.setLength(0);
                }
                current.append(ch);
                index += ch.length();
            }

            if (current.length() > 0) {
                lines.add(current.toString());
            }

            return CollectionHelpers.joinToString(lines, "\r\n ", null, null, new TypedMapFunction((byte) 26), 30);
        }
    }

    /**
     * Sanitize a filename for safe local storage.
     */
    public static String sanitizeFileName(String fileName) {
        // Keep only the last path segment
        fileName = StringUtils.substringAfterLast(StringUtils.substringAfterLast(fileName, '/'), '\\');
        // Replace control chars 0-31 and " * : < > ? |
        Pattern illegalPattern = Pattern.compile("[\\u0000-\\u001f\"*:<>?|]");
        Matcher matcher = illegalPattern.matcher(fileName);
        String sanitized = matcher.replaceAll("_");
        // Trim surrounding whitespace, then leading dots
        sanitized = StringUtils.trim(sanitized).toString();
        int start = 0;
        while (start < sanitized.length() && sanitized.charAt(start) == '.') {
            start++;
        }
        sanitized = sanitized.substring(start);
        // Keep at most 120 characters
        String truncated = StringUtils.take(sanitized, 120);
        if (truncated.length() == 0) {
            truncated = "attachment";
        }
        return truncated;
    }
}
