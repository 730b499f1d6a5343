/*
 * Names each WorkManager job from its id, so repeated requests for one outbox row or account meet
 * the one already queued.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.dradetra.sync.FlushWorker
import app.dradetra.sync.SendWorker

/** Schedules the repository's background work: one send per outbox row, one flush per account. */
class SyncScheduler(@JvmField val context: Context) {
    private val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun scheduleSend(outboxId: String) {
        val request = OneTimeWorkRequestBuilder<SendWorker>()
            .setConstraints(online)
            .setInputData(workDataOf(SendWorker.OUTBOX_ID to outboxId))
            .build()
        // KEEP: while send-ID is queued or running, a new request is dropped, so scheduling a row
        // twice sends it once.
        WorkManager.getInstance(context).enqueueUniqueWork("send-$outboxId", ExistingWorkPolicy.KEEP, request)
    }

    fun scheduleFlush(accountId: String) {
        val request = OneTimeWorkRequestBuilder<FlushWorker>()
            .setConstraints(online)
            .setInputData(workDataOf(FlushWorker.ACCOUNT_ID to accountId))
            .build()
        // APPEND_OR_REPLACE: a new flush is chained after a pending one for the same account, or
        // replaces the chain if that one failed or was cancelled.
        WorkManager.getInstance(context).enqueueUniqueWork("flush-$accountId", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
