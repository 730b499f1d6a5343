/*
 * Renders a single mail message when invoked with a composer and an Integer of flags, building
 * nested layout nodes in a fixed order. First comes a clickable header row holding the avatar, the
 * sender line with an optional Draft prefix, the relative date, and then either the recipients or
 * the subject; only when expanded do the body, the attachment chips and an action row follow. The
 * HTML body is cleaned, probed for remote images and wrapped in a standalone page, each step
 * cached through composer.K and composer.g0 so it reruns only when its inputs change. Click
 * handlers are cached the same way, while vector icons are built on first use and kept in static
 * fields.
 */
package unnamed;

import app.dradetra.data.AttachmentMeta;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collector;
import java.util.stream.Stream;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs for one rendering of a message; invoke(p1, p2) does all the work and reads
 * these fields on each call rather than caching anything derived from them here.
 */
public final class MessageContent implements Function2 {
    /**
     * Passed through i20.u into the header row's modifier, which then gets 16 units from i20.X.
     */
    public final Function0 onClick;
    /**
     * Selects between two layouts: false shows the subject under the sender and nothing below the
     * header; true shows the recipients line and, after the header, the body, attachments and
     * actions.
     */
    public final boolean expanded;
    /**
     * Source of every displayed value: sender fields, labels() (checked for "DRAFT" and "UNREAD"),
     * date, recipients, subject, bodyDownloaded and htmlBody.
     */
    public final MailThread message;
    /**
     * When true the remote-image notice is never shown, and the same flag is handed to qq.g along
     * with the finished page.
     */
    public final boolean allowRemoteImages;
    /**
     * Given to the remote-image chip next to the "Load remote images" label.
     */
    public final Function0 onLoadImages;
    /**
     * Passed to CidReplacer for the cid references, and part of the cache check for the wrapped
     * page, so a change reported by composer.f for this map rebuilds the page even when the HTML
     * is unchanged.
     */
    public final Map inlineImages;
    public final Function1 onLinkClick;
    /**
     * Every element is cast to AttachmentMeta, so any other type throws ClassCastException while
     * rendering; an empty list skips the attachment column entirely.
     */
    public final ArrayList attachments;
    /**
     * Its getValue() is cast to Boolean on the expanded path, so it must hold a non-null Boolean;
     * it is also wrapped in the ToggleClick attached to the recipients line.
     */
    public final MutableState expandedState;
    /**
     * Given, together with onAttachmentSave, to the AttachmentRow built for each attachment.
     */
    public final Function1 onAttachmentOpen;
    public final Function1 onAttachmentSave;
    /**
     * Used both by the single button on drafts, wrapped in SelectionClick, and by the three reply
     * buttons, where ActionClick pairs it with an id of "reply", "replyAll" or "forward".
     */
    public final Function1 onDraftEdit;

    /**
     * Assigns references without copying or checking them; a null message or attachments list only
     * fails later, inside invoke.
     */
    public MessageContent(Function0 onClick, boolean expanded, MailThread message, boolean allowRemoteImages,
            Function0 onLoadImages, Map inlineImages, Function1 onLinkClick, ArrayList attachments, MutableState expandedState,
            Function1 onAttachmentOpen, Function1 onAttachmentSave, Function1 onDraftEdit) {
        this.onClick = onClick;
        this.expanded = expanded;
        this.message = message;
        this.allowRemoteImages = allowRemoteImages;
        this.onLoadImages = onLoadImages;
        this.inlineImages = inlineImages;
        this.onLinkClick = onLinkClick;
        this.attachments = attachments;
        this.expandedState = expandedState;
        this.onAttachmentOpen = onAttachmentOpen;
        this.onAttachmentSave = onAttachmentSave;
        this.onDraftEdit = onDraftEdit;
    }

