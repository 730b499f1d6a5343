/*
 * Renders the pieces of a mail list through a composer: an avatar circle, a chip, an icon with a
 * label and an optional subtitle, and a full message row, plus helpers for date and category text.
 * Each composable method opens a group with composer.X and a fixed key. It packs per-argument bits
 * into localChanged and asks composer.N whether to run the body; otherwise it calls composer.Q.
 * Bodies emit layout nodes through one repeated call sequence and reuse each other: showMessageRow
 * calls showAvatar and formatRelativeDate. Each of these methods ends by storing a restart object
 * that carries its arguments into the scope from composer.r(). Vector icons are built on first use
 * and cached in static fields.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MailUiHelpers {
    // Avatar background palette; an entry is picked from the hash of the lower-cased key.
    public static final ArrayList AVATAR_COLORS;

    static {
        // Each of the eight longs passes through og1.c and is wrapped in a BoxedColor, in order.
        // The order fixes which color a given name gets, because showAvatar indexes this list by
        // hash.
        Iterable colors = qq.E(new Long[]{4293436221L, 4292432719L, 4282103753L, 4284251386L, 4286208760L,
                4282360683L, 4290926735L, 4287458915L});
        ArrayList destination = new ArrayList(qq.q(colors, 10));
        for (Number value : (Iterable<Number>) colors) {
            long color = og1.c(value.longValue());
            destination.add(new BoxedColor(color));
        }
        AVATAR_COLORS = destination;
    }

    /**
     * Draws a round box of the given size, 40 when defaulted, filled with a palette color chosen
     * from the name. Inside it places text built from the email, plus semantics from a remembered
     * AvatarSemantics. The color depends only on name, and the initials and semantics only on
     * email.
     */
    public static final void showAvatar(String name, String email, float size, ChainableModifier modifier, ComposerImpl composer, int changed, int defaults) {
        name.getClass();
        email.getClass();
        composer.X(-928940344);
        // Each argument owns a three-bit slot: name takes 2 or 4, email 16 or 32, size 128 or 256,
        // and modifier 1024 or 2048. The higher value is chosen when composer.f or composer.c
        // returns true, and the caller's changed bits are OR'd in.
        int localChanged = (composer.f(name) ? 4 : 2) | changed | (composer.f(email) ? 32 : 16);
        // Bit 4 of defaults means size was not supplied. Both bits of its slot are then set (384);
        // otherwise size is compared only when the caller left that slot at zero.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            localChanged |= 384;
        } else if ((changed & 384) == 0) {
            localChanged |= composer.c(size) ? 256 : 128;
        }
        // The modifier slot is always 3072, so the modifier argument is never compared, and the
        // body never reads it.
        int localChanged2 = localChanged | 3072;
        ChainableModifier modifier2;
        // The masked value equals 1170 only when bit 0 is clear and each of the four slots has its
        // low bit set. For example, 2 | 16 | 384 | 3072 = 3474, and 3474 & 1171 = 1170, so the
        // second argument is false.
        if (composer.N(localChanged2 & 1, (localChanged2 & 1171) != 1170)) {
            if (sizeDefault != 0) {
                size = 40.0f;
            }
            String lowerCase = name.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            int hashCode = lowerCase.hashCode();
            ArrayList palette = AVATAR_COLORS;
            // floorMod keeps the index in 0..7 even for a negative hash, for example -3 gives 5.
            // Because the name is lower-cased first, "Ann" and "ann" get the same color.
            long backgroundColor = ((BoxedColor) palette.get(Math.floorMod(hashCode, palette.size()))).a;
            ModifierCompanion companion = ModifierCompanion.a;
            ChainableModifier background = mn.h(f42.f(SizeModifiers.g(companion, size), RoundedCornerShape.a), backgroundColor, f42.C);
            // 112 masks the email slot. A value of 32 there rebuilds the remembered AvatarSemantics with the
            // new email, and it is also built while composer.K() returns dw.a.
            boolean emailChanged = (localChanged2 & 112) == 32;
            Object remembered = composer.K();
            if (emailChanged || remembered == dw.a) {
                remembered = new AvatarSemantics(email, (byte) 0);
                composer.g0(remembered);
            }
            ChainableModifier semantics = pg2.a(background, false, (Function1) remembered);
            vg1 boxPolicy = vj.c(m3.k, false);
            // Each layout node in this file is emitted by the same sequence. It reads the key
            // hash, the locals and a materialized modifier, then calls composer.Z and chooses k
            // with the node factory when composer.S is true, or j0 when it is false. It then
            // applies policy, locals, key hash and modifier through iu1.q with m3.E, D, F and C.
            int keyHashValue = Long.hashCode(composer.T);
            ay1 locals = composer.l();
            ChainableModifier materialized = i20.V(composer, semantics);
            mv.c_2.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(x31.X);
            } else {
                composer.j0();
            }
            iu1.q(m3.E, composer, boxPolicy);
            iu1.q(m3.D, composer, locals);
            Integer keyHash = keyHashValue;
            iu1.q(m3.F, composer, keyHash);
            iu1.o(composer);
            iu1.q(m3.C, composer, materialized);
            // Initials are taken from the words before '@', split on whitespace, dots, underscores and dashes.
            String localPart = io2.Y(io2.b0(email).toString(), '@');
            Pattern compile = Pattern.compile("[\\s._-]+");
            compile.getClass();
            Matcher matcher = compile.matcher(localPart);
            Iterable parts;
            // With no separator, the whole local part is one piece. Otherwise the text between
            // matches is collected, so a leading separator yields an empty first piece, for
            // example "_ann.lee" gives "", "ann" and "lee".
            if (!matcher.find()) {
                parts = qq.D(localPart.toString());
            } else {
                ArrayList pieces = new ArrayList(10);
                int start = 0;
                do {
                    pieces.add(localPart.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                pieces.add(localPart.subSequence(start, localPart.length()).toString());
                parts = pieces;
            }
            ArrayList words = new ArrayList();
            for (Object obj : parts) {
                String str = (String) obj;
                // Pieces that are empty or start with a symbol are dropped, so the "" from
                // "_ann.lee" never reaches the initials.
                if (str.length() > 0 && Character.isLetterOrDigit(str.charAt(0))) {
                    words.add(obj);
                }
            }
            String initials;
            // No usable word shows "?". One word goes through io2.a0 with 1; more words combine
            // the first word with pq.j0(words). Both results are upper-cased in the root locale,
            // so the default locale does not change the letters.
            if (words.isEmpty()) {
                initials = "?";
            } else if (words.size() == 1) {
                initials = io2.a0((String) words.get(0), 1).toUpperCase(Locale.ROOT);
                initials.getClass();
            } else {
                initials = io2.a0((String) words.get(0), 1).concat(io2.a0((String) pq.j0(words), 1)).toUpperCase(Locale.ROOT);
                initials.getClass();
            }
            long textColor = BoxedColor.c;
            ww2 textStyle;
            // Sizes of 40 or more take style h from u43.a, smaller ones style n. The two
            // composer.W keys keep the branches in separate groups, each closed by the p(false)
            // that follows.
            if (Dp.a(size, 40.0f) >= 0) {
                composer.W(-2037129991);
                textStyle = ((s43) composer.j(u43.a)).h;
            } else {
                composer.W(-2037128647);
                textStyle = ((s43) composer.j(u43.a)).n;
            }
            composer.p(false);
            MaterialText.b(initials, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
            composer.p(true);
            // The restart object receives ModifierCompanion.a after a run and the caller's
            // modifier after a skip.
            modifier2 = companion;
        } else {
            composer.Q();
            modifier2 = modifier;
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new AvatarRestart(name, email, size, modifier2, changed, defaults);
        }
    }

    /**
     * Draws a MaterialSurface with shape c from LocalShapes and container color H from
     * LocalColorScheme. Its content is a ChipContent holding the icon, label, subtitle and
     * callback. A defaulted subtitle becomes null.
     */
    public static final void showChip(String label, ImageVector icon, String str, Function0 clickCallback, ComposerImpl composer, int changed, int defaults) {
        icon.getClass();
        composer.X(-226389082);
        // The label is compared only when the caller's bits 6 are zero, while the icon is always
        // compared.
        int localChanged = ((changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed) | (composer.f(icon) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        String str2 = str;
        if (subtitleDefault != 0) {
            localChanged |= 384;
        } else if ((changed & 384) == 0) {
            localChanged |= composer.f(str2) ? 256 : 128;
        }
        int callbackDefault = defaults & 8;
        Function0 clickCallback2 = clickCallback;
        // Without a caller callback, one NoOpClick instance is remembered and reused across runs. Unlike
        // the AvatarSemantics in showAvatar, it is never rebuilt.
        if (callbackDefault != 0) {
            localChanged |= 3072;
        } else {
            // The callback is compared with composer.h rather than composer.f.
            localChanged |= composer.h(clickCallback) ? 2048 : 1024;
        }
        // Same skip test as showAvatar: only a value of 1170 under mask 1171 skips the body.
        if (composer.N(localChanged & 1, (localChanged & 1171) != 1170)) {
            if (subtitleDefault != 0) {
                str2 = null;
            }
            if (callbackDefault != 0) {
                Object remembered = composer.K();
                if (remembered == dw.a) {
                    remembered = new NoOpClick((byte) 21);
                    composer.g0(remembered);
                }
                clickCallback2 = (Function0) remembered;
            }
            long containerColor = ((br) composer.j(LocalColorScheme.a)).H;
            RoundedShape shape = ((MaterialShapes) composer.j(LocalShapes.a)).c;
            MaterialSurface.a(i20.Y(SizeModifiers.a, 12.0f, 4.0f), shape, containerColor, 0L, 0.0f,
                    wd3.q0(-1382458175, new ChipContent(icon, label, str2, clickCallback2, (byte) 2), composer), composer, 12582918, 120);
        } else {
            composer.Q();
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            // ChipOrIconRestart is shared with showLabeledIcon, but here label comes before icon
            // and the fourth argument is the callback.
            r.d = new ChipOrIconRestart(label, icon, str2, clickCallback2, changed, defaults);
        }
    }

    /**
     * Lays out a column with the icon at 56, a 12 spacer, the label in style h and, when a
     * subtitle is present, the subtitle in style k. The icon and subtitle are tinted with color s
     * from LocalColorScheme.
     */
    public static final void showLabeledIcon(ImageVector icon, String label, String str, ChainableModifier modifier, ComposerImpl composer, int changed, int defaults) {
        composer.X(757168003);
        int localChanged = (composer.f(icon) ? 4 : 2) | changed;
        // The label is compared only when the caller left its slot (mask 48) at zero; the icon is
        // always compared.
        if ((changed & 48) == 0) {
            localChanged |= composer.f(label) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String str2 = str;
        if (subtitleDefault != 0) {
            localChanged |= 384;
        } else if ((changed & 384) == 0) {
            localChanged |= composer.f(str2) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        ChainableModifier modifier2 = modifier;
        if (modifierDefault != 0) {
            localChanged |= 3072;
        } else {
            // A defaulted modifier sets 3072, and the body then substitutes ModifierCompanion.a.
            localChanged |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.N(localChanged & 1, (localChanged & 1171) != 1170)) {
            if (subtitleDefault != 0) {
                str2 = null;
            }
            ChainableModifier companion = ModifierCompanion.a;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            ChainableModifier columnModifier = i20.X(modifier2.d(SizeModifiers.a), 32.0f);
            mr columnPolicy = kr.a(m3.t, composer, 48);
            int keyHashValue = Long.hashCode(composer.T);
            ay1 locals = composer.l();
            ChainableModifier materialized = i20.V(composer, columnModifier);
            mv.c_2.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(x31.X);
            } else {
                composer.j0();
            }
            iu1.q(m3.E, composer, columnPolicy);
            iu1.q(m3.D, composer, locals);
            Integer keyHash = keyHashValue;
            iu1.q(m3.F, composer, keyHash);
            iu1.o(composer);
            iu1.q(m3.C, composer, materialized);
            ChainableModifier iconModifier = SizeModifiers.g(companion, 56.0f);
            na0 colorSchemeLocal = LocalColorScheme.a;
            // (localChanged & 14) forwards the icon slot unchanged as the first slot of MaterialIcon.a. 432
            // is 48 + 384, setting both bits of the second and third slots.
            MaterialIcon.a(icon, null, iconModifier, ((br) composer.j(colorSchemeLocal)).s, composer, (localChanged & 14) | 432, 0);
            SpacerNode.a(composer, SizeModifiers.c(companion, 12.0f));
            na0 typographyLocal = u43.a;
            // (localChanged >> 3) & 14 moves the label slot from bits 4-6 down to 1-3, the
            // first-argument position of MaterialText.b.
            MaterialText.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((s43) composer.j(typographyLocal)).h, composer, (localChanged >> 3) & 14, 0, 131070);
            // The subtitle is drawn only when it is non-null, whether it came from the caller or a
            // null default. Each branch opens its own W group and closes it with p(false).
            if (str2 != null) {
                composer.W(580411669);
                ww2 subtitleStyle = ((s43) composer.j(typographyLocal)).k;
                long subtitleColor = ((br) composer.j(colorSchemeLocal)).s;
                // (localChanged >> 6) & 14 moves the subtitle slot, bits 7-9, to the first slot;
                // for example 256 becomes 4. The 48 fills the second slot.
                MaterialText.b(str2, i20.b0(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, ((localChanged >> 6) & 14) | 48, 0, 131064);
                composer.p(false);
            } else {
                composer.W(580565429);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            // Stores modifier2, which is ModifierCompanion.a after a run with a defaulted
            // modifier.
            r.d = new ChipOrIconRestart(icon, label, str2, modifier2, changed, defaults);
        }
    }

    /**
     * Draws one row: a leading selection check or avatar, then a weighted column. The column holds
     * a header with an optional important icon, the senders with a count and the date. Below the
     * header come the subject, a snippet line with an optional attachment icon and a button bound
     * to clickCallback, and finally the message id when showMessageCount is true.
     */
    public static final void showMessageRow(EmailAddress message, boolean isSelected, boolean showMessageCount, Function0 clickCallback, ChainableModifier modifier, ComposerImpl composer, int defaults) {
        message.getClass();
        clickCallback.getClass();
        composer.X(-1368822731);
        // The parameter named defaults acts as the caller's changed mask here: it seeds
        // localChanged, and its 48 bits decide whether isSelected is compared with composer.g.
        int localChanged = defaults | (composer.f(message) ? 4 : 2);
        if ((defaults & 48) == 0) {
            localChanged |= composer.g(isSelected) ? 32 : 16;
        }
        // Five slots: message 2/4, isSelected 16/32, showMessageCount 128/256, clickCallback
        // 1024/2048, modifier 8192/16384.
        localChanged = localChanged | (composer.g(showMessageCount) ? 256 : 128) | (composer.h(clickCallback) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low bit of each of the five slots, and 9363 adds
        // bit 0.
        if (composer.N(localChanged & 1, (localChanged & 9363) != 9362)) {
            long textColor;
            FontWeight fontWeight;
            // Unread messages use a stronger weight and color.
            if (message.unread) {
                fontWeight = FontWeight.j;
                composer.W(-1178643234);
                textColor = g43.q(composer).q;
            } else {
                fontWeight = FontWeight.h;
                composer.W(-1178641915);
                textColor = g43.q(composer).s;
            }
            // Closes the group opened by either W call above.
            composer.p(false);
            ChainableModifier rowModifier = i20.Y(modifier.d(SizeModifiers.a), 16.0f, 12.0f);
            VerticalAlignment verticalAlignment = m3.p;
            HorizontalArrangement arrangement = Arrangements.a;
            u92 rowPolicy = t92.a(arrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ay1 rowLocals = composer.l();
            ChainableModifier rowMaterialized = i20.V(composer, rowModifier);
            mv.c_2.getClass();
            composer.Z();
            // The insert flag, node factory and setter keys are held in locals and reused for
            // every nested node below.
            boolean inserting = composer.S;
            yx0 nodeFactory = x31.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            xt setPolicy = m3.E;
            iu1.q(setPolicy, composer, rowPolicy);
            xt setLocals = m3.D;
            iu1.q(setLocals, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            xt setHash = m3.F;
            iu1.q(setHash, composer, keyHash);
            iu1.o(composer);
            xt setModifier = m3.C;
            iu1.q(setModifier, composer, rowMaterialized);
            ModifierCompanion companion = ModifierCompanion.a;
            // A selected row replaces the avatar with a 44 circle in color a holding the check
            // icon.
            if (isSelected) {
                composer.W(-2143982034);
                ChainableModifier circle = mn.h(f42.f(SizeModifiers.g(companion, 44.0f), RoundedCornerShape.a), g43.q(composer).a, f42.C);
                vg1 boxPolicy = vj.c(m3.k, false);
                int boxKeyHash = Long.hashCode(composer.T);
                ay1 boxLocals = composer.l();
                ChainableModifier boxMaterialized = i20.V(composer, circle);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                iu1.q(setPolicy, composer, boxPolicy);
                iu1.q(setLocals, composer, boxLocals);
                pt1.s(boxKeyHash, composer, setHash, composer);
                iu1.q(setModifier, composer, boxMaterialized);
                ImageVector checkIcon = lg2.D;
                // The check icon is built once, from a move, line and relative line path, and
                // cached in lg2.D. Later rows reuse the cached vector.
                if (checkIcon == null) {
                    zu0 builder = new zu0("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = z63.a;
                    im2 fill = new im2(BoxedColor.b);
                    ArrayList nodes = new ArrayList(32);
                    nodes.add(new PathMoveTo(9.0f, 16.17f));
                    nodes.add(new PathLineTo(4.83f, 12.0f));
                    nodes.add(new PathRelativeLineTo(-1.42f, 1.41f));
                    nodes.add(new PathLineTo(9.0f, 19.0f));
                    nodes.add(new PathLineTo(21.0f, 7.0f));
                    nodes.add(new PathRelativeLineTo(-1.41f, -1.41f));
                    nodes.add(PathNode.c);
                    zu0.a(builder, nodes, fill);
                    checkIcon = builder.b();
                    lg2.D = checkIcon;
                }
                MaterialIcon.a(checkIcon, "Selected", null, g43.q(composer).b, composer, 48, 4);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-2143975177);
                String fromAddress = message.fromAddress;
                String fromName = message.fromName;
                // The sender address keys the avatar color. The display name, or the address when
                // the name is empty, supplies the initials. 384 marks the explicit size of 44 as
                // set.
                showAvatar(fromAddress, fromName.length() == 0 ? message.fromAddress : fromName, 44.0f, null, composer, 384, 8);
                composer.p(false);
            }
            SpacerNode.a(composer, SizeModifiers.k(14.0f));
            // The column gets weight 1, with the fill flag true.
            LayoutWeight columnWeight = new LayoutWeight(1.0f, true);
            mr columnPolicy = kr.a(m3.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ay1 columnLocals = composer.l();
            ChainableModifier columnMaterialized = i20.V(composer, columnWeight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setPolicy, composer, columnPolicy);
            iu1.q(setLocals, composer, columnLocals);
            pt1.s(columnKeyHash, composer, setHash, composer);
            iu1.q(setModifier, composer, columnMaterialized);
            VerticalAlignment lineAlignment = m3.q;
            u92 headerPolicy = t92.a(arrangement, lineAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            ay1 headerLocals = composer.l();
            ChainableModifier headerMaterialized = i20.V(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setPolicy, composer, headerPolicy);
            iu1.q(setLocals, composer, headerLocals);
            pt1.s(headerKeyHash, composer, setHash, composer);
            iu1.q(setModifier, composer, headerMaterialized);
            if (message.important) {
                composer.W(675972899);
                // Built once and cached in lg2.E, like the check icon.
                ImageVector importantIcon = lg2.E;
                if (importantIcon == null) {
                    zu0 builder = new zu0("AutoMirrored.Filled.LabelImportant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = z63.a;
                    im2 fill = new im2(BoxedColor.b);
                    lg3 path = new lg3((byte) 11);
                    path.r(3.5f, 18.99f);
                    path.q(11.0f, 0.01f);
                    path.l(0.67f, 0.0f, 1.27f, -0.33f, 1.63f, -0.84f);
                    path.p(20.5f, 12.0f);
                    path.q(-4.37f, -6.16f);
                    path.l(-0.36f, -0.51f, -0.96f, -0.84f, -1.63f, -0.84f);
                    path.q(-11.0f, 0.01f);
                    path.p(8.34f, 12.0f);
                    path.p(3.5f, 18.99f);
                    path.j();
                    zu0.a(builder, (ArrayList) path.f, fill);
                    importantIcon = builder.b();
                    lg2.E = importantIcon;
                }
                MaterialIcon.a(importantIcon, "Important", i20.b0(SizeModifiers.g(companion, 18.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11), g43.q(composer).j, composer, 432, 0);
            } else {
                composer.W(-519538225);
            }
            composer.p(false);
            // message.senders is split at commas by io2.U, passed through pq.a0 and joined with ",
            // ". An empty result shows "(unknown)".
            String senderList = pq.i0(pq.a0(io2.U(message.senders, new char[]{','})), ", ", null, null, null, 62);
            String sendersText = senderList.length() == 0 ? "(unknown)" : senderList;
            int count = message.messageCount;
            // A count of 3 appends pt1.i("  ", 3); a count of 0 or 1 appends nothing.
            String countSuffix = count > 1 ? pt1.i("  ", count) : "";
            // The senders text takes weight 1 in the header row, so the date text drawn next
            // follows it. Both use the unread weight and color chosen above.
            MaterialText.b(sendersText + countSuffix, new LayoutWeight(1.0f, true), textColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, g43.s(composer).h, composer, 0, 24960, 110520);
            MaterialText.b(formatRelativeDate(message.timestamp), null, textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, g43.s(composer).n, composer, 0, 0, 131002);
            composer.p(true);
            String subject = message.subject;
            // An empty subject shows "(no subject)".
            MaterialText.b(subject.length() == 0 ? "(no subject)" : subject, null, textColor, 0L, fontWeight, 0L, null, 0L, 2, false, 1, 0, g43.s(composer).j, composer, 0, 24960, 110522);
            u92 snippetPolicy = t92.a(arrangement, lineAlignment, composer, 48);
            int snippetKeyHash = Long.hashCode(composer.T);
            ay1 snippetLocals = composer.l();
            ChainableModifier snippetMaterialized = i20.V(composer, companion);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            iu1.q(setPolicy, composer, snippetPolicy);
            iu1.q(setLocals, composer, snippetLocals);
            pt1.s(snippetKeyHash, composer, setHash, composer);
            iu1.q(setModifier, composer, snippetMaterialized);
            String snippet = message.snippet;
            LayoutWeight snippetWeight = new LayoutWeight(1.0f, true);
            ww2 snippetStyle = g43.s(composer).k;
            // The snippet always uses color s and the default weight, whether or not the message
            // is unread.
            MaterialText.b(snippet, snippetWeight, g43.q(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, snippetStyle, composer, 0, 24960, 110584);
            if (message.hasAttachments) {
                composer.W(-1919888092);
                // Built once and cached in qq.A0.
                ImageVector attachIcon = qq.A0;
                if (attachIcon == null) {
                    zu0 builder = new zu0("Filled.AttachFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = z63.a;
                    im2 fill = new im2(BoxedColor.b);
                    lg3 path = new lg3((byte) 11);
                    path.r(16.5f, 6.0f);
                    path.y(11.5f);
                    path.l(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                    path.u(-4.0f, -1.79f, -4.0f, -4.0f);
                    path.x(5.0f);
                    path.l(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                    path.u(2.5f, 1.12f, 2.5f, 2.5f);
                    path.y(10.5f);
                    path.l(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.u(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.x(6.0f);
                    path.n(10.0f);
                    path.y(9.5f);
                    path.l(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f);
                    path.u(2.5f, -1.12f, 2.5f, -2.5f);
                    path.x(5.0f);
                    path.l(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                    path.t(7.0f, 2.79f, 7.0f, 5.0f);
                    path.y(12.5f);
                    path.l(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f);
                    path.u(5.5f, -2.46f, 5.5f, -5.5f);
                    path.x(6.0f);
                    path.o(-1.5f);
                    path.j();
                    zu0.a(builder, (ArrayList) path.f, fill);
                    attachIcon = builder.b();
                    qq.A0 = attachIcon;
                }
                MaterialIcon.a(attachIcon, "Has attachments", SizeModifiers.g(companion, 18.0f), g43.q(composer).s, composer, 432, 0);
            } else {
                composer.W(613128536);
            }
            composer.p(false);
            // (localChanged >> 9) & 14 passes the clickCallback slot, bits 10-12, as the first
            // slot of IconButtonComposable.k.
            IconButtonComposable.k(clickCallback, SizeModifiers.g(companion, 40.0f), false, null, null, wd3.q0(922357640, new LeadingIconContent(message, (byte) 5), composer), composer, ((localChanged >> 9) & 14) | 1572912, 60);
            composer.p(true);
            // When showMessageCount is true, message.id is drawn in style o with color a as the
            // last line of the column.
            if (showMessageCount) {
                composer.W(1728487690);
                String id = message.id;
                ww2 idStyle = g43.s(composer).o;
                MaterialText.b(id, null, g43.q(composer).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, idStyle, composer, 0, 0, 131066);
            } else {
                composer.W(1728588595);
            }
            // Closes the W group, then the column and the outer row, in reverse order of opening.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        RecomposeScope r = composer.r();
        if (r != null) {
            r.d = new MessageRowRestart(message, isSelected, showMessageCount, clickCallback, modifier, defaults);
        }
    }

    /**
     * Formats in the system default zone with a medium date and a short time, using the JVM
     * default locale.
     */
    public static final String formatDateTime(long timestampMs) {
        String format = Instant.ofEpochMilli(timestampMs).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
        format.getClass();
        return format;
    }

    // Time only for today, month and day within the current year, otherwise a short date.
    public static final String formatRelativeDate(long timestampMs) {
        ZoneId systemDefault = ZoneId.systemDefault();
        ZonedDateTime atZone = Instant.ofEpochMilli(timestampMs).atZone(systemDefault);
        LocalDate now = LocalDate.now(systemDefault);
        if (qq.l(atZone.toLocalDate(), now)) {
            String format = atZone.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            format.getClass();
            return format;
        }
        // A timestamp that is not today but falls in the current year uses "MMM d", for example
        // "Mar 5" in an English locale. Any other year, including a future one, falls to the short
        // localized date.
        if (atZone.getYear() == now.getYear()) {
            String format2 = atZone.format(DateTimeFormatter.ofPattern("MMM d"));
            format2.getClass();
            return format2;
        }
        String format3 = atZone.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
        format3.getClass();
        return format3;
    }

    /**
     * The match is exact and case-sensitive. Any other string, for example "CATEGORY_PERSONAL" or
     * "promotions", returns fallback, and a null rawCategory fails at getClass before the switch.
     */
    public static final String categoryName(String rawCategory, String fallback) {
        rawCategory.getClass();
        fallback.getClass();
        switch (rawCategory) {
            case "CATEGORY_PROMOTIONS":
                return "Promotions";
            case "CATEGORY_SOCIAL":
                return "Social";
            case "CATEGORY_UPDATES":
                return "Updates";
            case "CATEGORY_FORUMS":
                return "Forums";
            default:
                return fallback;
        }
    }
}
