/*
 * Dispatches on the byte kind given at construction to one of 29 numbered branches or a default,
 * casts the input of apply to the type that branch needs, and uses argument as its single value.
 * Branches 0 to 2, 10 and 28 pass argument to a zg2 through xg2 or zg2 calls. Branches 3 to 5 test
 * a MailThread, and branch 9 calls c on an e72. Each DatabaseHolder branch prepares one SQL
 * statement with db.b, calls j with argument and 1, calls A, and closes the statement in a finally
 * block. Nothing is kept between calls, and any exception leaves through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * Runs one of many operations chosen by kind, applying argument to the input passed to apply. Kinds 6
 * to 27 run SQL with argument as the only parameter; any kind not listed falls to the
 * string-merging default.
 */
public final class MailAction implements SelectionHandler {
    /**
     * Because kind is a byte it can also be negative, and a negative value matches no case either.
     */
    public final byte kind;
    public final String argument;

    /**
     * The parameter order here is argument, then kind, which is the reverse of the field order.
     */
    public MailAction(String argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Returns Unit.INSTANCE for operations done only for their effect, a Boolean for filters, and
     * null from single-row reads that find nothing.
     */
    @Override
    public final Object apply(Object input) {
        try {
            byte kind = this.kind;
            // These locals hold the fallback results: null for a single-row read that finds no
            // row, and false for a filter that never sets matches.
            String optionalText = null;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            boolean matches = false;
            String argument = this.argument;
            // Each kind expects a different receiver type as input.
            switch (kind) {
                case 0: {
                    zg2 receiver = (zg2) input;
                    // getClass() is called only to force a NullPointerException on null input
                    // before any work is done, and most branches below repeat this pattern.
                    receiver.getClass();
                    // The text passed on is argument with "Avatar " in front, so an argument of
                    // "x" becomes "Avatar x".
                    xg2.d(receiver, "Avatar " + argument);
                    return unit;
                }
                case 1: {
                    zg2 receiver = (zg2) input;
                    receiver.getClass();
                    xg2.d(receiver, argument);
                    return unit;
                }
                case 2: {
                    zg2 receiver = (zg2) input;
                    e21[] properties = xg2.a;
                    yg2 key = wg2.d;
                    e21 property = xg2.a[2];
                    key.getClass();
                    receiver.a(key, argument);
                    return unit;
                }
                case 3: {
                    MailThread thread = (MailThread) input;
                    thread.getClass();
                    // A null argument means no label filter, so every thread passes. Otherwise a
                    // thread passes only when its labels contain argument.
                    if (argument == null) {
                        matches = true;
                    } else if (thread.labels().contains(argument)) {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                case 4: {
                    MailThread thread = (MailThread) input;
                    thread.getClass();
                    // A thread passes when pq.Z returns true for the set {SPAM, TRASH} and
                    // argument, or when its labels include neither SPAM nor TRASH. When pq.Z
                    // returns false, a thread labelled SPAM or TRASH is dropped.
                    if (pq.Z(SetsKt.setOf(new String[]{"SPAM", "TRASH"}), argument) || !(thread.labels().contains("SPAM") || thread.labels().contains("TRASH"))) {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                case 5: {
                    MailThread thread = (MailThread) input;
                    thread.getClass();
                    // A null argument skips the search, and every thread passes.
                    if (argument != null) {
                        // A null textBody is replaced by an empty string before the list is built,
                        // while subject, fromName and fromAddress go in unchanged.
                        List searchFields = ComposeUtils.E(new String[]{thread.subject, thread.textBody == null ? "" : thread.textBody, thread.fromName, thread.fromAddress});
                        if (!searchFields.isEmpty()) {
                            final Iterator it = searchFields.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                // Each field is lowercased with Locale.ROOT, so the result does
                                // not change with the device locale. argument is passed to io2.E
                                // as given, without being lowercased.
                                String lowerCase = ((String) it.next()).toLowerCase(Locale.ROOT);
                                // The first field that io2.E accepts returns true at once. If no
                                // field is accepted, matches stays false.
                                if (io2.E(lowerCase, argument, false)) {
                                    return Boolean.valueOf(true);
                                }
                            }
                        }
                    } else {
                        matches = true;
                    }
                    return Boolean.valueOf(matches);
                }
                case 6: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    // The finally block closes the statement even when a call inside the try
                    // throws. Every database branch below does the same.
                    try {
                        statement.j(argument, 1);
                        ArrayList list = new ArrayList();
                        // Column 0 of each row is added while A() returns true. With no matching
                        // row the result is an empty list, not null.
                        while (statement.A()) {
                            list.add(statement.k(0));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.j(argument, 1);
                        // COUNT(*)>0 yields 1 or 0, and the result is true only when a row is read
                        // and its value is nonzero. For example, three dependency rows give 3>0,
                        // which is 1, so the result is true.
                        if (statement.A() && (int) statement.getLong(0) != 0) {
                            matches = true;
                        }
                        result = Boolean.valueOf(matches);
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // The count covers this work spec's prerequisites whose workspec state is not
                    // 2, and =0 turns a zero count into 1. So a work spec with no prerequisites,
                    // or with only prerequisites in state 2, gives true, while a single
                    // prerequisite in any other state gives false.
                    DatabaseCursor statement = db.b("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.j(argument, 1);
                        if (statement.A() && (int) statement.getLong(0) != 0) {
                            matches = true;
                        }
                        result = Boolean.valueOf(matches);
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    e72 target = (e72) input;
                    target.getClass();
                    target.c(argument);
                    // This branch returns the same target object after calling c on it, not Unit.
                    return target;
                }
                case 10: {
                    zg2 receiver = (zg2) input;
                    xg2.d(receiver, argument);
                    // This is the same call that kinds 1 and 28 make, followed by xg2.g with the
                    // constant 5.
                    xg2.g(receiver, 5);
                    return unit;
                }
                case 11: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("SELECT * FROM outbox WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        // Each index comes from CursorUtil.i given the column name, and the row is
                        // then read through these indexes rather than by position.
                        int idColumn = CursorUtil.i(statement, "id");
                        int accountIdColumn = CursorUtil.i(statement, "accountId");
                        int threadIdColumn = CursorUtil.i(statement, "threadId");
                        int toSummaryColumn = CursorUtil.i(statement, "toSummary");
                        int subjectColumn = CursorUtil.i(statement, "subject");
                        int messageIdHeaderColumn = CursorUtil.i(statement, "messageIdHeader");
                        int gmailDraftIdColumn = CursorUtil.i(statement, "gmailDraftId");
                        int stateColumn = CursorUtil.i(statement, "state");
                        int attemptsColumn = CursorUtil.i(statement, "attempts");
                        int errorColumn = CursorUtil.i(statement, "error");
                        int createdAtColumn = CursorUtil.i(statement, "createdAt");
                        // At most one row is read, and with no row result stays null. Only
                        // threadId, gmailDraftId and error are checked with isNull, so they are
                        // the only fields that can be null here.
                        if (statement.A()) {
                            String id = statement.k(idColumn);
                            String accountId = statement.k(accountIdColumn);
                            String threadId = statement.isNull(threadIdColumn) ? null : statement.k(threadIdColumn);
                            String toSummary = statement.k(toSummaryColumn);
                            String subject = statement.k(subjectColumn);
                            String messageIdHeader = statement.k(messageIdHeaderColumn);
                            String gmailDraftId = statement.isNull(gmailDraftIdColumn) ? null : statement.k(gmailDraftIdColumn);
                            String state = statement.k(stateColumn);
                            // attempts is read as a long and narrowed to int, while createdAt
                            // stays a long.
                            int attempts = (int) statement.getLong(attemptsColumn);
                            if (!statement.isNull(errorColumn)) {
                                optionalText = statement.k(errorColumn);
                            }
                            result = new Draft(id, accountId, threadId, toSummary, subject, messageIdHeader, gmailDraftId, state, attempts, optionalText, statement.getLong(createdAtColumn));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM drafts WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        // No row count is read back, so Unit is returned whether or not a row
                        // matched. The same holds for kinds 18, 20 to 24 and 26.
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // Rows come ordered by type, then by name ignoring case through COLLATE
                    // NOCASE.
                    DatabaseCursor statement = db.b("SELECT * FROM labels WHERE accountId = ? ORDER BY type, name COLLATE NOCASE");
                    try {
                        statement.j(argument, 1);
                        int accountIdColumn = CursorUtil.i(statement, "accountId");
                        int idColumn = CursorUtil.i(statement, "id");
                        int nameColumn = CursorUtil.i(statement, "name");
                        int typeColumn = CursorUtil.i(statement, "type");
                        ArrayList list = new ArrayList();
                        while (statement.A()) {
                            list.add(new LabelEntry(statement.k(accountIdColumn), statement.k(idColumn), statement.k(nameColumn), statement.k(typeColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("SELECT * FROM accounts WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        int idColumn = CursorUtil.i(statement, "id");
                        int emailColumn = CursorUtil.i(statement, "email");
                        int providerColumn = CursorUtil.i(statement, "provider");
                        int historyIdColumn = CursorUtil.i(statement, "historyId");
                        int lastSyncAtColumn = CursorUtil.i(statement, "lastSyncAt");
                        int needsAuthColumn = CursorUtil.i(statement, "needsAuth");
                        int inboxUnreadColumn = CursorUtil.i(statement, "inboxUnread");
                        int signatureColumn = CursorUtil.i(statement, "signature");
                        int notifyColumn = CursorUtil.i(statement, "notify");
                        int addedAtColumn = CursorUtil.i(statement, "addedAt");
                        if (statement.A()) {
                            // needsAuth and notify are stored as integers and become true when
                            // nonzero. historyId is the only column here that is checked for NULL.
                            result = new InboxSummary(statement.k(idColumn), statement.k(emailColumn), statement.k(providerColumn), statement.isNull(historyIdColumn) ? null : statement.k(historyIdColumn), statement.getLong(lastSyncAtColumn), ((int) statement.getLong(needsAuthColumn)) != 0, (int) statement.getLong(inboxUnreadColumn), statement.k(signatureColumn), ((int) statement.getLong(notifyColumn)) != 0, statement.getLong(addedAtColumn));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // This returns at most the 500 rows with the latest internalDate. The four
                    // columns are read by position 0 to 3 in SELECT order, and `to` is quoted
                    // because TO is an SQL keyword.
                    DatabaseCursor statement = db.b("SELECT fromName, fromEmail, `to`, labelIds FROM messages WHERE accountId = ? ORDER BY internalDate DESC LIMIT 500");
                    try {
                        statement.j(argument, 1);
                        ArrayList list = new ArrayList();
                        while (statement.A()) {
                            list.add(new MessageSummary(statement.k(0), statement.k(1), statement.k(2), statement.k(3)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("SELECT * FROM drafts WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        int idColumn = CursorUtil.i(statement, "id");
                        int accountIdColumn = CursorUtil.i(statement, "accountId");
                        int gmailDraftIdColumn = CursorUtil.i(statement, "gmailDraftId");
                        int toColumn = CursorUtil.i(statement, "to");
                        int ccColumn = CursorUtil.i(statement, "cc");
                        int bccColumn = CursorUtil.i(statement, "bcc");
                        int subjectColumn = CursorUtil.i(statement, "subject");
                        int bodyColumn = CursorUtil.i(statement, "body");
                        int threadIdColumn = CursorUtil.i(statement, "threadId");
                        int inReplyToColumn = CursorUtil.i(statement, "inReplyTo");
                        int referencesColumn = CursorUtil.i(statement, "references");
                        int attachmentUrisColumn = CursorUtil.i(statement, "attachmentUris");
                        int carriedAttachmentsColumn = CursorUtil.i(statement, "carriedAttachments");
                        int updatedAtColumn = CursorUtil.i(statement, "updatedAt");
                        if (statement.A()) {
                            // gmailDraftId and threadId are the only columns here that are checked
                            // for NULL, and updatedAt is read as a long.
                            result = new DraftRecord(statement.k(idColumn), statement.k(accountIdColumn), statement.isNull(gmailDraftIdColumn) ? null : statement.k(gmailDraftIdColumn), statement.k(toColumn), statement.k(ccColumn), statement.k(bccColumn), statement.k(subjectColumn), statement.k(bodyColumn), statement.isNull(threadIdColumn) ? null : statement.k(threadIdColumn), statement.k(inReplyToColumn), statement.k(referencesColumn), statement.k(attachmentUrisColumn), statement.k(carriedAttachmentsColumn), statement.getLong(updatedAtColumn));
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // A row whose state is SENDING is left in place. Instead of Unit, this branch
                    // returns yv1.l(db) as an Integer, computed after A() on the same database.
                    DatabaseCursor statement = db.b("DELETE FROM outbox WHERE id = ? AND state != 'SENDING'");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return Integer.valueOf(yv1.l(db));
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM labels WHERE accountId = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // ORDER BY id returns the account's rows in ascending id order. id is read as
                    // a long and attempts is narrowed to int.
                    DatabaseCursor statement = db.b("SELECT * FROM pending_ops WHERE accountId = ? ORDER BY id");
                    try {
                        statement.j(argument, 1);
                        int idColumn = CursorUtil.i(statement, "id");
                        int accountIdColumn = CursorUtil.i(statement, "accountId");
                        int threadIdColumn = CursorUtil.i(statement, "threadId");
                        int kindColumn = CursorUtil.i(statement, "kind");
                        int addColumn = CursorUtil.i(statement, "add");
                        int removeColumn = CursorUtil.i(statement, "remove");
                        int attemptsColumn = CursorUtil.i(statement, "attempts");
                        ArrayList list = new ArrayList();
                        while (statement.A()) {
                            list.add(new PendingOp(statement.getLong(idColumn), statement.k(accountIdColumn), statement.k(threadIdColumn), statement.k(kindColumn), statement.k(addColumn), statement.k(removeColumn), (int) statement.getLong(attemptsColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 18 and 20 to 23 each clear one table for the account given in argument,
                // and kind 24 removes the account row itself. Each kind runs its own statement,
                // and nothing in this class links them together.
                case 20: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM outbox WHERE accountId = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM messages WHERE accountId = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM drafts WHERE accountId = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM pending_ops WHERE accountId = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    DatabaseCursor statement = db.b("DELETE FROM accounts WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // Only a row still in state QUEUED moves to SENDING, with attempts raised by
                    // one, so attempts 2 becomes 3. A row in any other state is left as it is. As
                    // in kind 17, the result is yv1.l(db) as an Integer.
                    DatabaseCursor statement = db.b("UPDATE outbox SET state = 'SENDING', attempts = attempts + 1 WHERE id = ? AND state = 'QUEUED'");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return Integer.valueOf(yv1.l(db));
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // Unlike kind 17, this delete has no state condition and removes the row
                    // whatever its state.
                    DatabaseCursor statement = db.b("DELETE FROM outbox WHERE id = ?");
                    try {
                        statement.j(argument, 1);
                        statement.A();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    DatabaseHolder db = (DatabaseHolder) input;
                    db.getClass();
                    // result stays null both when no row has the key and when its long_value is
                    // NULL. Otherwise the value is boxed as a Long, and `key` is quoted as an SQL
                    // keyword.
                    DatabaseCursor statement = db.b("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.j(argument, 1);
                        if (statement.A()) {
                            if (!statement.isNull(0)) {
                                result = Long.valueOf(statement.getLong(0));
                            }
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 28:
                    // This makes the same call as kind 1, but without the getClass null check on
                    // input.
                    xg2.d((zg2) input, argument);
                    return unit;
                default: {
                    // The input must be a String here. When io2.M(text) is false, the result is
                    // argument followed by text, so "ab" and "cd" give "abcd". When it is true,
                    // the longer of text and argument is returned and text wins a tie, so text
                    // "cd" against argument "abc" gives "abc".
                    String text = (String) input;
                    text.getClass();
                    String current = argument;
                    if (!io2.M(text)) {
                        return current.concat(text);
                    }
                    if (text.length() < current.length()) {
                        text = current;
                    }
                    return text;
                }
            }
        } catch (Throwable th) {
            // rethrow throws th before it can return, so the outer throw never executes and only
            // tells the compiler that this branch ends. As a result, checked exceptions from any
            // branch escape apply even though apply declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
