package app.dradetra.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.AppComponents
import unnamed.AuthException
import unnamed.MailRepository
import java.io.IOException

internal fun repositoryOf(context: Context): MailRepository = AppComponents.getApp(context).getComponent().repository

/** The periodic "periodic-sync" work: syncs every account (flushing its queued actions first). */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repository = repositoryOf(applicationContext)
        var retry = false
        for (account in repository.dao.accounts()) {
            try {
                repository.syncAccount(account.id)
            } catch (e: AuthException) {
                // The account is flagged for reconnection; the others still sync.
            } catch (e: IOException) {
                retry = true
            }
        }
        return if (retry) Result.retry() else Result.success()
    }
}

/** Sends one queued outbox message; a network failure retries it up to the repository's limit. */
class SendWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val outboxId = inputData.getString(OUTBOX_ID) ?: return Result.failure()
        return when (repositoryOf(applicationContext).send(outboxId, MAX_ATTEMPTS)) {
            unnamed.SendResult.RETRY -> Result.retry()
            else -> Result.success()
        }
    }

    companion object {
        const val OUTBOX_ID = "outboxId"
        const val MAX_ATTEMPTS = 5
    }
}

/** Hands an account's queued label and trash actions to the server. */
class FlushWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val accountId = inputData.getString(ACCOUNT_ID) ?: return Result.failure()
        return try {
            if (repositoryOf(applicationContext).flushPending(accountId)) Result.success() else Result.retry()
        } catch (e: AuthException) {
            Result.failure()
        }
    }

    companion object {
        const val ACCOUNT_ID = "accountId"
    }
}
