package app.dradetra

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AccountMode
import unnamed.MailViewModel

@RunWith(RobolectricTestRunner::class)
class OnlineStateTest {
    @Test
    fun losingTheNetworkTurnsTheViewModelOfflineUntilItComesBack() {
        val app = RuntimeEnvironment.getApplication() as DradeTraApp
        app.changeMode(AccountMode.DEMO)
        val model = MailViewModel(app)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val callback = shadowOf(cm).networkCallbacks.single()
        val network = cm.activeNetwork!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        callback.onCapabilitiesChanged(network, internet)
        assertTrue(model.isOnline.value)
        callback.onLost(network)
        assertFalse(model.isOnline.value)
        assertEquals("You're offline. Showing cached mail.", model.userMessageFor(IOException()))
        callback.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
        assertFalse(model.isOnline.value)
        callback.onCapabilitiesChanged(network, internet)
        assertTrue(model.isOnline.value)
        assertEquals("Couldn't reach the server. Showing cached mail.", model.userMessageFor(IOException()))
    }
}
