/*
 * Turns a fixed numeric action code into one UI element, either a text label drawn with Label.show
 * or an icon drawn with IconGlyph.show. The code is set once in the constructor, and invoke reads
 * it on every call. Each call casts its two arguments to a Toggle and an Integer flag word, then
 * asks the Toggle through shouldRender whether to draw. It then either draws into that same Toggle
 * or calls skipRender on it. Every branch uses the same gate and differs from the others only in
 * what it draws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one fixed label or icon, chosen by action, against the Toggle passed as the first
 * argument. Every path returns Unit.INSTANCE, so callers cannot tell from the result whether
 * anything was shown.
 */
public final class ActionHandler implements Function2 {
    /**
     * Selects the branch of invoke. It is final, so one handler instance renders the same element
     * for its whole life.
     */
    public final byte action;

    /**
     * Any byte is accepted here. Codes 0 to 28 have their own cases, and every other value,
     * negative bytes included, falls to the default branch.
     */
    public ActionHandler(byte action) {
        this.action = action;
    }

    /**
     * Called with the Toggle first and the boxed flag word second. Swapping the arguments or
     * passing other types fails at the casts below before anything is drawn.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Each case repeats the same cast, gate, draw and return steps, so changing the gate means
        // editing every branch and the default alike.
        switch (action) {
            case 0: {
                // The cast throws ClassCastException when the first argument is not a Toggle.
                Toggle singletonHash = (Toggle) o;
                // Unboxing throws NullPointerException when the flag argument is null, and the
                // cast throws ClassCastException when it is not an Integer.
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                // Bit 0 of the flag word goes in as the first argument, and the second is false
                // only when the low two bits are exactly binary 10. For example, flags 2 give (0,
                // false), flags 3 give (1, true) and flags 0 give (0, true).
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Every text case passes the same trailing constants (6, 0, 262142) and the
                    // same Toggle, so text cases differ only in their string. Changing a constant
                    // here does not change the other cases.
                    Label.show("Unstar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    // skipRender runs only on the false path, so each call either draws or skips,
                    // never both.
                    singletonHash.skipRender();
                }
                // The same Unit singleton comes back whether or not anything was drawn.
                return unit;
            }
            // Same gate as action 0. Only the label string changes.
            case 1: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("Not spam", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            // This string matches the default branch, so action 2 and any code above 28 or below 0
            // render the same text.
            case 2: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("Report spam", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            // Action 3 pairs with action 1 as text-only cases. Neither one draws an icon.
            case 3: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("Move to Inbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            // Action 4 draws a plain text label like the rest. Nothing in this branch checks
            // connection state.
            case 4: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("Couldn't connect", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            // The whole hint is one string, so Label.show receives it as a single label.
            case 5: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("Search mail (Gmail search syntax works)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 6: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // This is the first icon case. IconGlyph.show takes the vector, then a content
                    // description, then the Toggle, and every icon case passes the same trailing
                    // 48 and 12.
                    IconGlyph.show(ClearIcon.vector(), "Clear", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 7: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Actions 7, 11, 14 and 20 all draw the same back icon with the same
                    // description, so any of those codes gives an identical result.
                    IconGlyph.show(NavigationIcons.back(), "Back", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 8: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Actions 8 and 9 are separate text cases, so a caller picks one of the two
                    // strings by code.
                    Label.show("This account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 9: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    Label.show("All accounts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 10: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Action 10 draws text only. No icon accompanies it in this branch.
                    Label.show("Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 11: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    IconGlyph.show(NavigationIcons.back(), "Back", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 12: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 13: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Action 13 follows the same text path as action 10, with a different string.
                    Label.show("Outbox", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 14: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    IconGlyph.show(NavigationIcons.back(), "Back", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 15: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // The long explanatory sentence goes through the same single Label.show call
                    // as the short labels, with the same constants.
                    Label.show("Revokes Quillpost's Gmail access for this account and deletes its cached mail, drafts and queued messages from this device. Mail in Gmail is not affected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 16: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Actions 16 and 17 hold a short question and a longer explanation. Each needs
                    // its own handler instance, because one instance has one code.
                    Label.show("Delete all local data?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 17: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Like action 15, this wraps a whole explanatory sentence in one label.
                    Label.show("Revokes access for every account and permanently deletes all cached mail, unsent drafts and queued messages on this device. Mail in Gmail is not affected.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 18: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 19: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 20: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    IconGlyph.show(NavigationIcons.back(), "Back", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 21: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Action 21 is a plain text case with the standard trailing constants.
                    Label.show("Labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 22: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // From action 22 to action 26, each case draws a different vector with its own
                    // description.
                    IconGlyph.show(ArchiveIcon.vector(), "Archive", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 23: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // The vector comes from RestoreIcon, and the description string is separate
                    // from it, so changing one does not change the other.
                    IconGlyph.show(RestoreIcon.vector(), "Restore from Trash", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 24: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // This icon comes from NavigationIcons, the same source as the back icon,
                    // rather than from a dedicated icon class.
                    IconGlyph.show(NavigationIcons.trash(), "Move to Trash", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 25: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // A MarkUnreadIcon vector with its own description. The trailing constants are
                    // the same as in every other icon case.
                    IconGlyph.show(MarkUnreadIcon.vector(), "Mark unread", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 26: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Action 26 is the last icon case with a description.
                    IconGlyph.show(MoreIcon.vector(), "More", null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 27: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Action 27 returns to text-only output.
                    Label.show("Change labels", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            case 28: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // The only icon case with a null content description. Every other icon passes
                    // a string.
                    IconGlyph.show(DecorativeIcon.vector(), null, null, 0L, singletonHash, 48, 12);
                } else {
                    singletonHash.skipRender();
                }
                return unit;
            }
            // Catches every code without a case, including 29 to 127 and all negative bytes.
            default: {
                Toggle singletonHash = (Toggle) o;
                int collectKeys = (Integer) o2;
                final Unit unit = Unit.INSTANCE;
                final boolean n = singletonHash.shouldRender(collectKeys & 1, (collectKeys & 3) != 2);
                if (n) {
                    // Shares its text and constants with case 2.
                    Label.show("Report spam", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, singletonHash, 6, 0, 262142);
                } else {
                    singletonHash.skipRender();
                }
                // The fallback also returns Unit, so an unknown code cannot be told apart from a
                // known one by the result.
                return unit;
            }
        }
    }
}
