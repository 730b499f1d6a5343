/*
 * Holds three one-argument suspend blocks over a MailRepository, chosen by kind. Kind 0 turns each
 * pair into a FilterEntry carrying the filter's name and comma-joined includes and excludes,
 * writes it through the DAO, then calls applyFilter. Kind 1 replaces an account's folders and
 * emails with copies tagged with the account name and records the profile's sync token. Kind 2
 * applies a SyncDelta: it deletes removed ids, updates changed entries, inserts new emails and
 * records the delta's token. state tracks how far the steps have run, while accountName and data
 * double as slots for the live iterator and the current entry across suspensions.
 */
package unnamed

class SyncCoroutine : SuspendLambda, SelectionHandler {
    /**
     * The resume point inside invokeSuspend. Each suspending call sets it first, so a resume skips
     * the steps already done.
     */
    @JvmField
    var state: Byte = 0

    /**
     * 0 for filters, 1 for full replace, 2 for delta. It is set by whichever constructor is used.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val syncer: MailRepository

    /**
     * Kind 1 starts with the account name here. Kinds 0 and 2 reuse the slot to hold their
     * iterator while suspended.
     */
    @JvmField
    var accountName: Any? = null

    @JvmField
    val folders: List<*>

    /**
     * Holds the email list for kind 1 and the SyncDelta for kind 2. Kind 0 uses it for the current
     * FilterEntry between the DAO write and applyFilter.
     */
    @JvmField
    var data: Any? = null

    /**
     * Holds the Profile for kind 1, the account name for kind 2, and the Filter for kind 0.
     */
    @JvmField
    val account: Any?

    constructor(
        syncer: MailRepository,
        accountName: String,
        folders: List<*>,
        data: List<*>,
        account: Profile,
        continuation: Continuation
    ) : super(1, continuation) {
        kind = 1
        this.syncer = syncer
        this.accountName = accountName
        this.folders = folders
        this.data = data
        this.account = account
    }

    constructor(
        delta: SyncDelta,
        syncer: MailRepository,
        accountName: String,
        emails: List<*>,
        continuation: Continuation
    ) : super(1, continuation) {
        kind = 2
        data = delta
        this.syncer = syncer
        account = accountName
        folders = emails
    }

    constructor(
        pairs: List<*>,
        filter: Filter,
        syncer: MailRepository,
        continuation: Continuation
    ) : super(1, continuation) {
        kind = 0
        folders = pairs
        account = filter
        this.syncer = syncer
    }

