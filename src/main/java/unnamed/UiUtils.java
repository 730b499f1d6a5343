/*
 * Gathers static helpers. Two composable recipient panes keep per-recipient content in a
 * remembered holder, and a slot-table pass sets owners on recompose scopes. Constraint
 * reorderings, a pooled message factory and a StaticLayout builder with API-level extras follow,
 * then float-to-long packing, system bar appearance by SDK level, and lenient string formatting.
 * Calls between the helpers are few: StateBoundRecipientPane delegates to RecipientPane,
 * packDouble and packInt go through packFloatBits, and formatMessage uses safeToString.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import app.dradetra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function2;

public abstract class UiUtils {
    /**
     * A box that composes one movable child per recipient seen so far. The holder in the first
     * remembered slot starts with a fresh Object as current, so the first recipient never matches
     * it and the entries are built on the first pass. On each change, entries are rebuilt from the
     * previous recipients plus the new one if absent, dropping only null recipients. Example:
     * entries for A, then recipient B gives A and B; switching back to A keeps A and B.
     */
    public static final void RecipientPane(final Recipient recipient, final ChainableModifier modifier, final ComposeState composeState, Toggle toggle, final int i) {
        toggle.beginRestartGroup(-977568115);
        int changed = i;
        // Per-parameter change bits. When the caller leaves a pair unset, it is filled here: 4/2
        // for recipient, 32/16 for modifier and 256/128 for the content instance.
        if ((i & 6) == 0) {
            changed |= toggle.hasChanged(recipient) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changed |= toggle.hasChanged(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= toggle.hasChangedInstance(composeState) ? 256 : 128;
        }
        // changed & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear; only
        // then does shouldCompose get false as its second argument.
        if (!toggle.shouldCompose(changed & 1, (changed & 147) != 146)) {
            toggle.skipCurrentGroup();
        } else {
            String switchPaneAccessibleTitle = UiSupport.stringOf(R.string.m3c_snackbar_pane_title, toggle);
            Object savedState = toggle.nextSlotValue();
            if (savedState == Composers.EMPTY) {
                RecipientHolder holder = new RecipientHolder();
                holder.current = new Object();
                holder.entries = new ArrayList<>();
                toggle.storeSlotValue(holder);
                savedState = holder;
            }
            RecipientHolder holder2 = (RecipientHolder) savedState;
            Object lastRecipient = holder2.current;
            ArrayList list = holder2.entries;
            if (ComposeUtils.sameValue(recipient, lastRecipient)) {
                toggle.beginReplaceGroup(1443908949);
                toggle.finishGroup(false);
            } else {
                toggle.beginReplaceGroup(1154891761);
                holder2.current = recipient;
                // Every entry is rebuilt, not only the new one, so that each content lambda is
                // made again with the new current recipient.
                ArrayList mapped = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    mapped.add(((RecipientEntry) list.get(index)).recipient);
                }
                ArrayList updatedList = new ArrayList<>(mapped);
                if (!updatedList.contains(recipient)) {
                    updatedList.add(recipient);
                }
                // entries is the list the holder owns, so clearing and refilling it here is what
                // the render loop below reads.
                list.clear();
                ArrayList nonNullRecipients = new ArrayList<>(updatedList.size());
                int updatedSize = updatedList.size();
                for (int index = 0; index < updatedSize; index++) {
                    Object element = updatedList.get(index);
                    if (element != null) {
                        nonNullRecipients.add(element);
                    }
                }
                int nonNullSize = nonNullRecipients.size();
                for (int index = 0; index < nonNullSize; index++) {
                    Recipient recipientItem = (Recipient) nonNullRecipients.get(index);
                    list.add(new RecipientEntry(recipientItem, ComposableLambdas.rememberLambda(-1952400805, new RecipientContent(recipientItem, recipient, holder2, switchPaneAccessibleTitle), toggle)));
                }
                toggle.finishGroup(false);
            }
            LayoutPolicy boxMeasurePolicy = Boxes.measurePolicy(LayoutKeys.boxAlignment, false);
            int compositeKeyHash = Long.hashCode(toggle.keyHash);
            LocalMap currentLocalMap = toggle.localMap();
            ChainableModifier materialized = UiKit.materialize(toggle, modifier);
            NodeFactories.instance.getClass();
            toggle.beginNode();
            if (toggle.isInserting) {
                toggle.insertNode(NodeConstructors.create);
            } else {
                toggle.reuseNode();
            }
            Updaters.set(LayoutKeys.setPolicy, toggle, boxMeasurePolicy);
            Updaters.set(LayoutKeys.setLocalMap, toggle, currentLocalMap);
            if (toggle.isInserting || !ComposeUtils.sameValue(toggle.nextSlotValue(), compositeKeyHash)) {
                StringFormat.updateKeyHash(compositeKeyHash, toggle, compositeKeyHash, LayoutKeys.setKeyHash);
            }
            Updaters.set(LayoutKeys.setModifier, toggle, materialized);
            // A recompose scope is required here; without one the method fails and returns.
            // Otherwise the scope gets bit 1 in its flags and is stored in the holder before the
            // entries are drawn.
            RecomposeScope recomposeScope = toggle.recomposeScope();
            if (recomposeScope != null) {
                recomposeScope.flags |= 1;
                holder2.scope = recomposeScope;
                toggle.beginReplaceGroup(-1888182177);
                int entryCount = list.size();
                for (int index = 0; index < entryCount; index++) {
                    RecipientEntry entry = (RecipientEntry) list.get(index);
                    Recipient listRecipient = entry.recipient;
                    ComposeState listComposeState = entry.content;
                    // The movable group is keyed by the entry's recipient rather than by its
                    // position in the list.
                    toggle.beginMovableGroup(1325010085, listRecipient);
                    // Each entry's content receives the caller's composeState wrapped together
                    // with that entry's recipient.
                    listComposeState.render(ComposableLambdas.rememberLambda(-1893791890, new PaneLambda(composeState, listRecipient, (byte) 5), toggle), toggle, 6);
                    toggle.finishGroup(false);
                }
                toggle.finishGroup(false);
                toggle.finishGroup(true);
            } else {
                Checks.fail("no recompose scope found");
                return;
            }
        }
        // The restart block replays this call with the same recipient, modifier, content and flags
        // i.
        RecomposeScope endRestartGroup = toggle.finishRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartLambda(recipient, modifier, composeState, i, (byte) 11);
        }
    }

    /**
     * Reads the runner's current request, launches an effect keyed on it, and then calls
     * RecipientPane with flags 432, which sets bits 16, 32, 128 and 256. ORing 432 into i sets
     * those same bits for this method's skip check.
     */
    public static final void StateBoundRecipientPane(final ExclusiveRunner exclusiveRunner, final ChainableModifier outerModifier, ComposeState outerContent, Toggle toggle, int i) {
        toggle.beginRestartGroup(-1077081618);
        int changed = i | 432;
        ChainableModifier modifier = outerModifier;
        ComposeState composeState = outerContent;
        if (toggle.shouldCompose(changed & 1, (changed & 147) != 146)) {
            ComposeState emptyContent = DefaultContents.emptyContent;
            Recipient resolved = (Recipient) exclusiveRunner.currentRequest.getValue();
            UiHandle handle = (UiHandle) toggle.readLocal(HandleLocals.current);
            // The effect lambda is rebuilt when the resolved recipient or the UI handle instance
            // changes.
            boolean needsRecompose = toggle.hasChanged(resolved) | toggle.hasChangedInstance(handle);
            Object effect = toggle.nextSlotValue();
            if (needsRecompose || effect == Composers.EMPTY) {
                effect = new EffectLambda(resolved, handle, null, (byte) 5);
                toggle.storeSlotValue(effect);
            }
            UiKit.launchEffect((Function2) effect, toggle, resolved);
            // modifier and composeState are reassigned before the call. The restart block below
            // therefore captures the values passed to RecipientPane, or the caller's values when
            // the group was skipped.
            modifier = PointerScope.INSTANCE;
            Recipient recipient = (Recipient) exclusiveRunner.currentRequest.getValue();
            composeState = emptyContent;
            RecipientPane(recipient, modifier, composeState, toggle, 432);
        } else {
            toggle.skipCurrentGroup();
        }
        RecomposeScope endRestartGroup = toggle.finishRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new GroupLambda(exclusiveRunner, modifier, composeState, i, (byte) 10);
        }
    }

    /**
     * For each anchor, finds its group and checks whether the group has any data slots by
     * comparing its data start with the data end taken at the next group's index. If it has, the
     * first slot is read; a RecomposeScope found there gets the given owner, and any other value
     * is left alone. An empty list returns before the writer is touched.
     */
    public static void attachRecomposeScopes(kk2 writer, List list, RecomposeOwner recomposeScopeOwner) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int group = writer.anchorIndex((GroupAnchor) list.get(i));
            int dataStart = writer.groupIndex(group);
            int dataAnchor = writer.dataIndex(writer.groups, dataStart);
            Object slotValue;
            if (dataAnchor < writer.dataEndIndex(writer.groups, writer.groupIndex(group + 1))) {
                int slot = writer.slotIndex(dataAnchor);
                slotValue = writer.slots[slot];
            } else {
                slotValue = Composers.EMPTY;
            }
            RecomposeScope recomposeScope = slotValue instanceof RecomposeScope ? (RecomposeScope) slotValue : null;
            if (recomposeScope != null) {
                recomposeScope.owner = recomposeScopeOwner;
            }
        }
    }

    /**
     * With Horizontal, the width bounds are passed first and the height bounds second. With any
     * other orientation the two pairs trade places, matching swapAxes.
     */
    public static long orientedInsets(long j, ScrollOrientation orientation) {
        int mainMin;
        int mainMax;
        int crossMin;
        int crossMax;
        if (orientation == ScrollOrientation.Horizontal) {
            mainMin = ConstraintBits.minWidth(j);
            mainMax = ConstraintBits.maxWidth(j);
            crossMin = ConstraintBits.minHeight(j);
            crossMax = ConstraintBits.maxHeight(j);
        } else {
            mainMin = ConstraintBits.minHeight(j);
            mainMax = ConstraintBits.maxHeight(j);
            crossMin = ConstraintBits.minWidth(j);
            crossMax = ConstraintBits.maxWidth(j);
        }
        return ConstraintFactory.create(mainMin, mainMax, crossMin, crossMax);
    }

    /**
     * Both minimums drop to 0, except that bit 4 of i keeps the minimum height; both maximums
     * stay. Example: i = 4 keeps minHeight, while i = 3 sets it to 0.
     */
    public static long zeroTopInsets(int i, long j) {
        return ConstraintFactory.create(0, ConstraintBits.maxWidth(j), (i & 4) != 0 ? ConstraintBits.minHeight(j) : 0, ConstraintBits.maxHeight(j));
    }

    /**
     * Reuses a pooled Message when one has capacity of at least the argument count. ceilingEntry
     * picks the smallest such key and removes it under the lock, so no other caller gets the same
     * message. Example: with pool keys 2 and 5 and three args, the message under 5 is taken.
     * Otherwise a new Message sized to the count is made. A null args array counts as zero, and
     * binding runs outside the lock.
     */
    public static Message obtainMessage(TextBoundaries textBoundaries) {
        String str = (String) textBoundaries.text;
        Object[] objArr = (Object[]) textBoundaries.args;
        int length = objArr != null ? objArr.length : 0;
        TreeMap treeMap = Message.pool;
        Message message = null;
        synchronized (treeMap) {
            Map.Entry entryCeilingEntry = treeMap.ceilingEntry(length);
            if (entryCeilingEntry != null) {
                treeMap.remove(entryCeilingEntry.getKey());
                message = (Message) entryCeilingEntry.getValue();
                message.getClass();
                message.query = str;
                message.argCount = length;
            }
        }
        if (message == null) {
            message = new Message(length);
            message.query = str;
            message.argCount = length;
        }
        Binders.bindAll(new MessageInitializer(message, (byte) 1), (Object[]) textBoundaries.args);
        return message;
    }

    /**
     * Lays out text from 0 to end at the given width; the start is fixed at 0. A negative end, an
     * end beyond the text length, or a negative maxLines, width or ellipsizedWidth is reported
     * through ArgChecks.invalid. Line spacing is forced to add 0 and multiply 1, and indents are
     * cleared. lineBreakStyle and lineBreakWordStyle are passed on only from API 33.
     */
    public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end, TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            ArgChecks.invalid("invalid start value");
        }
        int len = text.length();
        if (end < 0 || end > len) {
            ArgChecks.invalid("invalid end value");
        }
        if (maxLines < 0) {
            ArgChecks.invalid("invalid maxLines value");
        }
        if (width < 0) {
            ArgChecks.invalid("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            ArgChecks.invalid("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        builderObtain.setTextDirection(textDirection);
        builderObtain.setAlignment(alignment);
        builderObtain.setMaxLines(maxLines);
        builderObtain.setEllipsize(ellipsize);
        builderObtain.setEllipsizedWidth(ellipsizedWidth);
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(includePad);
        builderObtain.setBreakStrategy(breakStrategy);
        builderObtain.setHyphenationFrequency(hyphenationFrequency);
        builderObtain.setIndents(null, null);
        builderObtain.setJustificationMode(justificationMode);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            Api28Layouts.apply(builderObtain);
        }
        if (sdkInt >= 33) {
            Api33Layouts.apply(builderObtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            Api35Layouts.apply(builderObtain);
        }
        return builderObtain.build();
    }

    /**
     * Never returns normally. getClass() makes a null source fail here, and if Errors.unsupported
     * returns, throw null raises a NullPointerException.
     */
    public static final void throwUnsupported(SerialTarget target, DecodeContext context, String str) {
        context.source().getClass();
        Errors.unsupported(null, str);
        throw null;
    }

    public static final Object getValueOrNull(LocalNode localNode, NodeLocal nodeLocal) {
        Object value = localNode.locals.lookup(nodeLocal);
        return value == null ? null : value;
    }

    /**
     * The double is narrowed to float first, so any precision beyond float is lost before packing.
     */
    public static final long packDouble(double d) {
        float val1 = (float) d;
        return packFloatBits(val1, 4294967296L);
    }

    /**
     * Example: 2 becomes 2.0f with raw bits 0x40000000; with the high tag 1 << 32 the result is
     * 0x140000000.
     */
    public static final long packInt(int i) {
        return packFloatBits(i, 4294967296L);
    }

    /**
     * Returns true at the first annotation whose item is a LinkItem and whose start..end range
     * intersects 0..text length as judged by Ranges.intersects. Null or empty annotations give
     * false.
     */
    public static final boolean hasLinkAnnotation(AnnotatedText annotatedText) {
        int textLength = annotatedText.text.length();
        List annotations = annotatedText.annotations;
        boolean hasLink = false;
        if (annotations != null) {
            int count = annotations.size();
            for (int index = 0; index < count; index++) {
                kd range = (kd) annotations.get(index);
                if (range.item instanceof LinkItem && Ranges.intersects(0, textLength, range.start, range.end)) {
                    hasLink = true;
                    break;
                }
            }
        }
        return hasLink;
    }

    // Packs the float's raw bits into the low 32 bits, tagged by the given high bits.
    public static final long packFloatBits(float f, long j) {
        // Masking with 0xFFFFFFFF stops the sign bit of the float's int bits from spreading into
        // the high word when the int is widened to long.
        long bits = j | (Float.floatToRawIntBits(f) & 4294967295L);
        UnitType[] unitTypes = UnitTypes.values;
        return bits;
    }

    public static final void putStringList(Bundle bundle, String key, List list) {
        // An ArrayList is passed through as is, and any other list is copied into a new one,
        // because Bundle.putStringArrayList takes an ArrayList.
        ArrayList arrayList = list instanceof ArrayList ? (ArrayList) list : new ArrayList(list);
        bundle.putStringArrayList(key, arrayList);
    }

    /**
     * API 35 and API 30 go through SystemBars. Below that, the decor view flags are edited:
     * isLight clears the bits of 1792 (256, 512 and 1024), since -1793 is its complement, and
     * false sets them. All other bits are kept.
     */
    public static void setLightSystemBars(Window window, boolean isLight) {
        int ui;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 35) {
            SystemBars.setLightApi35(window, isLight);
        } else if (sdkInt >= 30) {
            SystemBars.setLightApi30(window, isLight);
        } else {
            View view = window.getDecorView();
            int uiSystemVisibility = view.getSystemUiVisibility();
            if (isLight) {
                ui = uiSystemVisibility & -1793;
            } else {
                ui = uiSystemVisibility | 1792;
            }
            view.setSystemUiVisibility(ui);
        }
    }

    // Returns a copy whose body is replaced by a stub keeping the content type and length.
    public static final Envelope withHeaders(Envelope envelope) {
        // getClass() makes a null envelope fail here; the rest of the result comes from
        // toBuilder().
        envelope.getClass();
        EnvelopeBuilder builder = envelope.toBuilder();
        Body body = envelope.body;
        builder.body = new BodyStub(body.contentType(), body.contentLength());
        return builder.build();
    }

    /**
     * Passes the height bounds where the width bounds go and the width bounds where the height
     * bounds go.
     */
    public static final long swapAxes(long j) {
        return ConstraintFactory.create(ConstraintBits.minHeight(j), ConstraintBits.maxHeight(j), ConstraintBits.minWidth(j), ConstraintBits.maxWidth(j));
    }

    /**
     * Substitutes arguments into each "%s" from left to right. Leftover arguments are appended as
     * " [a, b]", and a "%s" with no argument left stays literal. Example: ("a %s b", 1, 2) yields
     * "a 1 b [2]". The buffer starts with 16 extra chars per argument.
     */
    public static String formatMessage(String messagePattern, Object... arguments) {
        int argsLength = arguments.length;
        StringBuilder builder = new StringBuilder(messagePattern.length() + (argsLength << 4));
        int i = 0;
        int placeholderStart = 0;
        int argsLength2;
        while (true) {
            argsLength2 = arguments.length;
            if (i < argsLength2) {
                int placeholderStart2 = messagePattern.indexOf("%s", placeholderStart);
                if (placeholderStart2 != -1) {
                    builder.append(messagePattern, placeholderStart, placeholderStart2);
                    builder.append(safeToString(arguments[i]));
                    placeholderStart = placeholderStart2 + 2;
                    i++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // Copies the tail after the last replaced placeholder, or the whole pattern if none was
        // replaced.
        builder.append(messagePattern, placeholderStart, messagePattern.length());
        if (i < argsLength2) {
            String str = " [";
            while (true) {
                builder.append(str);
                builder.append(safeToString(arguments[i]));
                i++;
                if (i >= arguments.length) {
                    break;
                }
                str = ", ";
            }
            builder.append(']');
            return builder.toString();
        }
        return builder.toString();
    }

    /**
     * null becomes "null". A toString that throws is logged at WARNING and replaced by text built
     * from "<", the class name with "@" and the hex identity hash, " threw ", the exception class
     * name and ">".
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            String objectToString = new StringBuilder(className.length() + 1 + String.valueOf(hash).length()).append(className).append("@").append(hash).toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            StringBuilder builder = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
            StringFormat.appendAll(builder, "<", objectToString, " threw ", exceptionName);
            return builder.append(">").toString();
        }
    }
}
