/*
 * Runs a fixed SQL query on the DatabaseHolder passed to apply and maps each result row to an
 * EmailAddress, returning them in cursor order in an ArrayList. The cursor is first handed to the
 * loader's CursorLoader, then column positions are looked up once by name. Text columns are
 * required and throw IllegalStateException if missing, while date, count and the four flag columns
 * fall back to 0 or false. The cursor is closed however the read ends, and any throwable is
 * rethrown unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ThreadSummaryQuery implements SelectionHandler {
    /**
     * Selects the switch branch in apply: 0 takes the first case and any other value takes the
     * default.
     */
    public final byte variant;
    public final QueryBinding loader;
    /**
     * Query text run afresh on every apply call; nothing from a previous call is cached.
     */
    public final String sql;

    public ThreadSummaryQuery(String sql, QueryBinding loader, byte variant) {
        this.variant = variant;
        this.sql = sql;
        this.loader = loader;
    }

    @Override
    public final Object apply(Object obj) {
        // The outer try catches every throwable, checked ones included, and passes it to
        // sneakyThrow, so apply can throw checked database exceptions while keeping its plain
        // signature.
        try {
            // Both variants read the rows the same way.
            switch (this.variant) {
                case 0: {
                    // obj must be a DatabaseHolder; any other type fails this cast with
                    // ClassCastException, which then leaves through the outer catch.
                    DatabaseHolder databaseHolder = (DatabaseHolder) obj;
                    // query runs before the inner try, so if it throws there is no cursor yet and
                    // nothing needs closing.
                    DatabaseCursor cursor = databaseHolder.query(this.sql);
                    ArrayList threads;
                    // From here on the cursor is owned by this method and released in the finally
                    // block.
                    try {
                        ((CursorLoader) this.loader.cursorLoader).load(cursor);
                        // Indexes are resolved once per call, not per row; -1 marks a column
                        // absent from the result, which the row loop then treats as either an
                        // error or a default.
                        int accountIdIndex = CursorUtil.getColumnIndex(cursor, "accountId");
                        int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
                        int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
                        int snippetIndex = CursorUtil.getColumnIndex(cursor, "snippet");
                        int fromNameIndex = CursorUtil.getColumnIndex(cursor, "fromName");
                        int fromEmailIndex = CursorUtil.getColumnIndex(cursor, "fromEmail");
                        int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                        int sendersIndex = CursorUtil.getColumnIndex(cursor, "senders");
                        int countIndex = CursorUtil.getColumnIndex(cursor, "count");
                        int unreadIndex = CursorUtil.getColumnIndex(cursor, "unread");
                        int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
                        int importantIndex = CursorUtil.getColumnIndex(cursor, "important");
                        int hasAttachmentsIndex = CursorUtil.getColumnIndex(cursor, "hasAttachments");
                        int labelIdsIndex = CursorUtil.getColumnIndex(cursor, "labelIds");
                        // With no rows the loop never runs and an empty list, not null, is
                        // returned.
                        threads = new ArrayList();
                        while (cursor.moveToNext()) {
                            // The required-column checks sit inside the loop, so a result with no
                            // rows never throws even when a required column is absent; with rows,
                            // the first row throws.
                            if (accountIdIndex == -1) {
                                throw new IllegalStateException("Missing column 'accountId' for a NON-NULL value, column not found in result.");
                            }
                            String accountId = cursor.getString(accountIdIndex);
                            if (threadIdIndex == -1) {
                                throw new IllegalStateException("Missing column 'threadId' for a NON-NULL value, column not found in result.");
                            }
                            String threadId = cursor.getString(threadIdIndex);
                            if (subjectIndex == -1) {
                                throw new IllegalStateException("Missing column 'subject' for a NON-NULL value, column not found in result.");
                            }
                            String subject = cursor.getString(subjectIndex);
                            if (snippetIndex == -1) {
                                throw new IllegalStateException("Missing column 'snippet' for a NON-NULL value, column not found in result.");
                            }
                            String snippet = cursor.getString(snippetIndex);
                            if (fromNameIndex == -1) {
                                throw new IllegalStateException("Missing column 'fromName' for a NON-NULL value, column not found in result.");
                            }
                            String fromName = cursor.getString(fromNameIndex);
                            if (fromEmailIndex == -1) {
                                throw new IllegalStateException("Missing column 'fromEmail' for a NON-NULL value, column not found in result.");
                            }
                            String fromEmail = cursor.getString(fromEmailIndex);
                            // A missing date column yields 0L for every row instead of an error.
                            long date = dateIndex == -1 ? 0L : cursor.getLong(dateIndex);
                            if (sendersIndex == -1) {
                                throw new IllegalStateException("Missing column 'senders' for a NON-NULL value, column not found in result.");
                            }
                            String senders = cursor.getString(sendersIndex);
                            // count is read as a long and narrowed to int, so large values wrap;
                            // for example 4294967297 becomes 1.
                            int count = countIndex == -1 ? 0 : (int) cursor.getLong(countIndex);
                            // A flag is true for any nonzero value after narrowing to int, e.g. 1
                            // or 2, and false for 0 or a missing column; 4294967296 narrows to 0
                            // and so reads as false.
                            boolean unread = unreadIndex == -1 ? false : ((int) cursor.getLong(unreadIndex)) != 0;
                            boolean starred = starredIndex == -1 ? false : ((int) cursor.getLong(starredIndex)) != 0;
                            boolean important = importantIndex == -1 ? false : ((int) cursor.getLong(importantIndex)) != 0;
                            boolean hasAttachments = hasAttachmentsIndex == -1 ? false : ((int) cursor.getLong(hasAttachmentsIndex)) != 0;
                            // labelIds is read as one string per row; nothing here splits it.
                            if (labelIdsIndex == -1) {
                                throw new IllegalStateException("Missing column 'labelIds' for a NON-NULL value, column not found in result.");
                            }
                            String labelIds = cursor.getString(labelIdsIndex);
                            // Values are passed in the same order the columns were looked up;
                            // several neighbours are Strings, so a reordering would compile and
                            // silently swap fields.
                            threads.add(new EmailAddress(accountId, threadId, subject, snippet, fromName, fromEmail, date, senders, count, unread, starred, important, hasAttachments, labelIds));
                        }
                    } finally {
                        // Closing in finally releases the cursor on success, on a missing-column
                        // IllegalStateException and on a loader failure alike.
                        cursor.close();
                    }
                    // The list holds one element per row, in the order the cursor returned them.
                    return threads;
                }
                default: {
                    // Repeats the case 0 steps for every variant other than 0; a change to the
                    // column mapping must be made in both branches to keep them equal.
                    DatabaseHolder databaseHolder = (DatabaseHolder) obj;
                    DatabaseCursor cursor = databaseHolder.query(this.sql);
                    ArrayList threads;
                    try {
                        ((CursorLoader) this.loader.cursorLoader).load(cursor);
                        int accountIdIndex = CursorUtil.getColumnIndex(cursor, "accountId");
                        int threadIdIndex = CursorUtil.getColumnIndex(cursor, "threadId");
                        int subjectIndex = CursorUtil.getColumnIndex(cursor, "subject");
                        int snippetIndex = CursorUtil.getColumnIndex(cursor, "snippet");
                        int fromNameIndex = CursorUtil.getColumnIndex(cursor, "fromName");
                        int fromEmailIndex = CursorUtil.getColumnIndex(cursor, "fromEmail");
                        int dateIndex = CursorUtil.getColumnIndex(cursor, "date");
                        int sendersIndex = CursorUtil.getColumnIndex(cursor, "senders");
                        int countIndex = CursorUtil.getColumnIndex(cursor, "count");
                        int unreadIndex = CursorUtil.getColumnIndex(cursor, "unread");
                        int starredIndex = CursorUtil.getColumnIndex(cursor, "starred");
                        int importantIndex = CursorUtil.getColumnIndex(cursor, "important");
                        int hasAttachmentsIndex = CursorUtil.getColumnIndex(cursor, "hasAttachments");
                        int labelIdsIndex = CursorUtil.getColumnIndex(cursor, "labelIds");
                        threads = new ArrayList();
                        // The same required-column checks apply per row here, so an empty result
                        // returns an empty list without error.
                        while (cursor.moveToNext()) {
                            if (accountIdIndex == -1) {
                                throw new IllegalStateException("Missing column 'accountId' for a NON-NULL value, column not found in result.");
                            }
                            String accountId = cursor.getString(accountIdIndex);
                            if (threadIdIndex == -1) {
                                throw new IllegalStateException("Missing column 'threadId' for a NON-NULL value, column not found in result.");
                            }
                            String threadId = cursor.getString(threadIdIndex);
                            if (subjectIndex == -1) {
                                throw new IllegalStateException("Missing column 'subject' for a NON-NULL value, column not found in result.");
                            }
                            String subject = cursor.getString(subjectIndex);
                            if (snippetIndex == -1) {
                                throw new IllegalStateException("Missing column 'snippet' for a NON-NULL value, column not found in result.");
                            }
                            String snippet = cursor.getString(snippetIndex);
                            if (fromNameIndex == -1) {
                                throw new IllegalStateException("Missing column 'fromName' for a NON-NULL value, column not found in result.");
                            }
                            String fromName = cursor.getString(fromNameIndex);
                            if (fromEmailIndex == -1) {
                                throw new IllegalStateException("Missing column 'fromEmail' for a NON-NULL value, column not found in result.");
                            }
                            String fromEmail = cursor.getString(fromEmailIndex);
                            long date = dateIndex == -1 ? 0L : cursor.getLong(dateIndex);
                            if (sendersIndex == -1) {
                                throw new IllegalStateException("Missing column 'senders' for a NON-NULL value, column not found in result.");
                            }
                            String senders = cursor.getString(sendersIndex);
                            // The same long-to-int narrowing applies here as in case 0.
                            int count = countIndex == -1 ? 0 : (int) cursor.getLong(countIndex);
                            boolean unread = unreadIndex == -1 ? false : ((int) cursor.getLong(unreadIndex)) != 0;
                            boolean starred = starredIndex == -1 ? false : ((int) cursor.getLong(starredIndex)) != 0;
                            boolean important = importantIndex == -1 ? false : ((int) cursor.getLong(importantIndex)) != 0;
                            boolean hasAttachments = hasAttachmentsIndex == -1 ? false : ((int) cursor.getLong(hasAttachmentsIndex)) != 0;
                            if (labelIdsIndex == -1) {
                                throw new IllegalStateException("Missing column 'labelIds' for a NON-NULL value, column not found in result.");
                            }
                            String labelIds = cursor.getString(labelIdsIndex);
                            threads.add(new EmailAddress(accountId, threadId, subject, snippet, fromName, fromEmail, date, senders, count, unread, starred, important, hasAttachments, labelIds));
                        }
                    } finally {
                        // The cursor is closed on every exit from this branch.
                        cursor.close();
                    }
                    return threads;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves as-is, whether it is the IllegalStateException raised
            // above or a checked exception from the database.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
