package unnamed

/** What a swipe on a thread row does (settings "swipeStart"/"swipeEnd"): READ toggles read, NONE nothing. */
enum class SwipeAction {
    ARCHIVE, TRASH, READ, NONE;

    companion object {
        @JvmField val options = EntryList(entries)
    }
}
