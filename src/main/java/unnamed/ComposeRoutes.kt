package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The compose route: ComposeEmailContent under a bar with Discard, the subject, Send and Back (MailComposable
 * case 1). The route's arguments (draftId, acc, mode, msg) are the view model's saved state.
 */
class ComposeScreen(@JvmField val navigator: AppNavigator) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Toggle
        val vm = ViewModelProvider(entry as BackStackEntry).get(DraftComposeViewModel::class.java)
        val app = AppComponents.getApp(entry.application)
        val appScope = app.getComponent().appScope
        val main = Handler(Looper.getMainLooper())
        val error = Effects.collectAsState(vm.errorState, c)
        val subject = Effects.collectAsState(vm.subjectField, c)
        val expanded = Effects.remember({ ComposeSupport.mutableStateOf(false) }, c) as StateHolder
        val showCcBcc = Effects.remember({ ComposeSupport.mutableStateOf(false) }, c) as StateHolder
        val toTag = Effects.remember({ ComposeSupport.mutableStateOf("to") }, c) as StateHolder
        val sendMenu = Effects.remember({ ComposeSupport.mutableStateOf(false) }, c) as StateHolder
        // The attachment picker: the activity's result launcher, the picked content added by its name and size.
        val picker = ComposeUtils.rememberResult(StateKeyLambda(6), Action { picked ->
            if (picked != null) {
                val info = vm.repository.fileInfo(picked as Uri)
                vm.attachmentsState.value += AttachmentItem(picked.toString(), null, info.first as String, (info.second as Number).toLong())
            }
        }, c, 0)
        val attach = Effects.remember({ ComposeSupport.mutableStateOf({ picker.launch("*/*") }) }, c) as StateHolder
        // Send saves the draft (the view model's send), then kind 4 queues it and leaves the screen.
        val onSaved: (String) -> Unit = {
            CoroutineBuilders.launch(appScope, null, null, ComposeActionCoroutine(vm, SentCallback { main.post { navigator.popBackStack() } }, null, 4), 3)
        }
        val onDiscarded: (String) -> Unit = { message ->
            Toast.makeText(entry.application, message, Toast.LENGTH_SHORT).show()
            navigator.popBackStack()
        }
        // Leaving without sending or discarding (the Back icon, system back) keeps the draft: saved, then
        // uploaded to the account's Drafts (offline it stays on the device).
        val leave = {
            appScope.launch {
                vm.saveDraft()
                if (!vm.isEmpty()) runCatching { vm.repository.uploadDraft(vm.draftId) }
            }
            navigator.popBackStack()
        }
        lg2.a(true, leave, c as ComposerImpl, 0, 0)
        Nodes.column(c, Sizes.fill, AlignmentValue.TOP_START, -1f) { cc: Any?, _: Any? ->
            Nodes.row(cc as Composer, Sizes.fillWidth, AlignmentValue.TOP_START, 0f) { rc: Any?, _: Any? ->
                Nodes.text(rc as Composer, Mod.clickable(UiKit.padAll(Mod.EMPTY, 12f), true, {
                    CoroutineBuilders.launch(appScope, null, null, ComposeActionCoroutine(vm, onDiscarded, null, 3), 3)
                }), "Discard", 0L, 0f, false, 1)
                Nodes.textField(rc, Mod.weight(Mod.EMPTY, 1f, true), subject.value as String, { text: Any? -> vm.subjectField.value = text as String }, "Subject", true, true)
                Nodes.text(rc, Mod.clickable(UiKit.padAll(Mod.EMPTY, 12f), true, { vm.send(onSaved) }), "Send", 0L, 0f, false, 1)
                MailComposable(vm, { _: Any? -> leave() }, sendMenu, 1).invoke(null, rc, 0)
                Unit
            }
            ComposeEmailContent(
                app.getPrefs().getMode() == AccountMode.DEMO, vm, error, Effects.collectAsState(vm.accountsState, cc), expanded,
                Effects.collectAsState(vm.fromField, cc), showCcBcc, Effects.collectAsState(vm.ccField, cc), Effects.collectAsState(vm.bccField, cc),
                FocusManager((cc.context() as Activity).window.decorView), Effects.collectAsState(vm.toField, cc), toTag,
                Effects.collectAsState(vm.contactsState, cc), attach, Effects.collectAsState(vm.attachmentsState, cc), Effects.collectAsState(vm.bodyField, cc)
            ).render(ScaffoldPadding(0f, 0f, 0f, 0f), cc, 0)
            Unit
        }
        return Unit
    }

    companion object {
        const val ROUTE = "compose?draftId={draftId}&acc={acc}&mode={mode}&msg={msg}"

        /** The compose route for mode (new, reply, replyAll, forward, draft) on message msg of account acc. */
        @JvmStatic
        fun route(acc: String?, mode: String, msg: String?): String =
            "compose?mode=$mode" + (acc?.let { "&acc=" + Uri.encode(it) } ?: "") + (msg?.let { "&msg=" + Uri.encode(it) } ?: "")
    }
}

/** The outbox route: a bar with its title and Back over MailComposable case 4, the queued messages with their state, retry and cancel. */
class OutboxScreen(@JvmField val navigator: AppNavigator) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Toggle
        val components = AppComponents.getApp((entry as BackStackEntry).application).getComponent()
        val repository = components.repository
        val outbox = Effects.remember({
            repository.outboxFlow.stateIn(components.appScope, SharingStarted.Eagerly, emptyList<Draft>())
        }, c) as StateFlow<*>
        // Retry queues a failed message again; cancel removes a queued one (not one being sent).
        val retry = OutboxActions { components.appScope.launch { repository.retrySend((it as Draft).id) } }
        val cancel = OutboxNavigator { components.appScope.launch { repository.cancelQueued((it as Draft).id) } }
        Nodes.column(c, Sizes.fill, AlignmentValue.TOP_START, -1f) { cc: Any?, _: Any? ->
            // The bar: ActionHandler's title 13 ("Outbox") beside its Back icon 11.
            TopAppBar.b(ActionHandler(13), null, { bc: Any?, _: Any? -> IconButtonComposable.k(ClickCallback { navigator.popBackStack() }, null, true, null, null, ActionHandler(11), bc as ComposerImpl, 0, 0); Unit },
                null, 0f, null, null, cc as ComposerImpl, 0, 0)
            MailComposable(Effects.collectAsState(outbox, cc), retry, cancel, 4).invoke(InsetValues(0f, 0f, 0f, 0f), cc, 0)
            Unit
        }
        return Unit
    }
}
