package app.dradetra

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountMode
import unnamed.NetworkCallback

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as DradeTraApp

    @Test
    fun startSetsUpPrefsAndNetworkAndDemoModeGetsItsOwnContainer() {
        assertEquals(AccountMode.NONE, app.getPrefs().getMode())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        assertTrue(shadowOf(cm).networkCallbacks.single() is NetworkCallback)
        // The host's default network has no INTERNET capability.
        assertEquals(false, app.onlineState.value)
        val first = app.getComponent()
        assertSame(first, app.getComponent())
        app.getPrefs().setCurrentAccount("a@x.org")
        val changes = app.getPrefs().changes.value as Int
        val work = WorkManager.getInstance(app)
        val request = PeriodicWorkRequestBuilder<IdleWorker>(15, TimeUnit.MINUTES).setInitialDelay(1, TimeUnit.HOURS).build()
        work.enqueueUniquePeriodicWork("periodic", ExistingPeriodicWorkPolicy.KEEP, request).result.get()

        app.changeMode(AccountMode.DEMO)

        assertEquals(AccountMode.DEMO, app.getPrefs().getMode())
        assertNull(app.getPrefs().prefs.getString("currentAccount", null))
        assertTrue(app.getPrefs().changes.value as Int > changes)
        assertFalse(first.appScope.isActive)
        val demo = app.getComponent()
        assertNotSame(first, demo)
        assertTrue(demo.backgroundSyncDisabled)
        runBlocking { demo.repository.dao.accounts() }
        assertTrue(app.getDatabasePath("demo.db").exists())
        // The cancel runs on WorkManager's own executor.
        var state = work.getWorkInfoById(request.id).get()!!.state
        for (i in 0 until 100) {
            if (state == WorkInfo.State.CANCELLED) break
            Thread.sleep(20)
            state = work.getWorkInfoById(request.id).get()!!.state
        }
        assertEquals(WorkInfo.State.CANCELLED, state)
    }

    @Test
    fun demoDataStaysWhileDemoAndGoesWhenLeavingIt() {
        app.changeMode(AccountMode.DEMO)
        runBlocking { app.getComponent().repository.dao.accounts() }
        val outbox = File(app.filesDir, "outbox").apply { mkdirs() }
        val attachment = File(app.cacheDir, "attachments/a/b.txt").apply { parentFile!!.mkdirs(); writeText("b") }

        app.changeMode(AccountMode.DEMO)
        assertTrue(app.getDatabasePath("demo.db").exists() && outbox.exists() && attachment.exists())

        app.changeMode(AccountMode.LIVE)
        assertEquals(AccountMode.LIVE, app.getPrefs().getMode())
        assertFalse(app.getDatabasePath("demo.db").exists())
        assertFalse(outbox.exists())
        assertFalse(File(app.cacheDir, "attachments").exists())
    }

    @Test(expected = UninitializedPropertyAccessException::class)
    fun prefsBeforeOnCreateFail() {
        DradeTraApp().getPrefs()
    }

    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }
}
