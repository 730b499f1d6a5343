/*
 * Renders the welcome route as one padded column and runs the demo setup in a coroutine. invoke
 * keeps two remembered states across recompositions: the typed address and an opening flag. The
 * buttons read the address or set the flag, and openDemo clears the flag when its coroutine ends,
 * whether it succeeded or threw.
 */
package unnamed

import app.dradetra.DradeTraApp
import app.dradetra.R
import kotlinx.coroutines.launch

/**
 * The "welcome" route: the app's name, an address field with "Sign in" (the sign-in launcher,
 * onStartup, takes the address; a sign-in failure's text shows below it) and "Try the demo", which stores the DEMO mode, adds and syncs the
 * demo mailbox, then goes on (onNavigate) to "main".
 */
class GraphContent(
    @JvmField val onStartup: ComposeValue,
    @JvmField val items: StateHolder,
    @JvmField val scope: CoroutineResult,
    @JvmField val pending: StateHolder,
    @JvmField val app: DradeTraApp,
    @JvmField val onSetup: ComposeValue,
    @JvmField val onNavigate: Action,
) : QuadFunction {
    override fun invoke(animatedScope: Any?, entry: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // remember returns the same state object on every recomposition, so the typed text
        // survives redraws; it starts empty.
        val address = Effects.remember(Callback { ComposeSupport.mutableStateOf("") }, c) as StateHolder
        val opening = Effects.remember(Callback { ComposeSupport.mutableStateOf(false) }, c) as StateHolder
        Nodes.column(c, Mod.padding(Mod.fill(null, 1f, 1f), 24f, 48f, 24f, 24f), AlignmentValue.TOP_START, -1f, { _: Any?, _: Any? ->
            Nodes.text(c, Mod.padding(null, 0f, 0f, 0f, 24f), app.getString(R.string.app_name), 0L, 28f, true, 0)
            Nodes.textField(c, Mod.fill(null, 1f, Float.NaN), address.getValue() as String, Action { address.setValue(it) }, "Email address", true, true)
            button(c, "Sign in") { onStartup.launch(address.getValue()) }
            // The flag check stops a second tap from launching another setup while one is still
            // running.
            button(c, "Try the demo") { if (opening.getValue() == false) openDemo(opening) }
            (pending.getValue() as? ErrorResult)?.let { Nodes.text(c, null, it.message, 0xFFB3261EL shl 32, 0f, false, 0) }
            if (opening.getValue() == true) {
                Nodes.text(c, null, "Opening the demo mailbox\u2026", 0L, 0f, false, 0)
            }
            UnitResult.INSTANCE
        })
        return UnitResult.INSTANCE
    }

    private fun button(c: Composer, label: String, onClick: () -> Unit) {
        val modifier = Mod.padding(Mod.clickable(null, true, ClickCallback { onClick(); UnitResult.INSTANCE }), 0f, 16f, 0f, 8f)
        Nodes.text(c, modifier, label, 0xFF6750A4L shl 32, 16f, true, 1)
    }

    private fun openDemo(opening: StateHolder) {
        opening.setValue(true)
        scope.launch {
            try {
                // Order matters: the account is added before it is synced, and navigation happens
                // only after the sync returns.
                app.changeMode(AccountMode.DEMO)
                val repository = app.getComponent().repository
                repository.addAccount(DEMO_ADDRESS, "Demo")
                repository.syncAccount(DEMO_ADDRESS)
                onNavigate.invoke(DEMO_ADDRESS)
            } finally {
                opening.setValue(false)
            }
        }
    }

    companion object {
        const val DEMO_ADDRESS = "demo@demo.invalid"
    }
}
