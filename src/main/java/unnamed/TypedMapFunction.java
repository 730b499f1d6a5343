/*
 * A single function object whose apply runs one of many unrelated bodies chosen by kind. The
 * bodies build a WebView with most features turned off, test a character against '-', ':', a digit
 * or 'T', and register JSON element kinds. Others map database rows to account and outbox records,
 * tidy a task's registry state, encode or decode MIME encoded words, and format small values.
 * Several kinds only return the unit value or null. Any throwable raised by a body propagates from
 * apply as itself, without wrapping.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.dradetra.MainActivity;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class TypedMapFunction implements SelectionHandler {

    /**
     * Set once at construction; kinds other than 0 through 28 fall to the default branch, which
     * expects a ContentSource.
     */
    public final byte kind;

    // The kind picks which of the merged function bodies runs.
    @Override
    public final Object apply(Object value) {
        try {
            byte k = this.kind;
            UnitValue unit = UnitValue.instance;
            switch (k) {
                case 0 -> {
                    // value must be a Context; a new WebView is built and returned on each call.
                    Context ctx = (Context) value;
                    WebView wv = new WebView(ctx);
                    // Scripting, file and content access, DOM storage, databases, pop-up windows
                    // and geolocation are turned off, while overview-mode loading and built-in
                    // zoom stay on with the on-screen zoom buttons hidden.
                    WebSettings s = wv.getSettings();
                    s.setJavaScriptEnabled(false);
                    s.setAllowFileAccess(false);
                    s.setAllowContentAccess(false);
                    s.setDomStorageEnabled(false);
                    s.setDatabaseEnabled(false);
                    s.setJavaScriptCanOpenWindowsAutomatically(false);
                    s.setSupportMultipleWindows(false);
                    s.setGeolocationEnabled(false);
                    s.setLoadWithOverviewMode(true);
                    s.setUseWideViewPort(false);
                    s.setBuiltInZoomControls(true);
                    s.setDisplayZoomControls(false);
                    s.setMixedContentMode(1);
                    wv.setVerticalScrollBarEnabled(false);
                    return wv;
                }
                // Kinds 1 and 10 do nothing and return the unit value.
                case 1, 10 -> {
                    return unit;
                }
                case 2 -> {
                    // Kinds 2 and 3 both test for '-', and 5 and 6 both test for ':'; value must
                    // be a Character or the cast throws ClassCastException.
                    char c = (Character) value;
                    if (c != '-') {
                        return false;
                    }
                    return true;
                }

                case 3 -> {
                    char c = (Character) value;
                    if (c != '-') {
                        return false;
                    }
                    return true;
                }

                case 5 -> {
                    char c = (Character) value;
                    if (c != ':') {
                        return false;
                    }
                    return true;
                }

                case 6 -> {
                    char c = (Character) value;
                    if (c != ':') {
                        return false;
                    }
                    return true;
                }

                case 7 -> {
                    char c = (Character) value;
                    // Accepts '0' through '9', since ':' follows '9' in character order: '5' gives
                    // true, while ':' and '/' give false.
                    if ('0' > c || c >= ':') {
                        return false;
                    }
                    return true;
                }

                case 4 -> {
                    char c = (Character) value;
                    // Matches both upper-case and lower-case 'T'.
                    if (c != 'T' && c != 't') {
                        return false;
                    }
                    return true;
                }

                case 8 -> {
                    JsonBuilder builder = (JsonBuilder) value;
                    // Registers five element names, each paired with a DeferredDescriptor over a
                    // JsonFactory of kind 4 through 8.
                    JsonBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(new JsonFactory((byte) 4)));
                    JsonBuilder.element(builder, "JsonNull", new DeferredDescriptor(new JsonFactory((byte) 5)));
                    JsonBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(new JsonFactory((byte) 6)));
                    JsonBuilder.element(builder, "JsonObject", new DeferredDescriptor(new JsonFactory((byte) 7)));
                    JsonBuilder.element(builder, "JsonArray", new DeferredDescriptor(new JsonFactory((byte) 8)));
                    return unit;
                }

                case 9 -> {
                    return null;
                }

                case 11 -> {
                    List values = (List) value;
                    // Takes the first two list entries as Numbers, so [3, 7] gives IntSpan(3, 7);
                    // a shorter list throws IndexOutOfBoundsException, and extra entries are
                    // ignored.
                    return new IntSpan(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                }

                case 12, 13, 14, 15, 16 -> {
                    return unit;
                }

                case 17 -> {
                    MailSyncTask n = (MailSyncTask) value;
                    // Only an attached task whose registry is not yet released is touched;
                    // otherwise the call returns unit without changes.
                    if (n.isAttached()) {
                        TaskRegistry st = n.state;
                        if (!st.released) {
                            SelectionHandler pre = n.config.getCallback();
                            // Three cases: with a current value the registry is only reset; with
                            // no current value and no callback, the pending block, params and
                            // handler are cleared before the reset; with a callback, the pending
                            // block and params are cleared, the task is recorded and the callback
                            // becomes the handler.
                            if (n.config.getCurrent() != null) {
                                st.reset();
                            } else if (pre == null) {
                                st.pendingBlock = null;
                                st.pendingParams = null;
                                st.handler = null;
                                st.reset();
                            } else {
                                st.pendingBlock = null;
                                st.pendingParams = null;
                                st.record(n, 9223372034707292159L, 0L);
                                st.handler = pre;
                            }
                        }
                    }
                    return unit;
                }

                case 18 -> {
                    MailSyncTask n = (MailSyncTask) value;
                    // A detached task, a null message id or an id with no entry leaves everything
                    // untouched.
                    if (n.isAttached()) {
                        MessageId id = n.messageId;
                        if (id != null) {
                            TaskRegistry objUi = n.state;
                            HandleMap repo = objUi.entries;
                            MessageHandle rec = repo != null ? (MessageHandle) repo.take(id) : null;
                            if (rec != null) {
                                // The id is dropped from the observers before the handle is
                                // released and then disposed.
                                ObserverList adapter = objUi.observers;
                                if (adapter != null) {
                                    adapter.remove(id);
                                }
                                objUi.release(rec);
                                rec.dispose();
                            }
                        }
                    }
                    return unit;
                }

                case 19 -> {
                    return unit;
                }

                case 20 -> {
                    DatabaseHolder shared = (DatabaseHolder) value;
                    // Reads every account row in addedAt order into a list of InboxSummary; column
                    // indexes are looked up by name once, before stepping through rows.
                    GraphContext ctx = shared.prepare("SELECT * FROM accounts ORDER BY addedAt");
                    ArrayList data;
                    try {
                        int index1 = CursorUtil.columnIndex(ctx, "id");
                        int index2 = CursorUtil.columnIndex(ctx, "email");
                        int index3 = CursorUtil.columnIndex(ctx, "provider");
                        int index4 = CursorUtil.columnIndex(ctx, "historyId");
                        int index5 = CursorUtil.columnIndex(ctx, "lastSyncAt");
                        int index6 = CursorUtil.columnIndex(ctx, "needsAuth");
                        int index7 = CursorUtil.columnIndex(ctx, "inboxUnread");
                        int index8 = CursorUtil.columnIndex(ctx, "signature");
                        int index9 = CursorUtil.columnIndex(ctx, "notify");
                        int index10 = CursorUtil.columnIndex(ctx, "addedAt");
                        data = new ArrayList();
                        while (ctx.step()) {
                            String id = ctx.getText(index1);
                            String email = ctx.getText(index2);
                            String provider = ctx.getText(index3);
                            // historyId may be NULL and maps to null; needsAuth and notify are
                            // stored as integers, where any non-zero value means true.
                            String historyId = !ctx.isNull(index4) ? ctx.getText(index4) : null;
                            long lastSyncAt = ctx.getLong(index5);
                            boolean needsAuth = (int) ctx.getLong(index6) != 0;
                            int inboxUnread = (int) ctx.getLong(index7);
                            String signature = ctx.getText(index8);
                            boolean notifyValue = ((int) ctx.getLong(index9) != 0);
                            long addedAt = ctx.getLong(index10);
                            InboxSummary rec1 = new InboxSummary(
                                    id, email, provider, historyId, lastSyncAt, needsAuth, inboxUnread, signature, notifyValue, addedAt
                            );
                            data.add(rec1);
                        }
                    } finally {
                        // The statement is closed even when reading a row throws, and an empty
                        // table yields an empty list.
                        ctx.close();
                    }
                    return data;
                }

                case 21 -> {
                    DatabaseHolder shared = (DatabaseHolder) value;
                    // Same pattern for the outbox table in createdAt order, producing Draft
                    // records; threadId, the draft id and error are the nullable columns.
                    GraphContext ctx = shared.prepare("SELECT * FROM outbox ORDER BY createdAt");
                    ArrayList data;
                    try {
                        int index1 = CursorUtil.columnIndex(ctx, "id");
                        int index2 = CursorUtil.columnIndex(ctx, "accountId");
                        int index3 = CursorUtil.columnIndex(ctx, "threadId");
                        int index4 = CursorUtil.columnIndex(ctx, "toSummary");
                        int index5 = CursorUtil.columnIndex(ctx, "subject");
                        int index6 = CursorUtil.columnIndex(ctx, "messageIdHeader");
                        int index7 = CursorUtil.columnIndex(ctx, "gmailDraftId");
                        int index8 = CursorUtil.columnIndex(ctx, "state");
                        int index9 = CursorUtil.columnIndex(ctx, "attempts");
                        int index10 = CursorUtil.columnIndex(ctx, "error");
                        int index11 = CursorUtil.columnIndex(ctx, "createdAt");
                        data = new ArrayList();
                        while (ctx.step()) {
                            String id = ctx.getText(index1);
                            String accountId = ctx.getText(index2);
                            String threadId = !ctx.isNull(index3) ? ctx.getText(index3) : null;
                            String toSummary = ctx.getText(index4);
                            String subject = ctx.getText(index5);
                            String messageIdHeader = ctx.getText(index6);
                            String gmailDraftId = !ctx.isNull(index7) ? ctx.getText(index7) : null;
                            String state = ctx.getText(index8);
                            int attempts = (int) ctx.getLong(index9);
                            String error = !ctx.isNull(index10) ? ctx.getText(index10) : null;
                            long createdAt = ctx.getLong(index11);
                            Draft rec1 = new Draft(
                                    id, accountId, threadId, toSummary, subject, messageIdHeader, gmailDraftId, state, attempts, error, createdAt
                            );
                            data.add(rec1);
                        }
                    } finally {
                        ctx.close();
                    }
                    return data;
                }

                case 22 -> {
                    DatabaseHolder shared = (DatabaseHolder) value;
                    // Repeats the kind 20 query and row mapping into a new list.
                    GraphContext ctx = shared.prepare("SELECT * FROM accounts ORDER BY addedAt");
                    ArrayList main;
                    try {
                        int index1 = CursorUtil.columnIndex(ctx, "id");
                        int index2 = CursorUtil.columnIndex(ctx, "email");
                        int index3 = CursorUtil.columnIndex(ctx, "provider");
                        int index4 = CursorUtil.columnIndex(ctx, "historyId");
                        int index5 = CursorUtil.columnIndex(ctx, "lastSyncAt");
                        int index6 = CursorUtil.columnIndex(ctx, "needsAuth");
                        int index7 = CursorUtil.columnIndex(ctx, "inboxUnread");
                        int index8 = CursorUtil.columnIndex(ctx, "signature");
                        int index9 = CursorUtil.columnIndex(ctx, "notify");
                        int index10 = CursorUtil.columnIndex(ctx, "addedAt");
                        main = new ArrayList();
                        while (ctx.step()) {
                            String id = ctx.getText(index1);
                            String email = ctx.getText(index2);
                            String provider = ctx.getText(index3);
                            String historyId = !ctx.isNull(index4) ? ctx.getText(index4) : null;
                            long lastSyncAt = ctx.getLong(index5);
                            boolean needsAuth = (int) ctx.getLong(index6) != 0;
                            int inboxUnread = (int) ctx.getLong(index7);
                            String signature = ctx.getText(index8);
                            boolean notifyValue = ((int) ctx.getLong(index9) != 0);
                            long addedAt = ctx.getLong(index10);
                            InboxSummary rec = new InboxSummary(
                                    id, email, provider, historyId, lastSyncAt, needsAuth, inboxUnread, signature, notifyValue, addedAt
                            );
                            main.add(rec);
                        }
                    } finally {
                        ctx.close();
                    }
                    return main;
                }

                case 23 -> {
                    EmailAddress addr = (EmailAddress) value;
                    // Joins the two parts with a slash, so first "a" and second "b" give "a/b".
                    return addr.first + "/" + addr.second;
                }

                case 24 -> {
                    int ignored = MainActivity.activeCount;
                    return unit;
                }

                case 26 -> {
                    String text = (String) value;
                    // Encodes the text as UTF-8 and then Base64, and wraps it as a MIME encoded
                    // word, so "hé" becomes "=?UTF-8?B?aMOp?=".
                    String body = Base64.getEncoder().encodeToString(text.getBytes(CharsetConstants.UTF_8));
                    return "=?UTF-8?B?" + body + "?=";
                }

                case 27 -> {
                    EncodedWordParts n = (EncodedWordParts) value;
                    // Formats a half-open range, so start 2 and end 5 give "[2, 5)".
                    return "[" + n.start + ", " + n.end + ")";
                }

                case 28 -> {
                    Wrapper it = (Wrapper) value;
                    // Returns the wrapped value as it is.
                    return it.value;
                }

                case 25 -> {
                    // Decodes one encoded-word match: group 1 names the charset, group 2 the
                    // encoding and group 3 the encoded text. If the charset lookup or the Base64
                    // decoding fails, the whole matched text is returned unchanged instead of
                    // throwing.
                    EncodedWordMatcher n = (EncodedWordMatcher) value;
                    Object charObj;
                    try {
                        charObj = Charset.forName(StringUtils.beforeChar((String) ((GroupList) n.groupValues()).get(1), '*'));
                    } catch (Throwable err) {
                        charObj = new Failure(err);
                    }
                    // Failure marks a caught error and is turned into null, which selects the
                    // fallback below.
                    if (charObj instanceof Failure) {
                        charObj = null;
                    }
                    Charset charset = (Charset) charObj;
                    if (charset == null) return n.matchResult.group();
                    byte[] bytes;
                    // Any encoding letter that does not match "B" is decoded as quoted-printable
                    // instead.
                    if (StringHelper.equalsText(
                            (String) ((GroupList) n.groupValues()).get(2),
                            "B",
                            true
                    )) {
                        // The MIME decoder skips characters outside the Base64 alphabet, such as
                        // line breaks, instead of rejecting them.
                        Base64.Decoder decoder = Base64.getMimeDecoder();

                        Object failure;
                        try {
                            failure = decoder.decode((String) ((GroupList) n.groupValues()).get(3));
                        } catch (Throwable e) {
                            failure = new Failure(e);
                        }

                        if (failure instanceof Failure) {
                            failure = null;
                        }
                        bytes = (byte[]) failure;
                    } else {
                        // Quoted-printable body: '_' is a space, "=XX" is a hex byte.
                        String text = (String) ((GroupList) n.groupValues()).get(3);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        int i = 0;
                        // An escape needs two more characters after '=' that parse as hex; a
                        // trailing "=4" or an escape like "=ZZ" is copied literally, so "a_=41"
                        // gives the bytes a, space, 0x41.
                        while (i < text.length()) {
                            char c = text.charAt(i);
                            if (c == '_') {
                                out.write(32);
                                i++;
                            } else if (c == '=' && i + 2 < text.length() && StringHelper.parseIntOrNull(text.substring(i + 1, i + 3), 16) != null) {
                                String hex = text.substring(i + 1, i + 3);
                                ByteUtils.checkRadix(16);
                                out.write(Integer.parseInt(hex, 16));
                                i += 3;
                            } else {
                                // Any other character is written as the low eight bits of its
                                // code, as ByteArrayOutputStream.write keeps only those.
                                out.write(c);
                                i++;
                            }
                        }
                        bytes = out.toByteArray();
                    }
                    if (bytes == null) return n.matchResult.group();
                    // The bytes are decoded with the charset named in group 1, not with UTF-8.
                    String decoded = new String(bytes, charset);
                    return decoded;
                }

                default -> {
                    ContentSource source = (ContentSource) value;
                    // value must be a ContentSource; it is adapted and wrapped in an
                    // AdaptedSource.
                    return new AdaptedSource(SourceAdapters.adapt(source));
                }
            }
        } catch (Throwable thrown) {
            // The throwable propagates as itself; the throw keyword only satisfies the compiler,
            // since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public TypedMapFunction(byte b) {
        this.kind = b;
    }

    /**
     * Ignores both arguments and always selects kind 12, which returns the unit value.
     */
    public TypedMapFunction(int mask, ConstructorMarker marker) {
        this.kind = 12;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through here without
        // being wrapped.
        throw (T) thrown;
    }

}
