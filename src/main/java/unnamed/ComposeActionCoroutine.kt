/*
 * Runs the bodies of twelve suspend lambdas, among them draft loading, autosave, discard and send
 * for a mail composer, plus cursor blinking, fling, press animation, flow forwarding, a batch
 * action over selected messages, a join-then-run task and a transactional database step. invoke
 * builds a fresh instance through runStep and then drives it with invokeSuspend. label records
 * where a body resumes after a suspending call. owner carries the captured receiver, the
 * invocation argument, or a local that must survive suspension.
 */
package unnamed

import android.database.SQLException
import android.net.Uri
import app.dradetra.data.AttachmentMeta
import app.dradetra.data.CarriedAttachment
import kotlinx.serialization.builtins.serializer

// Several suspend lambdas share this class; kind selects which body runs.
class ComposeActionCoroutine(
    val _arg: Any?,
    completion: CoroutineContinuation?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryFunction {
    /**
     * Resume point of the running body. It is 0 on first entry, and each body sets it just before
     * a suspending call so the next invokeSuspend knows what p1 carries. A value a body does not
     * expect reaches Checks.fail.
     */
    var label: Byte = 0
    /**
     * Holds the captured receiver for the kinds built with one, or the call's first argument for
     * kinds 2, 8, 9 and 11. Bodies also reuse it to keep a local across suspension: the scope in
     * kinds 2 and 8, the iterator in kind 7 and the connection in kind 11. Kind 5 reads it as an
     * optional job.
     */
    var owner: Any? = null

    /**
     * Used when the lambda captures a receiver. runStep passes the same owner on to each new
     * instance for kinds 0, 1, 3, 4, 5, 6 and 10.
     */
    constructor(owner: Any?, _arg: Any?, completion: CoroutineContinuation?, kind: Byte) : this(_arg, completion, kind) {
        this.owner = owner
    }

    /**
     * p1 is the lambda's argument and p2 its continuation. runStep makes a new instance so each
     * call gets its own label and owner, which is then run from its start with Unit as the first
     * resumed value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val tmp = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp
            }

            1 -> {
                val tmp1 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp1
            }

            2 -> {
                val tmp2 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp2
            }

            3 -> {
                val tmp3 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp3
            }

            4 -> {
                val tmp4 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp4
            }

            5 -> {
                (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                // Kind 5 returns the suspended marker whatever invokeSuspend gave back, even when
                // the body finished without suspending.
                return CoroutineMarker.COROUTINE_SUSPENDED
            }

            6 -> {
                val tmp5 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp5
            }

            7 -> {
                val tmp6 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp6
            }

            8 -> {
                val tmp7 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp7
            }

            9 -> {
                val tmp8 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp8
            }

            10 -> {
                val tmp9 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp9
            }

            else -> {
                val tmp10 = (runStep(p2 as CoroutineContinuation?, p1) as ComposeActionCoroutine).invokeSuspend(unit)
                return tmp10
            }
        }
    }

    /**
     * Kinds 2, 8, 9 and 11 store the call's argument p2 in the new instance's owner, kinds 0, 1,
     * 3, 4, 5, 6 and 10 carry over this instance's owner, and kind 7 starts with none. _arg is
     * passed to every kind.
     */
    override fun runStep(p1: CoroutineContinuation?, p2: Any?): CoroutineContinuation = when (kind.toInt()) {
        0 -> ComposeActionCoroutine(owner, _arg, p1, 0)
        1 -> ComposeActionCoroutine(owner, _arg, p1, 1)
        2 -> ComposeActionCoroutine(_arg, p1, 2).also { it.owner = p2 }
        3 -> ComposeActionCoroutine(owner, _arg, p1, 3)
        4 -> ComposeActionCoroutine(owner, _arg, p1, 4)
        5 -> ComposeActionCoroutine(owner, _arg, p1, 5)
        6 -> ComposeActionCoroutine(owner, _arg, p1, 6)
        7 -> ComposeActionCoroutine(_arg, p1, 7)
        8 -> ComposeActionCoroutine(_arg, p1, 8).also { it.owner = p2 }
        9 -> ComposeActionCoroutine(_arg, p1, 9).also { it.owner = p2 }
        10 -> ComposeActionCoroutine(owner, _arg, p1, 10)
        else -> ComposeActionCoroutine(_arg, p1, 11).also { it.owner = p2 }
    }

    /**
     * Runs the body chosen by kind from the point stored in label. p1 is the value or failure that
     * the last suspending call resumed with. Each body returns either its own result or the
     * suspended marker once a call it made has suspended.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val suspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // The packed velocity from _arg is negated when the node is reversed, then reduced
                // to the component along the node's orientation. For example, a reversed vertical
                // node with a y velocity of 300 flings at -300.
                val node = owner as ScrollNode
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        // Any label other than 0, 1 or 2 is rejected and the body returns null.
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.throwOnFailure(p1)
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val packed = (_arg as PackedVelocity).packed
                    val scaled: Long
                    if (node.isReversed()) {
                        scaled = VelocityMath.scale(-1.0F, packed)
                    } else {
                        scaled = VelocityMath.scale(1.0F, packed)
                    }
                    // The y component is used for vertical nodes and the x component for every
                    // other orientation.
                    val velocity = if (node.orientation == ScrollOrientation.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
                    // Set before the fling so a resumption lands on label 1, which only rethrows a
                    // failure and finishes.
                    label = 1
                    if (node.fling(velocity, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            1 -> {
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        } else {
                            ResultChecks.throwOnFailure(p1)
                            Checks.unreachable()
                        }
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    // Waits one frame from the context's frame clock, then collects the owner's
                    // state source into the StateTarget in _arg. With no source, the body ends
                    // right after the frame.
                    val frameAction = IndexedLambda(14)
                    label = 1
                    val context = callContext
                    // If withFrame suspends, the body resumes at label 1 and goes on to the
                    // collection below.
                    if (FrameClocks.frameClockOf(context).withFrame(FrameLambda(frameAction, 1), this) === suspended) {
                        return suspended
                    }
                }
                // Reached directly after a frame that did not suspend, or when resuming at label
                // 1.
                val source = (owner as InteractionOwner).stateSource() ?: return result
                val collector = StateCollector(_arg as StateTarget, 0)
                label = 2
                // The body reports suspended after starting the collection without checking
                // collectInto's return. A resume at label 2 rethrows any failure and otherwise
                // reaches Checks.unreachable.
                SharedStateFlow.collectInto(source as SharedStateFlow, collector, this)
                result = suspended
                return result
            }

            2 -> {
                // Loads the draft named by draftId into the view model's states, or prepares a new
                // one. It then launches a task in the scope and autosaves once the fields have
                // been quiet for 800 ms. The scope arrives in owner from runStep.
                val viewModel = _arg as ComposeViewModel
                val attachments = viewModel.attachmentsState
                val repository = viewModel.repository
                val scope = owner as Scope? // null when step 3 resumes
                val step = label.toInt()
                // Load the stored draft, or prepare a new one when there is none
                run loaded@{
                    val loadResult: Any?
                    if (step != 0) {
                        // Label 1 resumes with findById's result. Label 2 resumes after
                        // prepareNewDraft and skips straight to marking the draft loaded. Label 3
                        // resumes after the autosave collection and finishes.
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    ResultChecks.throwOnFailure(p1)
                                    return result
                                }
                                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(p1)
                            return@loaded
                        }
                        ResultChecks.throwOnFailure(p1)
                        loadResult = p1
                    } else {
                        ResultChecks.throwOnFailure(p1)
                        val dao = repository.draftDao as DraftDao
                        val draftId = viewModel.draftId
                        // The scope is parked in owner before suspending, because on resumption
                        // scope is read back from owner and is later needed to launch the task.
                        owner = scope
                        label = 1
                        loadResult = dao.findById(draftId, this)
                        if (loadResult === suspended) {
                            return suspended
                        }
                    }
                    // Null means no stored draft for this id, which takes the branch that prepares
                    // a new one.
                    val draft = loadResult as DraftEntity?
                    if (draft != null) {
                        val accountId = draft.accountId
                        // The same account id feeds both accountState and the plain accountId
                        // field, which the discard body uses for remote deletion.
                        viewModel.accountState.setValue(accountId)
                        viewModel.toState.setValue(draft.to)
                        viewModel.ccState.setValue(draft.cc)
                        viewModel.bccState.setValue(draft.bcc)
                        viewModel.subjectState.setValue(draft.subject)
                        viewModel.bodyState.setValue(draft.body)
                        viewModel.inReplyTo = draft.inReplyTo
                        viewModel.referencesHeader = draft.references
                        viewModel.originalMessageId = draft.originalMessageId
                        viewModel.remoteDraftId = draft.remoteId
                        viewModel.accountId = accountId
                        val json = MailFormat.json
                        // Both attachment lists are stored as JSON arrays: the first holds URI
                        // strings, the second CarriedAttachment objects.
                        val uris = json.decode(draft.attachmentUrisJson, ListCodec(String.serializer())) as List<String>
                        val carried = json.decode(draft.carriedAttachmentsJson, ListCodec(CarriedAttachment.Companion.serializer())) as List<CarriedAttachment>
                        val uriItems = ArrayList<AttachmentItem>(CollectionHelpers.sizeOrDefault(uris, 10))
                        for (uriString in uris) {
                            val uri = Uri.parse(uriString)
                            // The name and size of each URI attachment come from
                            // repository.describeUri as a pair, read as a String and a Number.
                            val info = repository.describeUri(uri)
                            val name = info.first as String
                            val size = (info.second as Number).toLong()
                            uriItems.add(AttachmentItem(uriString, null, name, size))
                        }
                        val carriedItems = ArrayList<AttachmentItem>(CollectionHelpers.sizeOrDefault(carried, 10))
                        for (attachment in carried) {
                            val meta: AttachmentMeta = attachment.meta
                            // Carried items keep the attachment object and take their name and
                            // size from its meta, while URI items keep the URI string instead. So
                            // exactly one of the first two AttachmentItem arguments is non-null.
                            carriedItems.add(AttachmentItem(null, attachment, meta.filename, meta.size))
                        }
                        // URI items come first. A draft with two URIs and one carried attachment
                        // yields three items in that order.
                        val items = ListHelpers.concat(uriItems, carriedItems)
                        attachments.updateState(null, items)
                    } else {
                        // As on the load path, the scope is parked in owner so it is back in place
                        // when prepareNewDraft resumes at label 2.
                        owner = scope
                        label = 2
                        if (viewModel.prepareNewDraft(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The path for an existing draft and the path for a new draft both meet here.
                viewModel.loadedState.updateState(null, true)
                // scope is non-null on every path that reaches this line, because owner held the
                // scope before each earlier suspension.
                Launcher.launchDefault(scope!!, null, null, ComposeTask(viewModel, null, 11), 3)
                // Autosave whenever any of the fields changes, debounced
                val flows = arrayOf<DataFlow>(
                    viewModel.toState,
                    viewModel.ccState,
                    viewModel.bccState,
                    viewModel.subjectState,
                    viewModel.bodyState,
                    StateFlowView(attachments, 0),
                    viewModel.accountState,
                )
                // The seven sources, including the attachments state through a StateFlowView, are
                // combined, buffered and debounced by 800 ms. Edits made less than 800 ms apart
                // therefore lead to a single DraftAutosaveCollector call.
                val combined = CombinedFlowLambda(flows, 0)
                val overflow = OverflowPolicy.SUSPEND
                val buffered = BufferedChannelFlow(combined, EmptyContext.INSTANCE, -2, overflow)
                val debounced = FlowOps.debounce(FlowTransformLambda(buffered, 2), 800L)
                val collector = DraftAutosaveCollector(viewModel)
                // owner is cleared because nothing after this suspension needs the scope. Resuming
                // at label 3 only rethrows a failure and returns.
                owner = null
                label = 3
                // If collection completes without suspending, the body returns Unit directly.
                if (debounced.collect(collector, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }

            3 -> {
                // Discards the draft in a fixed order. It deletes the local draft, then the remote
                // copy when remoteDraftId is set, then the source message when the screen is in
                // draft mode. Finally it reports through the callback in _arg.
                val viewModel = owner as ComposeViewModel
                val step = label.toInt()
                run cleaned@{
                    run remoteDeleted@{
                        // Resuming at label 2 jumps past the remote deletion to the draft-mode
                        // check. Label 3 jumps past that check to the callback. So no finished
                        // deletion is repeated after a resumption.
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step != 3) {
                                        if (step == 4) {
                                            ResultChecks.throwOnFailure(p1)
                                            return result
                                        }
                                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(p1)
                                    return@cleaned
                                }
                                ResultChecks.throwOnFailure(p1)
                                return@remoteDeleted
                            }
                            ResultChecks.throwOnFailure(p1)
                        } else {
                            ResultChecks.throwOnFailure(p1)
                            val repository = viewModel.repository
                            val draftId = viewModel.draftId
                            label = 1
                            if (repository.deleteDraft(draftId, this) === suspended) {
                                return suspended
                            }
                        }
                        // With no remote id, only the local draft is removed before the draft-mode
                        // check.
                        val remoteDraftId = viewModel.remoteDraftId
                        if (remoteDraftId != null) {
                            val repository = viewModel.repository
                            val accountId = viewModel.accountId
                            label = 2
                            if (repository.deleteRemoteDraft(accountId, remoteDraftId, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // The source message is deleted only when saved-state key mode equals "draft"
                    // and key msg holds an id. Deletion uses the account currently in
                    // accountState.
                    if (CollectionHelpers.areEqual(viewModel.savedState.get("mode"), "draft")) {
                        val messageId = viewModel.savedState.get("msg") as String?
                        if (messageId != null) {
                            val dao = viewModel.repository.draftDao as DraftDao
                            val account = viewModel.accountState.getValue() as String
                            val ids = CollectionHelpers.listOfOne(messageId)
                            label = 3
                            if (dao.deleteMessages(account, ids, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // finishWith receives the callback and the fixed text. Label 4 only rethrows a
                // failure and returns.
                val callback = _arg as StatusCallback
                label = 4
                if (ComposeViewModel.finishWith(callback, "Draft discarded", this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }

            4 -> {
                // Saves the draft, marks the view model as sent, asks the repository to send it,
                // and then calls the SentCallback in _arg. Label 1 resumes after the save and
                // label 2 after the send, so neither step runs twice.
                val viewModel = owner as ComposeViewModel
                val step = label.toInt()
                if (step != 0 && step != 1 && step != 2) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (step == 0) {
                    ResultChecks.throwOnFailure(p1)
                }
                // Any Exception from saving, sending or the callback ends in the catch. This
                // includes failures delivered through p1 on resumption, because throwOnFailure
                // runs inside the try for labels 1 and 2.
                val failure = try {
                    if (step != 0) {
                        ResultChecks.throwOnFailure(p1)
                    }
                    if (step == 0) {
                        label = 1
                        if (viewModel.saveDraft(this) === suspended) {
                            return suspended
                        }
                    }
                    if (step != 2) {
                        // sent is set before sending and reset to false in the catch if anything
                        // fails afterwards, including the callback.
                        viewModel.sent = true
                        val repository = viewModel.repository
                        val draftId = viewModel.draftId
                        label = 2
                        if (repository.sendDraft(draftId, this) === suspended) {
                            return suspended
                        }
                    }
                    (_arg as SentCallback).call()
                    return result
                } catch (e: Exception) {
                    e
                }
                val errorState = viewModel.errorState
                val message = failure.message
                // A null exception message gives the text "Couldn't prepare the message: unknown
                // error".
                val text = "Couldn't prepare the message: " + (message ?: "unknown error")
                errorState.updateState(null, text)
                viewModel.sent = false
                // sendingState is cleared here only on the failure path.
                viewModel.sendingState.updateState(null, false)
                return result
            }

            5 -> {
                // Cancels and waits for the job kept in owner, if any, so it has ended before this
                // loop starts. It then shows the cursor and, when shouldBlink is set, alternates
                // alpha between 1 and 0 every 500 ms, so one full cycle takes 1000 ms.
                val blink = _arg as CursorBlinkState
                val step = label.toInt()
                if (step == 0) {
                    ResultChecks.throwOnFailure(p1)
                    // A null owner means there is no earlier job to stop, and the body goes
                    // straight to showing the cursor.
                    val job = owner as JobHandle?
                    if (job != null) {
                        label = 1
                        job.cancel(null)
                        val joined = job.join(this)
                        if ((if (joined === suspended) joined else result) === suspended) {
                            return suspended
                        }
                    }
                } else if (step == 1) {
                    ResultChecks.throwOnFailure(p1)
                } else if (step != 2 && step != 3 && step != 4) {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var phase: Int
                    // Labels 3 and 4 re-enter the loop at the phase that follows the delay that
                    // suspended. Label 2 resumes from awaitCancellation and throws
                    // NothingValueException.
                    if (step == 2) {
                        ResultChecks.throwOnFailure(p1)
                        throw NothingValueException()
                    } else if (step == 3) {
                        ResultChecks.throwOnFailure(p1)
                        phase = 1
                    } else if (step == 4) {
                        ResultChecks.throwOnFailure(p1)
                        phase = 2
                    } else {
                        blink.alpha.setFloatValue(1.0F)
                        // With blinking off, the cursor stays at alpha 1 and the body waits until
                        // cancelled.
                        if (!blink.shouldBlink) {
                            label = 2
                            DelayUtils.awaitCancellation(this)
                            return suspended
                        }
                        phase = 0
                    }
                    // Toggle between visible and hidden every 500 ms until cancelled
                    while (true) {
                        // Phase 0 waits while visible, phase 1 hides the cursor and waits, and
                        // phase 2 shows it again and returns to phase 0.
                        when (phase) {
                            0 -> {
                                label = 3
                                if (DelayUtils.delay(500L, this) === suspended) {
                                    return suspended
                                }
                                phase = 1
                            }

                            1 -> {
                                blink.alpha.setFloatValue(0.0F)
                                label = 4
                                if (DelayUtils.delay(500L, this) === suspended) {
                                    return suspended
                                }
                                phase = 2
                            }

                            else -> {
                                blink.alpha.setFloatValue(1.0F)
                                phase = 0
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any exit, including cancellation, leaves the cursor hidden at alpha 0 before
                    // the throwable propagates.
                    blink.alpha.setFloatValue(0.0F)
                    throw e
                }
            }

            6 -> {
                // Forwards every value of the flow in owner into the sink through
                // ForwardingCollector variant 0. Label 1 resumes once collection ends and only
                // rethrows a failure.
                val sink = _arg as ValueSink
                val flow = owner as DataFlow
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.throwOnFailure(p1)
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val collector = ForwardingCollector(sink, 0)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            7 -> {
                // Applies the selected batch target to each selected message id in turn. The
                // iterator is kept in owner across each suspension, so the loop picks up at the
                // next id.
                val viewModel = _arg as BatchViewModel
                val errorState = viewModel.errorState
                val step = label.toInt()
                val ids: Iterator<*>
                // Label 2 is the resume after applyToMessage. A failure it carries is handled like
                // one thrown without suspending, and then the loop continues.
                if (step == 2) {
                    ids = owner as Iterator<*>
                    try {
                        ResultChecks.throwOnFailure(p1)
                    } catch (skipped: SkippedException) {
                        // skipped items are not reported
                    } catch (e: Exception) {
                        // Other exceptions write their description to errorState but do not stop
                        // the batch. With ids a, b and c where b fails, c is still processed.
                        errorState.updateState(null, viewModel.describeError(e))
                    }
                } else {
                    val loaded: Any?
                    if (step != 0) {
                        if (step != 1) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(p1)
                        loaded = p1
                    } else {
                        ResultChecks.throwOnFailure(p1)
                        label = 1
                        loaded = viewModel.collectSelectedIds(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val list = loaded as List<*>
                    // Clears any earlier error before the batch starts.
                    errorState.setValue(null)
                    ids = list.iterator()
                }
                while (ids.hasNext()) {
                    val messageId = ids.next() as String
                    try {
                        val repository = viewModel.repository
                        // selectedTarget is read again for each message, so a change during the
                        // batch applies to the ids not yet processed.
                        val target = viewModel.selectedTarget.getValue() as BatchTarget
                        owner = ids
                        label = 2
                        if (repository.applyToMessage(messageId, target, this) === suspended) {
                            return suspended
                        }
                    } catch (skipped: SkippedException) {
                        // skipped items are not reported
                    } catch (e: Exception) {
                        errorState.updateState(null, viewModel.describeError(e))
                    }
                }
                // busyState goes false once every id has been tried.
                viewModel.busyState.updateState(null, false)
                return result
            }

            8 -> {
                // Receives press events from the animator's channel and animates each one, passing
                // 6 dp and 1 dp converted to pixels, until the scope is no longer active.
                // animator.job is set to null on every exit, whether normal or failing.
                val animator = _arg as PressAnimator
                val step = label.toInt()
                val scope: Scope
                // received and haveEvent together record whether an event is waiting to be
                // animated. Label 1 resumes with a received event, and label 2 resumes after an
                // animation.
                var received: Any? = null
                var haveEvent = false
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A failure from a suspended animation still clears animator.job before it
                        // propagates.
                        scope = owner as Scope
                        try {
                            ResultChecks.throwOnFailure(p1)
                        } catch (e: Throwable) {
                            animator.job = null
                            throw e
                        }
                    } else {
                        scope = owner as Scope
                        try {
                            ResultChecks.throwOnFailure(p1)
                            received = p1
                            haveEvent = true
                        } catch (e: Throwable) {
                            animator.job = null
                            throw e
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    scope = owner as Scope
                }
                try {
                    // Animate each received event while the scope is active
                    while (true) {
                        if (haveEvent) {
                            val event = received as PressEvent
                            val sixDpPx = animator.density.toPx(6.0F)
                            val oneDpPx = animator.density.toPx(1.0F)
                            val target = animator.animationTarget
                            owner = scope
                            label = 2
                            // When the animation finishes without suspending, the loop goes back
                            // to receiving. After a suspended animation, the resume at label 2
                            // starts with haveEvent false, which has the same effect.
                            if (animator.animateTo(target, event, sixDpPx, oneDpPx, this) !== suspended) {
                                haveEvent = false
                                continue
                            }
                        } else {
                            // Activity is checked only before waiting for the next event, so an
                            // event already received is still animated.
                            if (!ContextChecks.isActive(scope.scopeContext())) {
                                break
                            }
                            val events = animator.events
                            owner = scope
                            label = 1
                            received = events.receive(this)
                            if (received !== suspended) {
                                haveEvent = true
                                continue
                            }
                        }
                        // Reached only when receive or animateTo suspended. owner already holds
                        // the scope for the resume.
                        return suspended
                    }
                } catch (e: Throwable) {
                    animator.job = null
                    throw e
                }
                animator.job = null
                return result
            }

            9 -> {
                // Forwards the source flow into the sink from owner through ForwardingCollector
                // variant 1. It reports suspended after starting the collection, whatever collect
                // returned.
                val source = _arg as SourceFlow
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    } else {
                        ResultChecks.throwOnFailure(p1)
                    }
                } else {
                    ResultChecks.throwOnFailure(p1)
                    val sink = owner as ValueSink
                    val collector = ForwardingCollector(sink, 1)
                    label = 1
                    source.collect(collector, this)
                    result = suspended
                }
                return result
            }

            10 -> {
                val step = label.toInt()
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(p1)
                            return result
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(p1)
                } else {
                    ResultChecks.throwOnFailure(p1)
                    // Waits for the job in owner to finish, then runs the SuspendTask in _arg.
                    // Label 1 resumes after the join and label 2 after the task.
                    val job = owner as JobHandle
                    label = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val task = _arg as SuspendTask
                label = 2
                if (task.execute(this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }

            else -> {
                // Runs a table-observer step inside an IMMEDIATE transaction on the connection in
                // owner and returns the resulting Set. It returns EmptySetRef.INSTANCE instead
                // when the connection is already in a transaction or the transaction throws
                // SQLException.
                val step = label.toInt()
                var transactionResult: Any? = null
                // Label 2 resumes with the transaction's result. An SQLException delivered here
                // gives the same empty result as one thrown without suspending.
                if (step == 2) {
                    try {
                        ResultChecks.throwOnFailure(p1)
                        transactionResult = p1
                    } catch (e: SQLException) {
                        return EmptySetRef.INSTANCE
                    }
                } else {
                    val connection: DbConnection
                    val inTransaction: Any?
                    if (step != 0) {
                        if (step != 1) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = owner as DbConnection
                        ResultChecks.throwOnFailure(p1)
                        inTransaction = p1
                    } else {
                        ResultChecks.throwOnFailure(p1)
                        connection = owner as DbConnection
                        // The connection is kept in owner so label 1 can read it back after
                        // inTransaction resumes.
                        owner = connection
                        label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // Nothing is done when already inside a transaction
                    if (inTransaction as Boolean) {
                        return EmptySetRef.INSTANCE
                    }
                    try {
                        val mode = TransactionMode.IMMEDIATE
                        // ConnectionLambda variant 9 receives the observer from _arg and is the
                        // block run inside the transaction.
                        val block = ConnectionLambda(_arg as TableObserver, null, 9)
                        // owner is cleared because the connection is not needed after the
                        // transaction returns.
                        owner = null
                        label = 2
                        transactionResult = connection.withTransaction(mode, block, this)
                        if (transactionResult === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return EmptySetRef.INSTANCE
                    }
                }
                // Both the direct path and the label 2 path end here, and the cast throws if the
                // result is not a Set.
                return transactionResult as Set<*>
            }
        }
    }
}
