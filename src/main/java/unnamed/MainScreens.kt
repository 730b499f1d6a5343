package unnamed

import app.dradetra.DradeTraApp
import kotlinx.coroutines.launch

/** Which of the "main" route's screens shows: null the mailbox, else "thread". */
class ScreenState(@JvmField val owner: ScreenModel, @JvmField val screen: String?, @JvmField val thread: ThreadKey?)

/** The "main" route's model: the mail view model and the screen shown (a state). */
class ScreenModel(@JvmField val mail: MailViewModel, @JvmField val navigator: AppNavigator) {
    @JvmField val state: StateHolder = ComposeSupport.mutableStateOf(ScreenState(this, null, null))

    fun show(screen: String?, thread: EmailAddress? = null) = open(screen, thread?.let { ThreadKey(it.first, it.id) })

    fun open(screen: String?, thread: ThreadKey?) = state.setValue(ScreenState(this, screen, thread))
}

/** The "main" entry's ScreenModel, kept while other routes are on top of it. */
class ScreenModelHolder : androidx.lifecycle.ViewModel() {
    @JvmField var model: ScreenModel? = null
}

/** Kind 2: back to the mailbox. */
class ModelCallback(private val owner: ScreenModel, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        owner.show(null)
        return UnitResult.INSTANCE
    }
}

/** Kind 11: leaves the account mode (sign out / leave the demo): the mode is cleared, then onDone rebuilds the start. */
class AppCallback(private val app: DradeTraApp, private val scope: CoroutineResult, private val onDone: ClickCallback, kind: Byte) : ClickCallback {
    override fun invoke(): Any? {
        scope.launch {
            app.changeMode(AccountMode.NONE)
            onDone.invoke()
        }
        return UnitResult.INSTANCE
    }
}

/** The label sheet's label: adds it to the selected threads, then ends the selection and closes the sheet. */
class LabelSheetAction(
    private val model: MailViewModel, private val scope: CoroutineResult, private val sheet: StateHolder, private val labelId: String
) : ClickCallback {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val selected = model.selectedLabels.value.toList()
        sheet.setValue(false)
        scope.launch {
            for ((account, thread) in selected) {
                model.repository.modifyLabels(account, thread, listOf(labelId), emptyList<String>())
            }
            model.selectedLabels.i(null, emptySet())
        }
        return UnitResult.INSTANCE
    }
}

object MainScreens {
    /**
     * The "main" route: the mailbox (drawer, thread list, actions) while no other screen is open;
     * its callbacks open the others. Another screen shows its title with back (onBack); onLeave
     * is handed to the settings (sign out, leave the demo).
     */
    @JvmStatic
    fun mainContent(state: ScreenState, onBack: ClickCallback, onLeave: ClickCallback, composer: Toggle, changed: Int) {
        val owner = state.owner
        if (state.screen == null) {
            composer.startGroup(1)
            SystemLabels.renderSwipeRow(
                owner.mail,
                { owner.show("thread", it as EmailAddress); UnitResult.INSTANCE },
                ClickCallback { owner.navigator.navigate(ComposeScreen.route(null, "new", null)); UnitResult.INSTANCE },
                ClickCallback { owner.navigator.navigate("search"); UnitResult.INSTANCE },
                ClickCallback { owner.navigator.navigate("settings"); UnitResult.INSTANCE },
                ClickCallback { owner.navigator.navigate("outbox"); UnitResult.INSTANCE },
                { owner.navigator.navigate("welcome", "main"); UnitResult.INSTANCE },
                onBack,
                composer, 0
            )
            composer.endGroup(false)
        } else if (state.screen == "thread" && state.thread != null) {
            // The thread's conversation, its view model keyed on the account and thread.
            val thread = state.thread
            composer.startGroup(3, thread)
            val model = Effects.remember({
                ConversationViewModel(composer.context().applicationContext as android.app.Application,
                    androidx.lifecycle.SavedStateHandle(mapOf("acc" to thread.account, "thread" to thread.thread)))
            }, composer) as ConversationViewModel
            ConversationScreen.content(model, { message, mode -> owner.navigator.navigate(ComposeScreen.route(message.accountId, mode, message.messageId)) }, { }, composer)
            lg2.a(true, onBack, composer, 0, 0)
            composer.endGroup(false)
        }
    }

    /** While the main route shows, the thread an intent asks for (MainActivity.pendingOpen) opens and the request is cleared. */
    @JvmStatic
    fun openPending(owner: ScreenModel, pending: MutableStateValue<ThreadKey?>, composer: Composer) {
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            pending.collect { key -> if (key != null && pending.update(key, null)) owner.open("thread", key) }
        }
        Effects.launched(pending, collect, composer)
    }
}