    /**
     * Each call builds a new instance from the same values and runs it from state 0 with Unit. The
     * argument is that instance's completion.
     */
    override fun apply(arg: Any?): Any? {
        val kind = this.kind
        val done = UnitValue.INSTANCE
        val account = this.account
        when (kind.toInt()) {
            0 -> {
                val completion = arg as Continuation
                val filter = account as Filter
                val syncer = this.syncer
                return SyncCoroutine(folders, filter, syncer, completion).invokeSuspend(done)
            }
            1 -> {
                val completion = arg as Continuation
                val accountName = this.accountName as String
                val data = this.data as List<*>
                val target = account as Profile
                return SyncCoroutine(syncer, accountName, folders, data, target, completion).invokeSuspend(done)
            }
            else -> {
                val completion = arg as Continuation
                val delta = data as SyncDelta
                val accountName = account as String
                val folders = this.folders
                return SyncCoroutine(delta, syncer, accountName, folders, completion).invokeSuspend(done)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val folders = this.folders
        var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val syncer = this.syncer
        val done = UnitValue.INSTANCE
        val account = this.account
        when (kind.toInt()) {
            0 -> {
                val filter = account as Filter
                val state = this.state.toInt()
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = accountName as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Resumed after the DAO write. The saved entry still needs applyFilter, so
                        // that call runs here before the loop goes on.
                        val entry = data as FilterEntry
                        iterator = accountName as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        accountName = iterator
                        // data is cleared and state set to 2 so that a resume after applyFilter
                        // goes straight back to the loop with the saved iterator.
                        data = null
                        this.state = 2
                        if (syncer.applyFilter(entry, this) === outcome) {
                            return outcome
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    iterator = folders.iterator()
                }
                while (true) {
                    if (iterator.hasNext()) {
                        val pair = iterator.next() as ValuePair
                        val first = pair.first as String
                        val second = pair.second as String
                        val entry = FilterEntry(
                            first,
                            second,
                            filter.name,
                            IterableUtils.joinToString(filter.includes, ",", null, null, null, 62),
                            IterableUtils.joinToString(filter.excludes, ",", null, null, null, 62)
                        )
                        val dao = syncer.dao as MailDao
                        accountName = iterator
                        data = entry
                        this.state = 1
                        // For each entry the write runs before applyFilter. If either call
                        // suspends, the block returns, and the resume at state 1 or 2 finishes
                        // that entry before taking the next.
                        if (DbUtil.performSuspending(this, dao.database, false, true, DaoOperation(dao, entry, 28.toByte())) !== outcome) {
                            accountName = iterator
                            data = null
                            this.state = 2
                            if (syncer.applyFilter(entry, this) !== outcome) {
                                continue
                            }
                        }
                        break
                    }
                    // Every pair has been handled, so the block completes with Unit.
                    outcome = done
                    break
                }
                return outcome
            }
            1 -> {
                val name = accountName as String
                val dao = syncer.dao as MailDao
                val state = this.state.toInt()
                run emailsInserted@{
                    run emailsCleared@{
                        run foldersInserted@{
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                if (state == 5) {
                                                    ResultChecks.throwOnFailure(result)
                                                    return done
                                                }
                                                Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            ResultChecks.throwOnFailure(result)
                                            return@emailsInserted
                                        }
                                        ResultChecks.throwOnFailure(result)
                                        return@emailsCleared
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@foldersInserted
                                }
                                ResultChecks.throwOnFailure(result)
                            } else {
                                ResultChecks.throwOnFailure(result)
                                this.state = 1
                                // The account's folders are removed first; a resume at state 1
                                // continues with the insert below.
                                if (dao.deleteFolders(name, this) === outcome) {
                                    return outcome
                                }
                            }
                            // The capacity is the size of folders when it is a collection,
                            // otherwise 10.
                            val list = ArrayList<Any?>(Helpers.collectionSizeOrDefault(folders, 10))
                            val iterator = folders.iterator()
                            while (iterator.hasNext()) {
                                list.add(Folder.withAccount(iterator.next() as Folder, name))
                            }
                            this.state = 2
                            val inserted = DbUtil.performSuspending(this, dao.database, false, true, DaoBatchOperation(dao, list, 1.toByte()))
                            // Any result from the insert other than a suspension counts as done;
                            // only COROUTINE_SUSPENDED returns early.
                            if ((if (inserted !== outcome) done else inserted) === outcome) {
                                return outcome
                            }
                        }
                        this.state = 3
                        // Old emails are deleted only after the new folders are in.
                        if (dao.deleteEmails(name, this) === outcome) {
                            return outcome
                        }
                    }
                    val emails = data as List<*>
                    val list = ArrayList<Any?>(Helpers.collectionSizeOrDefault(emails, 10))
                    for (email in emails) {
                        list.add(Email.copyWithAccount(email as Email, name, null, 524286))
                    }
                    this.state = 4
                    if (dao.insertEmails(list, this) === outcome) {
                        return outcome
                    }
                }
                val currentName = accountName as String
                val token = (account as Profile).syncToken
                val currentTimeMillis = System.currentTimeMillis()
                // The token and current time are recorded last, after the folder and email writes
                // have completed.
                this.state = 5
                if (dao.updateSyncState(currentName, token, currentTimeMillis, this) === outcome) {
                    return outcome
                }
                outcome = done
                return outcome
            }
            else -> {
                val name = account as String
                val dao = syncer.dao as MailDao
                val delta = data as SyncDelta
                val state = this.state.toInt()
                run emailsInserted@{
                    val iterator: Iterator<*>
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state == 4) {
                                        ResultChecks.throwOnFailure(result)
                                        return done
                                    }
                                    Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(result)
                                return@emailsInserted
                            }
                            iterator = accountName as Iterator<*>
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // State 1 resumes after the delete and starts the change updates from
                            // the first entry.
                            iterator = delta.changes.entries.iterator()
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The delete step runs only when removedIds is not empty; otherwise the
                        // block goes straight to the changes from state 0.
                        if (!(delta.removedIds as Collection<*>).isEmpty()) {
                            val ids = IterableUtils.toList(delta.removedIds as Iterable<*>)
                            this.state = 1
                            if (dao.deleteEmailsByIds(name, ids, this) === outcome) {
                                return outcome
                            }
                        }
                        iterator = delta.changes.entries.iterator()
                    }
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as Map.Entry<*, *>
                        val key = entry.key as String
                        // Each change's value list is encoded and written under this account for
                        // its key.
                        val encoded = ListCodec.encode(entry.value as List<*>)
                        // The iterator is saved before the write so that a resume at state 2
                        // carries on with the next entry.
                        accountName = iterator
                        this.state = 2
                        var updated = DbUtil.performSuspending(this, dao.database, false, true, DaoUpdateOperation(encoded, name, key, 1.toByte()))
                        // Any finished result becomes Unit, so only a suspension leaves the loop
                        // early.
                        if (updated !== outcome) {
                            updated = done
                        }
                        if (updated === outcome) {
                            return outcome
                        }
                    }
                    val list = ArrayList<Any?>(Helpers.collectionSizeOrDefault(folders, 10))
                    val emails = folders.iterator()
                    while (emails.hasNext()) {
                        list.add(Email.copyWithAccount(emails.next() as Email, name, null, 524286))
                    }
                    // The iterator is no longer needed once every change has been written.
                    accountName = null
                    this.state = 3
                    // The delta's new emails, tagged with the account name, are inserted after the
                    // per-key updates.
                    if (dao.insertEmails(list, this) === outcome) {
                        return outcome
                    }
                }
                val currentName = account as String
                val token = delta.syncToken
                val currentTimeMillis = System.currentTimeMillis()
                // As in kind 1, the token and time are written only after all other steps have
                // completed.
                this.state = 4
                if (dao.updateSyncState(currentName, token, currentTimeMillis, this) === outcome) {
                    return outcome
                }
                outcome = done
                return outcome
            }
        }
    }
}
