/*
 * Builds the search screen for a back-stack entry: it takes the entry's SearchViewModel, collects
 * its flows as state, and lays out a column with the Back button and query field above
 * SearchScreenContent. Typing goes to setQuery, which restarts the view model's search. Opening a
 * result pops this route, then asks the main entry's screen model to show the row as a "thread".
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import app.dradetra.MainActivity

/**
 * The search route: a bar with the Back icon and the query field over SearchScreenContent. The
 * scope chips show with more than one account; a result opens its conversation in the "main" route.
 */
class SearchRoute(@JvmField val navigator: AppNavigator) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Toggle
        val vm = ViewModelProvider(entry as BackStackEntry).get(SearchViewModel::class.java)
        // The query is collected once here, so the same state drives both the text field and
        // SearchScreenContent.
        val query = Effects.collectAsState(vm.query, c)
        val scopeState = Effects.collectAsState(vm.scope, c)
        val accounts = Effects.collectAsState(vm.accounts, c)
        // The route is popped before the main entry's model is asked to show the row; if the
        // holder's model is null, the safe call shows nothing.
        val onOpen = { row: Any? ->
            navigator.popBackStack()
            ViewModelProvider(MainActivity.findMainEntry(navigator)).get(ScreenModelHolder::class.java).model?.show("thread", row as EmailAddress)
            Unit
        }
        Nodes.column(c, Sizes.fill, AlignmentValue.TOP_START, -1f) { cc: Any?, _: Any? ->
            Nodes.row(cc as Composer, Sizes.fillWidth, AlignmentValue.TOP_START, 0f) { rc: Any?, _: Any? ->
                IconButtonComposable.k(ClickCallback { navigator.popBackStack() }, null, true, null, null, ActionHandler(7), rc as ComposerImpl, 0, 0)
                Nodes.textField(rc, Mod.weight(Mod.EMPTY, 1f, true), query.value as String, { text: Any? -> vm.setQuery(text as String) },
                    "Search mail", true, true)
                Unit
            }
            SearchScreenContent(
                (accounts.value as List<*>).size > 1, scopeState, vm, onOpen, Effects.collectAsState(vm.loading, cc),
                Effects.collectAsState(vm.notice, cc), Effects.collectAsState(vm.result, cc), query
            ).invoke(ScaffoldPadding(0f, 0f, 0f, 0f), cc, 0)
            Unit
        }
        return Unit
    }
}