    /**
     * p1 must be the ln composer and p2 a non-null Integer of flags, or the casts throw. When
     * composer.N, given the low flag bits, returns false, nothing is emitted beyond composer.Q().
     * Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // These four setters are reused by every node below; each node writes its measure policy,
        // local map, key hash and modifier in this same order.
        xt setModifier = m3.C;
        xt setCompositeKeyHash = m3.F;
        xt setLocalMap = m3.D;
        xt setMeasurePolicy = m3.E;
        ln composer = (ln) p1;
        int flags = (Integer) p2;
        // Shared vertical alignment for the title row, the draft action row and the reply row.
        VerticalAlignment rowAlignment = m3.p;
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            HorizontalAlignment columnAlignment = m3.s;
            mr columnPolicy = kr.a(columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            ay1 localMap = composer.l();
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            ChainableModifier modifier = i20.V(composer, modifierCompanion);
            mv.c_2.getClass();
            // The same sequence repeats for the header row, text column, title row, attachment
            // column and action rows: hash and local map are read and the modifier resolved before
            // Z(), then k(nodeFactory) runs when composer.S is true and j0() otherwise, then the
            // four setters.
            composer.Z();
            boolean inserting = composer.S;
            yx0 nodeFactory = x31.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setMeasurePolicy, composer, columnPolicy);
            iu1.q(setLocalMap, composer, localMap);
            pt1.s(hash, composer, setCompositeKeyHash, composer);
            iu1.q(setModifier, composer, modifier);
            // From here every composer.W(...) is matched by one composer.p(false) and every node
            // begun with composer.Z() by one composer.p(true) on each branch, the collapsed path
            // included; a new branch must keep that balance.
            composer.W(-1086306961);
            ChainableModifier headerModifier = i20.X(i20.u(SizeModifiers.a, false, null, this.onClick, 15), 16.0F);
            VerticalAlignment headerAlignment = m3.q;
            HorizontalArrangement arrangementStart = Arrangements.a;
            u92 headerPolicy = t92.a(arrangementStart, headerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            ay1 headerLocalMap = composer.l();
            ChainableModifier headerResolved = i20.V(composer, headerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setMeasurePolicy, composer, headerPolicy);
            iu1.q(setLocalMap, composer, headerLocalMap);
            pt1.s(headerHash, composer, setCompositeKeyHash, composer);
            iu1.q(setModifier, composer, headerResolved);
            MailThread msg = this.message;
            String from = msg.fromAddress;
            String fromName = msg.fromName;
            String htmlBody = msg.htmlBody;
            String displayName;
            // An empty fromName falls back to the raw fromAddress for the avatar label; fromName
            // must not be null, since length() is called on it.
            if (fromName.length() == 0) {
                displayName = from;
            } else {
                displayName = fromName;
            }
            MailUiHelpers.showAvatar(from, displayName, 40.0F, null, composer, 384, 8);
            SpacerNode.a(composer, SizeModifiers.k(12.0F));
            // The text column gets LayoutWeight(1, true), the same weight given to the sender text
            // and to each reply button.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            mr textColumnPolicy = kr.a(columnAlignment, composer, 0);
            int textColumnHash = Long.hashCode(composer.T);
            ay1 textColumnLocalMap = composer.l();
            ChainableModifier textColumnResolved = i20.V(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setMeasurePolicy, composer, textColumnPolicy);
            iu1.q(setLocalMap, composer, textColumnLocalMap);
            pt1.s(textColumnHash, composer, setCompositeKeyHash, composer);
            iu1.q(setModifier, composer, textColumnResolved);
            u92 titleRowPolicy = t92.a(arrangementStart, rowAlignment, composer, 0);
            int titleRowHash = Long.hashCode(composer.T);
            ay1 titleRowLocalMap = composer.l();
            ChainableModifier titleRowResolved = i20.V(composer, modifierCompanion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setMeasurePolicy, composer, titleRowPolicy);
            iu1.q(setLocalMap, composer, titleRowLocalMap);
            pt1.s(titleRowHash, composer, setCompositeKeyHash, composer);
            iu1.q(setModifier, composer, titleRowResolved);
            long draftColor = g43.q(composer).w;
            // Three collections build the styled sender line: text collects the characters,
            // working holds ranges not yet closed, and committed keeps every range opened so it
            // can be turned into spans afterward.
            StringBuilder text = new StringBuilder(16);
            ArrayList working = new ArrayList<>();
            ArrayList committed = new ArrayList<>();
            // Drafts get a colored "Draft" prefix before the sender name
            if (msg.labels().contains("DRAFT")) {
                SpanStyle style = new SpanStyle(draftColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65534);
                // Worked example for a draft: text is still empty, so position is 0; after "Draft
                // " (seven characters, two trailing spaces) the popped range gets c = 7, and the
                // sender name starts at index 7, outside the range.
                int position = text.length();
                id range = new id(style, position, 0, 12);
                working.add(range);
                committed.add(range);
                working.size();
                text.append("Draft  ");
                if (working.isEmpty()) {
                    xw0.b("Nothing to pop.");
                }
                ((id) working.remove(working.size() - 1)).c = text.length();
            }
            // Same fallback as displayName: the address is used when fromName is empty.
            text.append(fromName.length() == 0 ? from : fromName);
            String assembledText = text.toString();
            int spanCount = committed.size();
            ArrayList spans = new ArrayList<>(spanCount);
            int committedSize = committed.size();
            // Each committed range becomes a span through a(text.length()), where the length
            // passed is that of the full text, sender name included; without the DRAFT label the
            // list is empty and the text carries no spans.
            for (int index = 0; index < committedSize; index++) {
                spans.add(((id) committed.get(index)).a(text.length()));
            }
            // The sender text takes FontWeight.j when labels include "UNREAD" and FontWeight.i
            // otherwise, and shares the title row with the date text that follows.
            MaterialText.c(new ld(assembledText, spans), new LayoutWeight(1.0F, true), 0L, 0L,
                    msg.labels().contains("UNREAD") ? FontWeight.j : FontWeight.i, 0L, 0L, 2,
                    false, 1, 0, null, null, null, composer, 0);
            String dateText = MailUiHelpers.formatRelativeDate(msg.date);
            ww2 dateStyle = g43.s(composer).n;
            MaterialText.b(dateText, null, g43.q(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0,
                    0, 131066);
            composer.p(true);
            boolean expanded = this.expanded;
            MutableState expandedHolder = this.expandedState;
            // dw.a is the marker compared with composer.K() results below: seeing it, or a true
            // composer.f check, makes the code build a value and hand it to composer.g0; otherwise
            // the value read back is reused.
            ve empty = dw.a;
            hn2 expandedValue;
            if (expanded) {
                composer.W(451436040);
                String recipients = msg.toAddresses;
                // An empty toAddresses shows "to (undisclosed)"; otherwise the raw string follows
                // "to ".
                String recipientText = "to " + String.valueOf(recipients.length() == 0 ? "(undisclosed)" : recipients);
                ww2 recipientStyle = g43.s(composer).l;
                long recipientColor = g43.q(composer).s;
                // Creating the ToggleClick depends only on the marker, not on a composer.f check
                // of expandedHolder, so a stored callback is reused as it is.
                Object callback = composer.K();
                if (callback == empty) {
                    callback = new ToggleClick(expandedHolder, (byte) 3);
                    composer.g0(callback);
                }
                ChainableModifier recipientModifier = i20.u(modifierCompanion, false, null, (Function0) callback, 15);
                expandedValue = expandedHolder;
                MaterialText.b(recipientText, recipientModifier, recipientColor, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        recipientStyle, composer, 0, 24960, 110584);
                composer.p(false);
            } else {
                expandedValue = expandedHolder;
                composer.W(451748148);
                // Collapsed messages show the subject here, in place of the recipients line.
                String subject = msg.subject;
                ww2 subjectStyle = g43.s(composer).k;
                MaterialText.b(subject, null, g43.q(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, subjectStyle,
                        composer, 0, 24960, 110586);
                composer.p(false);
            }
            // These two p(true) calls pair with the text column and the header row begun above.
            composer.p(true);
            composer.p(true);
            // Collapsed messages stop here, with only the p(false) matching the W(-1086306961)
            // group; body, attachments and actions are skipped.
            if (!expanded) {
                composer.p(false);
            } else {
                // The expandedState flag adds the MessageLambda(msg, 0) section above the body,
                // and only when expanded is also true, since this check sits inside that branch.
                if ((Boolean) expandedValue.getValue()) {
                    composer.W(103554732);
                    rt1.c(null, wd3.q0(1576977691, new MessageLambda(msg, (byte) 0), composer), composer, 48, 1);
                    composer.p(false);
                } else {
                    composer.W(-1084159406);
                    composer.p(false);
                }
                // Three body cases, checked in order: bodyDownloaded false shows a fixed notice
                // even if htmlBody is set; otherwise a non-null htmlBody goes through the HTML
                // steps; otherwise MessageLambda(msg, 2) is shown.
                if (!msg.bodyDownloaded) {
                    composer.W(103576261);
                    MaterialText.b("Message body not downloaded yet.", i20.X(modifierCompanion, 16.0F), g43.q(composer).s, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    composer.p(false);
                } else if (htmlBody != null) {
                    composer.W(-1083931742);
                    // The cleaned HTML is cached: the whole parse and clean below runs only when
                    // composer.f(htmlBody) reports a change or the marker is read, and its String
                    // result is stored with g0.
                    boolean bodyChanged = composer.f(htmlBody);
                    Object sanitized = composer.K();
                    if (bodyChanged || sanitized == empty) {
                        // Keep the <style> elements of the head, then clean the body against the safelist
                        pa2 unusedSafelist = Parsers.DEFAULT_SETTINGS;
                        hs0 treeBuilder = new hs0();
                        treeBuilder.w(new StringReader(htmlBody), new lw1(treeBuilder));
                        treeBuilder.d0();
                        p70 document = treeBuilder.d;
                        document.getClass();
                        jb0 htmlEl = document.S();
                        // Walks elements from document.S() through r() until one reports
                        // q("html"); if none does, I("html") supplies one, so the loop always ends
                        // with htmlEl set from one of these two paths.
                        while (true) {
                            if (htmlEl == null) {
                                htmlEl = document.I("html");
                                break;
                            }
                            if (htmlEl.q("html")) {
                                break;
                            }
                            htmlEl = htmlEl.r();
                        }
                        jb0 headEl = htmlEl.S();
                        // Same search for "head" below htmlEl; when none exists, a head element is
                        // built with htmlEl's namespace and base URI, using the owner's parser or
                        // a new one when there is no owner, and inserted at index 0, so the style
                        // lookup always has a head to search.
                        while (true) {
                            if (headEl == null) {
                                String namespace = htmlEl.i.f;
                                p70 owner = htmlEl.y();
                                lw1 parser;
                                if (owner != null) {
                                    parser = owner.p;
                                } else {
                                    hs0 fallbackBuilder = new hs0();
                                    parser = new lw1(fallbackBuilder);
                                }
                                Object emptyChildren = jb0.l;
                                kr2 headTag = parser.a().d("head", null, namespace, parser.h.a);
                                String baseUri = htmlEl.f();
                                headEl = new jb0(headTag, baseUri, null);
                                htmlEl.b(0, headEl);
                                break;
                            }
                            if (headEl.q("head")) {
                                break;
                            }
                            headEl = headEl.r();
                        }
                        // styleElements is taken from headEl only; style elements inside the body
                        // are not collected here and stay part of bodyHtml.
                        mn.L("style");
                        // vq1.a() picks the mode: the query gets a flag that is true only in mode
                        // 2, and mode 3 adds a second evaluation whose messages go to f42.F.
                        int parseMode = vq1.a();
                        lb0 styleElements = lg2.C(i42.u("style", parseMode == 2), headEl);
                        selfCheck: {
                            if (parseMode == 3) {
                                jg2 source = new jg2(headEl);
                                e42 evaluation = new e42(source, styleElements);
                                yd0 query;
                                // Every RuntimeException here is caught and only reported through
                                // f42.F; breaking out of selfCheck leaves styleElements as found,
                                // so a failed check does not stop rendering. A null checkMessage
                                // also ends the block without a report.
                                try {
                                    query = i42.u("style", true);
                                } catch (RuntimeException exception) {
                                    f42.F("web parse failed: " + exception.getMessage());
                                    break selfCheck;
                                }
                                String checkMessage;
                                try {
                                    checkMessage = (String) evaluation.apply(query);
                                    if (checkMessage == null) {
                                        break selfCheck;
                                    }
                                } catch (RuntimeException exception) {
                                    f42.F("web evaluation failed: " + exception.getMessage());
                                    break selfCheck;
                                }
                                f42.F(checkMessage);
                            }
                        }
                        Stream stream = styleElements.stream().map(new hb0((byte) 3));
                        String[] padding = ho2.a;
                        // The style elements are mapped with hb0 and gathered into one String by a
                        // collector built around the separator argument "\n".
                        String styles = (String) stream.collect(Collector.of(() -> new go2("\n"), new eo2(), new fo2(),
                                new hb0((byte) 7), new Collector.Characteristics[0]));
                        jb0 body = document.Z();
                        StringBuilder bodyBuilder = ho2.b();
                        body.T(st1.t(bodyBuilder));
                        String bodyHtml = ho2.k(bodyBuilder);
                        // combined puts the head styles before the body markup, so both pass
                        // through the same safelist clean; bodyHtml is trimmed only when
                        // v42.q(body).h is true.
                        String combined = styles + (v42.q(body).h ? bodyHtml.trim() : bodyHtml);
                        pa2 safelist = Parsers.DEFAULT_SETTINGS;
                        o70 outputSettings = new o70();
                        // These output settings are attached only to cleanDoc, just before the
                        // cleaned body is serialized, so they shape the final string and not the
                        // parsing.
                        outputSettings.h = false;
                        // fragmentDoc gets an html element holding head and body, and its body
                        // from Z() is the context the combined markup is parsed into.
                        p70 fragmentDoc = new p70("", 0);
                        jb0 fragmentHtml = fragmentDoc.I("html");
                        fragmentHtml.I("head");
                        fragmentHtml.I("body");
                        jb0 context = fragmentDoc.Z();
                        hs0 fragmentBuilder = new hs0();
                        fragmentBuilder.w(new StringReader(combined), new lw1(fragmentBuilder));
                        // Fragment setup: insertion mode Initial, C set to true, and t set to a
                        // new element with the context's tag whose d() receives context.d(); the
                        // context's owner q value is carried over when an owner exists.
                        fragmentBuilder.o = dt0.Initial;
                        fragmentBuilder.C = true;
                        kr2 contextTag = context.i;
                        String contextName = contextTag.h;
                        String fragmentBase = fragmentBuilder.f;
                        (fragmentBuilder.t = new jb0(contextTag, fragmentBase, null)).d().a(context.d());
                        if (context.y() != null) {
                            fragmentBuilder.d.q = context.y().q;
                        }
                        kr2 rootTag = fragmentBuilder.t.i;
                        // The namespace gates the special cases: only HTML-namespace template,
                        // script and plaintext contexts change the tokeniser state, and a script
                        // context in the SVG namespace uses Data; any other case keeps
                        // rootTag.h(), or Data when that is null.
                        boolean isHtmlNamespace = "http://www.w3.org/1999/xhtml".equals(rootTag.f);
                        d23 tokeniserState = rootTag.h();
                        if (tokeniserState == null) {
                            tokeniserState = d23.Data;
                        }
                        contextName.getClass();
                        switch (contextName) {
                            case "template":
                                if (isHtmlNamespace) {
                                    tokeniserState = d23.Data;
                                    fragmentBuilder.W(dt0.InTemplate);
                                }
                                break;
                            case "script":
                                if (isHtmlNamespace) {
                                    tokeniserState = d23.ScriptData;
                                    break;
                                }
                                if ("http://www.w3.org/2000/svg".equals(rootTag.f)) {
                                    tokeniserState = d23.Data;
                                }
                                break;
                            case "plaintext":
                                if (isHtmlNamespace) {
                                    tokeniserState = d23.PLAINTEXT;
                                }
                                break;
                            default:
                                break;
                        }
                        fragmentBuilder.c_2.q(tokeniserState);
                        kw1 settings = fragmentBuilder.h;
                        // A new "html" element in the XHTML namespace becomes u, is pushed onto e
                        // and passed to K before d0() runs the parse.
                        kr2 htmlTag = fragmentBuilder.i.d("html", "html", "http://www.w3.org/1999/xhtml", settings.a);
                        String rootBase = fragmentBuilder.f;
                        fragmentBuilder.u = new jb0(htmlTag, rootBase, null);
                        fragmentBuilder.d.G(fragmentBuilder.t);
                        jb0 root = fragmentBuilder.u;
                        fragmentBuilder.e.add(root);
                        fragmentBuilder.K(root);
                        fragmentBuilder.b0();
                        // Walks up through each node's f from the context and stores the first qk0
                        // found in fragmentBuilder.s; with none found, s keeps its earlier value.
                        for (ro1 node = context; node != null; node = node.f) {
                            if (node instanceof qk0) {
                                fragmentBuilder.s = (qk0) node;
                                break;
                            }
                        }
                        // A noscript context in the HTML namespace also gets m(u) before parsing.
                        if (isHtmlNamespace && contextName.equals("noscript")) {
                            fragmentBuilder.m(fragmentBuilder.u);
                        }
                        fragmentBuilder.d0();
                        jb0 fragmentRoot = fragmentBuilder.t;
                        if (fragmentRoot == null) {
                            fragmentRoot = fragmentBuilder.d;
                        }
                        List nodes;
                        // The parsed children of t, or of the builder's document when t is null,
                        // are copied into a new unmodifiable list before context.H(nodes) receives
                        // them; zero children use the shared ro1.h list instead.
                        if (fragmentRoot.i() == 0) {
                            nodes = ro1.h;
                        } else {
                            ArrayList childList = (ArrayList) fragmentRoot.l();
                            int childCount = childList.size();
                            ArrayList childCopy = new ArrayList<>(childCount);
                            childCopy.addAll(childList);
                            nodes = Collections.unmodifiableList(childCopy);
                        }
                        context.H(nodes);
                        // The cleaner holds the safelist after mn.N(safelist) is called on it;
                        // dirtyBody is walked with an fx0 holding the cleaner and both bodies, and
                        // cleanDoc's body is what gets serialized.
                        lg3 cleaner = new lg3();
                        mn.N(safelist);
                        cleaner.f = safelist;
                        String cleanBase = fragmentDoc.f();
                        p70 cleanDoc = new p70(cleanBase, 0);
                        jb0 cleanRoot = cleanDoc.I("html");
                        cleanRoot.I("head");
                        cleanRoot.I("body");
                        jb0 dirtyBody = fragmentDoc.Z();
                        jb0 cleanBody = cleanDoc.Z();
                        og1.K(new fx0(cleaner, dirtyBody, cleanBody), dirtyBody);
                        fragmentDoc.o.clone();
                        cleanDoc.o = outputSettings;
                        jb0 cleanOutputBody = cleanDoc.Z();
                        StringBuilder cleanBuilder = ho2.b();
                        cleanOutputBody.T(st1.t(cleanBuilder));
                        String cleaned = ho2.k(cleanBuilder);
                        // As with bodyHtml, the cleaned string is trimmed only when v42.q(...).h
                        // is true for the output body.
                        if (v42.q(cleanOutputBody).h) {
                            sanitized = cleaned.trim();
                        } else {
                            sanitized = cleaned;
                        }
                        // sanitized must be non-null here, or getClass() throws; it is stored with
                        // g0, so later passes read it back from K() while composer.f(htmlBody) is
                        // false.
                        sanitized.getClass();
                        composer.g0(sanitized);
                    }
                    String pageHtml = (String) sanitized;
                    // Remote-image detection is cached separately, keyed on the cleaned HTML: the
                    // pattern in Parsers.IMG_SRC_CHECK.f is searched with find(), so one match
                    // anywhere is enough, and the Boolean is stored with g0.
                    boolean htmlChanged = composer.f(pageHtml);
                    Object hasRemoteImages = composer.K();
                    if (htmlChanged || hasRemoteImages == empty) {
                        pa2 unusedSafelist = Parsers.DEFAULT_SETTINGS;
                        pageHtml.getClass();
                        hasRemoteImages = Parsers.IMG_SRC_CHECK.f.matcher(pageHtml).find();
                        composer.g0(hasRemoteImages);
                    }
                    boolean remoteImages = (Boolean) hasRemoteImages;
                    boolean allowRemote = this.allowRemoteImages;
                    // The notice appears only when a match exists and remote images are not
                    // allowed; otherwise a W group with nothing inside is emitted.
                    if (remoteImages && !allowRemote) {
                        composer.W(103588712);
                        ImageVector hideImage = m2.y;
                        // The icon is built only while the static m2.y is null and then stored
                        // there, so later renders reuse it; two filled paths are added before b()
                        // produces the vector.
                        if (hideImage == null) {
                            zu0 iconBuilder = new zu0("Outlined.HideImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFill = z63.a;
                            long black = BoxedColor.b;
                            im2 fill = new im2(black);
                            lg3 path = new lg3((byte) 11);
                            path.r(19.0F, 5.0F);
                            path.y(11.17F);
                            path.q(2.0F, 2.0F);
                            path.x(5.0F);
                            path.l(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.n(5.83F);
                            path.q(2.0F, 2.0F);
                            path.n(19.0F);
                            path.j();
                            zu0.a(iconBuilder, (ArrayList) path.f, fill);
                            im2 fill2 = new im2(black);
                            lg3 path2 = new lg3((byte) 11);
                            path2.r(2.81F, 2.81F);
                            path2.p(1.39F, 4.22F);
                            path2.p(3.0F, 5.83F);
                            path2.x(19.0F);
                            path2.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path2.o(13.17F);
                            path2.q(1.61F, 1.61F);
                            path2.q(1.41F, -1.41F);
                            path2.p(2.81F, 2.81F);
                            path2.j();
                            path2.r(5.0F, 19.0F);
                            path2.x(7.83F);
                            path2.q(7.07F, 7.07F);
                            path2.p(11.25F, 16.0F);
                            path2.p(9.0F, 13.0F);
                            path2.q(-3.0F, 4.0F);
                            path2.o(8.17F);
                            path2.q(2.0F, 2.0F);
                            path2.n(5.0F);
                            path2.j();
                            zu0.a(iconBuilder, (ArrayList) path2.f, fill2);
                            hideImage = iconBuilder.b();
                            m2.y = hideImage;
                        }
                        MailUiHelpers.showChip(
                                "Remote images are blocked to protect your privacy. (Not all tracking can be prevented.)",
                                hideImage, "Load remote images", onLoadImages, composer, 390, 0);
                        composer.p(false);
                    } else {
                        composer.W(-1083540398);
                        composer.p(false);
                    }
                    // The wrapped page is cached on two inputs, the cleaned HTML and inlineImages;
                    // the bitwise | makes composer.f run for both on every pass instead of
                    // stopping at the first true.
                    boolean pageChanged = composer.f(pageHtml);
                    Map images = this.inlineImages;
                    boolean inputsChanged = pageChanged | composer.f(images);
                    Object pageDocument = composer.K();
                    if (inputsChanged || pageDocument == empty) {
                        pa2 unusedSafelist = Parsers.DEFAULT_SETTINGS;
                        pageHtml.getClass();
                        // Replace cid: references with the inline images
                        String withImages = new m62("cid:([^\"'\\s)>]+)").e(pageHtml, new CidReplacer(images, (byte) 20));
                        withImages.getClass();
                        // The cleaned HTML with its images resolved is placed inside a fixed page
                        // with a UTF-8 meta tag, a device-width viewport and base CSS that caps
                        // element width at 100%, lets long words and pre text wrap, and keeps
                        // image heights automatic.
                        pageDocument = "<!doctype html><html><head><meta charset=\"utf-8\">\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n        <style>body{margin:0;padding:8px;font-family:sans-serif;word-wrap:break-word;color:#202124;background:#fff}\n        *{max-width:100%!important;min-width:0!important;box-sizing:border-box}td,th,div,p,a,span{overflow-wrap:anywhere}\n        img{height:auto!important}pre{white-space:pre-wrap}</style></head><body>"
                                + withImages + "</body></html>";
                        composer.g0(pageDocument);
                    }
                    String pageDoc = (String) pageDocument;
                    ChainableModifier webModifier = i20.Z(SizeModifiers.a, 8.0F, 0.0F, 2);
                    qq.g(pageDoc, allowRemote, this.onLinkClick, webModifier, composer, 3072);
                    composer.p(false);
                } else {
                    composer.W(103603095);
                    rt1.c(null, wd3.q0(1512568268, new MessageLambda(msg, (byte) 2), composer), composer, 48, 1);
                    composer.p(false);
                }
                // Attachment column: padded by 12 units and laid out like the outer column; a
                // nested W group wraps the loop, so three closing calls follow it: p(false) for
                // the inner group, p(true) for the column and p(false) for the outer group.
                ArrayList attachmentList = this.attachments;
                if (!attachmentList.isEmpty()) {
                    composer.W(103611154);
                    ChainableModifier attachmentsModifier = i20.X(modifierCompanion, 12.0F);
                    mr attachmentsPolicy = kr.a(columnAlignment, composer, 0);
                    int attachmentsHash = Long.hashCode(composer.T);
                    ay1 attachmentsLocalMap = composer.l();
                    ChainableModifier attachmentsResolved = i20.V(composer, attachmentsModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    iu1.q(setMeasurePolicy, composer, attachmentsPolicy);
                    iu1.q(setLocalMap, composer, attachmentsLocalMap);
                    pt1.s(attachmentsHash, composer, setCompositeKeyHash, composer);
                    iu1.q(setModifier, composer, attachmentsResolved);
                    composer.W(-1952309399);
                    int attachmentCount = attachmentList.size();
                    int index = 0;
                    // Each attachment becomes one MaterialSurface with corners rounded by 12 and
                    // the color scheme's G color, whose content is an AttachmentRow given that
                    // AttachmentMeta and both the open and save callbacks.
                    while (index < attachmentCount) {
                        Object element = attachmentList.get(index);
                        index++;
                        AttachmentMeta meta = (AttachmentMeta) element;
                        RoundedShape chipShape = RoundedCornerShape.a(12.0F);
                        long chipColor = ((br) composer.j(LocalColorScheme.a)).G;
                        ChainableModifier chipModifier = i20.Z(SizeModifiers.a, 0.0F, 3.0F, 1);
                        Function1 open = this.onAttachmentOpen;
                        Function1 save = this.onAttachmentSave;
                        MaterialSurface.a(chipModifier, chipShape, chipColor, 0L, 0.0F,
                                wd3.q0(-239335382, new AttachmentRow(open, meta, save, (byte) 13), composer), composer,
                                12582918, 120);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.W(-1082004782);
                    composer.p(false);
                }
                // Draft messages get one icon button instead of the reply actions; its
                // SelectionClick is rebuilt only when composer.f(action) reports a change or the
                // marker is read.
                boolean isDraft = msg.labels().contains("DRAFT");
                Function1 action = this.onDraftEdit;
                if (isDraft) {
                    composer.W(103645364);
                    ChainableModifier actionModifier = i20.X(modifierCompanion, 12.0F);
                    u92 actionPolicy = t92.a(arrangementStart, rowAlignment, composer, 0);
                    int actionHash = Long.hashCode(composer.T);
                    ay1 actionLocalMap = composer.l();
                    ChainableModifier actionResolved = i20.V(composer, actionModifier);
                    mv.c_2.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    iu1.q(setMeasurePolicy, composer, actionPolicy);
                    iu1.q(setLocalMap, composer, actionLocalMap);
                    pt1.s(actionHash, composer, setCompositeKeyHash, composer);
                    iu1.q(setModifier, composer, actionResolved);
                    boolean actionChanged = composer.f(action);
                    Object editClick = composer.K();
                    if (actionChanged || editClick == empty) {
                        editClick = new SelectionClick(action, (byte) 2);
                        composer.g0(editClick);
                    }
                    IconButtonComposable.j((Function0) editClick, null, false, null, null, null, null, composer, 805306368);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.W(103652422);
                    // Non-draft action row: buttons spaced 8 units apart, each with
                    // LayoutWeight(1, true) and 8-unit padding on every side.
                    ChainableModifier replyModifier = i20.X(modifierCompanion, 12.0F);
                    c horizontal = new c((byte) 1);
                    u92 replyPolicy = t92.a(new SpacedArrangement(8.0F, horizontal), rowAlignment, composer, 6);
                    int replyHash = Long.hashCode(composer.T);
                    ay1 replyLocalMap = composer.l();
                    ChainableModifier replyResolved = i20.V(composer, replyModifier);
                    mv.c_2.getClass();
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    iu1.q(setMeasurePolicy, composer, replyPolicy);
                    iu1.q(setLocalMap, composer, replyLocalMap);
                    pt1.s(replyHash, composer, setCompositeKeyHash, composer);
                    iu1.q(setModifier, composer, replyResolved);
                    composer.W(2060232963);
                    // Each of the three icons is built only while its static field (ci2.a, px1.b,
                    // v42.z) is null and reused afterwards; each Triple pairs an action id with
                    // its icon and visible label.
                    ImageVector replyIcon = ci2.a;
                    if (replyIcon == null) {
                        zu0 replyBuilder = new zu0("AutoMirrored.Filled.Reply", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96);
                        int defaultFill = z63.a;
                        long black = BoxedColor.b;
                        im2 fill = new im2(black);
                        ArrayList replyNodes = new ArrayList<>(32);
                        replyNodes.add(new PathMoveTo(10.0F, 9.0F));
                        replyNodes.add(new nx1(5.0F));
                        replyNodes.add(new PathRelativeLineTo(-7.0F, 7.0F));
                        replyNodes.add(new PathRelativeLineTo(7.0F, 7.0F));
                        replyNodes.add(new mx1(-4.1F));
                        replyNodes.add(new fx1(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F));
                        replyNodes.add(new fx1(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F));
                        replyNodes.add(PathNode.c);
                        zu0.a(replyBuilder, replyNodes, fill);
                        replyIcon = replyBuilder.b();
                        ci2.a = replyIcon;
                    }
                    Triple replyItem = new Triple("reply", replyIcon, "Reply");
                    ImageVector replyAllIcon = px1.b;
                    if (replyAllIcon == null) {
                        zu0 replyAllBuilder = new zu0("AutoMirrored.Filled.ReplyAll", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        int defaultFill = z63.a;
                        long black = BoxedColor.b;
                        im2 fill = new im2(black);
                        lg3 replyAllPath = new lg3((byte) 11);
                        replyAllPath.r(7.0F, 8.0F);
                        replyAllPath.p(7.0F, 5.0F);
                        replyAllPath.q(-7.0F, 7.0F);
                        replyAllPath.q(7.0F, 7.0F);
                        replyAllPath.y(-3.0F);
                        replyAllPath.q(-4.0F, -4.0F);
                        replyAllPath.q(4.0F, -4.0F);
                        replyAllPath.j();
                        replyAllPath.r(13.0F, 9.0F);
                        replyAllPath.p(13.0F, 5.0F);
                        replyAllPath.q(-7.0F, 7.0F);
                        replyAllPath.q(7.0F, 7.0F);
                        replyAllPath.y(-4.1F);
                        replyAllPath.l(5.0F, 0.0F, 8.5F, 1.6F, 11.0F, 5.1F);
                        replyAllPath.l(-1.0F, -5.0F, -4.0F, -10.0F, -11.0F, -11.0F);
                        replyAllPath.j();
                        zu0.a(replyAllBuilder, (ArrayList) replyAllPath.f, fill);
                        replyAllIcon = replyAllBuilder.b();
                        px1.b = replyAllIcon;
                    }
                    Triple replyAllItem = new Triple("replyAll", replyAllIcon, "All");
                    ImageVector forwardIcon = v42.z;
                    if (forwardIcon == null) {
                        zu0 forwardBuilder = new zu0("AutoMirrored.Filled.Forward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                true, 96);
                        int defaultFill = z63.a;
                        long black = BoxedColor.b;
                        im2 fill = new im2(black);
                        ArrayList forwardNodes = new ArrayList<>(32);
                        forwardNodes.add(new PathMoveTo(12.0F, 8.0F));
                        forwardNodes.add(new nx1(4.0F));
                        forwardNodes.add(new PathRelativeLineTo(8.0F, 8.0F));
                        forwardNodes.add(new PathRelativeLineTo(-8.0F, 8.0F));
                        forwardNodes.add(new mx1(-4.0F));
                        forwardNodes.add(new yw1(4.0F));
                        forwardNodes.add(new nx1(8.0F));
                        forwardNodes.add(PathNode.c);
                        zu0.a(forwardBuilder, forwardNodes, fill);
                        forwardIcon = forwardBuilder.b();
                        v42.z = forwardIcon;
                    }
                    // Worked example: the "Reply" button gets an ActionClick wrapping onDraftEdit
                    // and "reply"; that click object is recreated when composer.f reports a change
                    // for either the action or the id, and the bitwise | checks both on every
                    // pass.
                    for (Triple actionItem : (List<Triple>) qq.E(
                            new Triple[]{replyItem, replyAllItem, new Triple("forward", forwardIcon, "Forward")})) {
                        String actionId = (String) actionItem.getFirst();
                        ImageVector actionIcon = (ImageVector) actionItem.getSecond();
                        String actionLabel = (String) actionItem.getThird();
                        boolean idChanged = composer.f(action) | composer.f(actionId);
                        Object actionClick = composer.K();
                        if (idChanged || actionClick == empty) {
                            actionClick = new ActionClick(action, actionId, (byte) 17);
                            composer.g0(actionClick);
                        }
                        IconButtonComposable.n((Function0) actionClick, new LayoutWeight(1.0F, true), false, null, null, null,
                                new PaddingValues(8.0F, 8.0F, 8.0F, 8.0F),
                                wd3.q0(-1324942780, new ActionIcon(actionIcon, actionLabel, (byte) 4), composer),
                                composer, 817889280, 380);
                    }
                    // Three closing calls: p(false) for the W(2060232963) group, p(true) for the
                    // reply row and p(false) for the branch group.
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                }
                // Matches the W(-1086306961) group on the expanded path, as the p(false) in the
                // collapsed branch does on the other.
                composer.p(false);
            }
            // Pairs with the outer column begun at the start, on both the expanded and the
            // collapsed path.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
