package unnamed

import app.dradetra.data.AttachmentMeta

/**
 * The conversation route's screen: the thread's subject, then one MessageContent card a message
 * (the newest one expanded; a header tap expands or collapses a card), the error when loading failed.
 * onCompose opens the compose route for a reply mode ("reply", "replyAll", "forward", "draft").
 */
object ConversationScreen {
    @JvmStatic
    fun content(model: ConversationViewModel, onCompose: (MessageEntity, String) -> Unit, onLink: (String) -> Unit, composer: Composer) {
        val messages = Effects.collectAsState(model.messagesState.flow, composer).value as List<MessageEntity>?
        val images = Effects.collectAsState(model._imageUrls, composer).value as Map<String, Map<String, Pair<String, String>>>
        val allowRemote = Effects.collectAsState(model.allowRemoteImages, composer).value as Boolean
        val error = Effects.collectAsState(model._error, composer).value as String?
        Nodes.column(composer, Mod.scroll(Mod.fill(Mod.EMPTY, 1f, 1f), true), AlignmentValue.TOP_START, -1f, { c: Any?, _: Any? ->
            val list = messages.orEmpty()
            Nodes.text(c as Composer, Mod.padding(null, 16f, 16f, 16f, 8f), list.firstOrNull()?.subject ?: "", 0L, 20f, false, 0)
            if (error != null) {
                Nodes.text(c, Mod.padding(null, 16f, 0f, 16f, 8f), error, 0L, 0f, false, 0)
            }
            list.forEachIndexed { index, message ->
                c.startGroup(message.id.hashCode(), message.id)
                val expanded = Effects.remember({ gw1(index == list.size - 1) }, c) as gw1
                val details = Effects.remember({ gw1(false) }, c) as gw1
                MessageContent(
                    object : Function0<Any> { override fun invoke(): Any = expanded.setValue(!(expanded.value as Boolean)).let { Unit } },
                    expanded.value as Boolean, message, allowRemote,
                    object : Function0<Any> { override fun invoke(): Any = model.loadRemoteImages().let { Unit } },
                    images[message.id].orEmpty(),
                    object : Function1<Any?, Any> { override fun invoke(p1: Any?): Any = onLink(p1 as String).let { Unit } },
                    ArrayList(model.repository.parseAttachments(message).filter { !it.inline }),
                    details,
                    object : Function1<Any?, Any> { override fun invoke(p1: Any?): Any = model.openAttachment(message, p1 as AttachmentMeta).let { Unit } },
                    object : Function1<Any?, Any> { override fun invoke(p1: Any?): Any = model.saveAttachment(message, p1 as AttachmentMeta).let { Unit } },
                    object : Function1<Any?, Any> { override fun invoke(p1: Any?): Any = onCompose(message, p1 as String).let { Unit } }
                ).invoke(c, 0)
                c.endGroup(false)
            }
            Unit
        })
    }
}
