/*
 * Runs the app's background mail work under WorkManager, as three workers. One syncs all accounts
 * and posts new-mail notices, one sends a single queued outbox message, and one pushes an
 * account's queued actions. Each worker reaches the shared MailRepository through repositoryOf and
 * maps the repository's outcome onto WorkManager's Result. That keeps the retry and give-up
 * decisions here, while the repository does the syncing and sending.
 */
package app.dradetra.sync

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.Account
import unnamed.AppComponents
import unnamed.AuthException
import unnamed.MailRepository
import unnamed.MessageEntity
import java.io.IOException

/**
 * Goes through the application object, so any context a worker holds leads to the same repository.
 */
internal fun repositoryOf(context: Context): MailRepository = AppComponents.getApp(context).getComponent().repository

/**
 * The periodic "periodic-sync" work: syncs every account (flushing its queued actions first) and
 * notifies new unread inbox mail of the accounts that want it; a notice opens its thread.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repository = repositoryOf(applicationContext)
        var retry = false
        // Accounts are handled one at a time, and an exception caught for one account does not
        // stop the rest.
        for (account in repository.dao.accounts()) {
            try {
                // syncAccount returns the newly arrived messages, and here they are used only for
                // notifications.
                val arrived = repository.syncAccount(account.id)
                if (account.enabled) {
                    notifyNew(account, arrived)
                }
            } catch (e: AuthException) {
                // The account is flagged for reconnection; the others still sync.
            } catch (e: IOException) {
                // A network failure in any account makes the whole run ask for a retry, but only
                // after all accounts have been tried.
                retry = true
            }
        }
        return if (retry) Result.retry() else Result.success()
    }

    private fun notifyNew(account: Account, messages: List<MessageEntity>) {
        if (messages.isEmpty()) return
        val context = applicationContext
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Creating a channel that already exists leaves it in place, so this runs on every call
        // that has messages.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "New mail", NotificationManager.IMPORTANCE_DEFAULT))
        // "notifyContent" off shows only that mail arrived, not who sent it or what about.
        val content = AppComponents.getApp(context).getPrefs().prefs.getBoolean("notifyContent", true)
        // One notice per thread: several new messages in the same thread collapse into the notice
        // for the first of them.
        for (message in messages.distinctBy { it.threadId }) {
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .putExtra("acc", account.id).putExtra("thread", message.threadId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The id comes from the account and the thread, so a later notice for the same thread
            // replaces the earlier one. The same value is the PendingIntent request code, which
            // keeps each thread's extras apart.
            val id = (account.id + "/" + message.threadId).hashCode()
            val notice = Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_email)
                .setContentTitle(if (content) message.fromName.ifEmpty { message.fromAddress } else account.email)
                .setContentText(if (content) message.subject else "New message")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
            manager.notify(id, notice)
        }
    }

    companion object {
        const val CHANNEL = "new-mail"
    }
}

/** Sends one queued outbox message; a network failure retries it up to the repository's limit. */
class SendWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Without an outbox id there is nothing to send, so the work fails at once instead of
        // retrying.
        val outboxId = inputData.getString(OUTBOX_ID) ?: return Result.failure()
        // The repository counts attempts against MAX_ATTEMPTS. Only RETRY makes WorkManager run
        // the work again; every other result ends it as a success.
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
            // A false from flushPending leads to a retry later. An AuthException ends the work for
            // good instead of retrying.
            if (repositoryOf(applicationContext).flushPending(accountId)) Result.success() else Result.retry()
        } catch (e: AuthException) {
            Result.failure()
        }
    }

    companion object {
        const val ACCOUNT_ID = "accountId"
    }
}
