/*
 * Draws the search screen body inside the scaffold padding as a column. In order it holds optional
 * scope filter chips, a progress bar while loading, a notice chip, an offline chip, an error chip
 * and then the main content. Both chips read one boolean scope state, so exactly one is selected.
 * Their click handlers are cached in the composer. The main content is a prompt when there is no
 * result and nothing is loading, or a no-results message when the result is empty and idle.
 * Otherwise it is a list built by SearchResultsContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchScreenContent implements Function3 {
    public final boolean showScopeToggle;
    public final MutableState scopeState;
    public final SearchViewModel viewModel;
    public final Function1 onOpenEmail;
    public final MutableState loadingState;
    public final MutableState noticeState;
    public final MutableState resultState;
    public final MutableState queryState;

    public SearchScreenContent(boolean showScopeToggle, MutableState scopeState, SearchViewModel viewModel, Function1 onOpenEmail, MutableState loadingState, MutableState noticeState, MutableState resultState, MutableState queryState) {
        this.showScopeToggle = showScopeToggle;
        this.scopeState = scopeState;
        this.viewModel = viewModel;
        this.onOpenEmail = onOpenEmail;
        this.loadingState = loadingState;
        this.noticeState = noticeState;
        this.resultState = resultState;
        this.queryState = queryState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldPadding innerPadding = (ScaffoldPadding) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bits 1 and 2 are filled only when clear: 4 if composer.f(innerPadding) is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(innerPadding) ? 4 : 2;
        }
        // When N returns false the whole body is skipped and composer.Q runs instead.
        if (composer.N(intValue & 1, (intValue & 19) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.a;
            // The column applies the scaffold padding first and then SizeModifiers.c.
            ChainableModifier columnModifier = i20.W(modifier, innerPadding).d(SizeModifiers.c);
            mr columnPolicy = kr.a(m3.s, composer, 0);
            // The hash, locals and materialized modifier are read before composer.Z and written
            // after it through the iu1.q setter calls.
            int hashCode = Long.hashCode(composer.T);
            ay1 locals = composer.l();
            ChainableModifier materialized = i20.V(composer, columnModifier);
            mv.c_2.getClass();
            composer.Z();
            // composer.S decides whether composer.k runs with x31.X or composer.j0 runs instead.
            if (composer.S) {
                composer.k(x31.X);
            } else {
                composer.j0();
            }
            xt setPolicy = m3.E;
            iu1.q(setPolicy, composer, columnPolicy);
            xt setLocals = m3.D;
            iu1.q(setLocals, composer, locals);
            xt setCompositeKey = m3.F;
            iu1.q(setCompositeKey, composer, Integer.valueOf(hashCode));
            iu1.o(composer);
            xt setModifier = m3.C;
            iu1.q(setModifier, composer, materialized);
            boolean showToggle = this.showScopeToggle;
            MutableState scope = this.scopeState;
            SearchViewModel model = this.viewModel;
            ve empty = dw.a;
            if (showToggle) {
                // Every W in this method is matched by a p(false) on each path. Each block begun
                // with composer.Z is closed by a p(true).
                composer.W(-1821282189);
                ChainableModifier rowModifier = i20.Z(modifier, 12.0f, 0.0f, 2);
                // Row children are spaced 8 apart.
                u92 rowPolicy = t92.a(new SpacedArrangement(8.0f, new c((byte) 1)), m3.p, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                ay1 rowLocals = composer.l();
                ChainableModifier rowMaterialized = i20.V(composer, rowModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(x31.X);
                } else {
                    composer.j0();
                }
                iu1.q(setPolicy, composer, rowPolicy);
                iu1.q(setLocals, composer, rowLocals);
                pt1.s(rowHash, composer, setCompositeKey, composer);
                iu1.q(setModifier, composer, rowMaterialized);
                // The first chip is selected when scope is false and the second when it is true.
                boolean firstSelected = !((Boolean) scope.getValue()).booleanValue();
                boolean changed = composer.h(model);
                Object onFirst = composer.K();
                // The click lambda is built and stored with g0 only when composer.h(model) reports
                // a change or the slot read back equals empty. Otherwise the cached lambda is
                // reused.
                if (changed || onFirst == empty) {
                    onFirst = new SearchScopeClick(model, (byte) 1);
                    composer.g0(onFirst);
                }
                FilterChip.e(firstSelected, (Function0) onFirst, gc3.j, null, false, null, null, null, null, composer, 384);
                boolean secondSelected = ((Boolean) scope.getValue()).booleanValue();
                boolean changed2 = composer.h(model);
                Object onSecond = composer.K();
                if (changed2 || onSecond == empty) {
                    // Kind 2 drives the second chip and kind 1 the first, both tied to the same
                    // view model.
                    onSecond = new SearchScopeClick(model, (byte) 2);
                    composer.g0(onSecond);
                }
                FilterChip.e(secondSelected, (Function0) onSecond, gc3.k, null, false, null, null, null, null, composer, 384);
                composer.p(true);
                composer.p(false);
            } else {
                // With the toggle hidden, an empty group is still opened and closed so the W and p
                // pairs stay matched.
                composer.W(-624891436);
                composer.p(false);
            }
            // The progress bar shows whenever loading is true, even above earlier results.
            if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                composer.W(-1821272226);
                LinearProgress.b(SizeModifiers.a, 0L, 0L, 0, 0.0f, composer, 6);
            } else {
                composer.W(-624818028);
            }
            composer.p(false);
            String notice = (String) this.noticeState.getValue();
            // A null notice draws nothing. Otherwise the notice text is shown as a chip.
            if (notice == null) {
                composer.W(-624796732);
            } else {
                composer.W(-624796731);
                MailUiHelpers.showChip(notice, p6.D(), null, null, composer, 0, 12);
            }
            composer.p(false);
            qd1 result = (qd1) this.resultState.getValue();
            // The offline chip shows only for a non-null result whose b is true.
            if (result != null && result.b) {
                composer.W(-1821266425);
                MailUiHelpers.showChip("Offline: searching only mail already cached on this device. Server results may differ.", ae0.q(), null, null, composer, 6, 12);
            } else {
                composer.W(-624568044);
            }
            composer.p(false);
            // A non-empty result.c is passed through pq.i0 and shown after a fixed prefix in one
            // chip.
            if (result != null && !result.c.isEmpty()) {
                composer.W(-1821260632);
                MailUiHelpers.showChip("Couldn't search: " + pq.i0(result.c, null, null, null, null, 63), p6.D(), null, null, composer, 0, 12);
            } else {
                composer.W(-624418252);
            }
            composer.p(false);
            // Either empty-state branch breaks out of this block, which skips the list.
            content:
            {
                // No result and nothing loading shows the prompt. No result while loading falls to
                // the empty group at the bottom, leaving only the progress bar.
                if (result == null) {
                    if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
                        composer.W(-1821255803);
                        MailUiHelpers.showLabeledIcon(px1.j(), "Search your mail", "Type at least 2 characters.", null, composer, 432, 8);
                        composer.p(false);
                        break content;
                    }
                } else if (result.a.isEmpty() && !((Boolean) this.loadingState.getValue()).booleanValue()) {
                    composer.W(-1821250965);
                    MailUiHelpers.showLabeledIcon(px1.j(), pt1.k("No results for \"", (String) this.queryState.getValue(), "\""), null, null, composer, 0, 12);
                    composer.p(false);
                    break content;
                }
                // Reached with a non-empty result, or with an empty one while loading.
                if (result != null) {
                    composer.W(-1821247801);
                    // The non-short-circuit | calls every change check even after one returns
                    // true. The list builder is rebuilt when any of result, showToggle, scope,
                    // model or onOpen changes.
                    boolean changed3 = composer.h(result) | composer.g(showToggle) | composer.f(scope) | composer.h(model);
                    Function1 onOpen = this.onOpenEmail;
                    boolean anyChanged = changed3 | composer.f(onOpen);
                    Object listContent = composer.K();
                    if (anyChanged || listContent == empty) {
                        listContent = new SearchResultsContent(result, showToggle, model, onOpen, scope);
                        composer.g0(listContent);
                    }
                    i20.i(SizeModifiers.c, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
                    composer.p(false);
                } else {
                    composer.W(-623792300);
                    composer.p(false);
                }
            }
            // Closes the column begun at the first composer.Z.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
