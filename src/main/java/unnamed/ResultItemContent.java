/*
 * Renders one row of a lazy result list. invoke receives the item scope, the row index, the
 * composer and a flags int. It takes the EmailAddress at that index from results and draws it
 * through SystemLabels.renderSwipeItem. The content is a ThreadListRow lambda that captures the
 * result, a Pair of its first and id fields, the view model, the hidden state, the open callback
 * and the showToast state. When composer.N returns false, drawing is skipped and composer.Q runs
 * instead.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResultItemContent implements Function4 {
    public final List results;
    public final MailViewModel emailRepository;
    public final MutableState showToast;
    public final MutableState hidden;
    public final Function1 onOpenResult;

    public ResultItemContent(List results, MailViewModel emailRepository, MutableState showToast, MutableState hidden, Function1 onOpenResult) {
        this.results = results;
        this.emailRepository = emailRepository;
        this.showToast = showToast;
        this.hidden = hidden;
        this.onOpenResult = onOpenResult;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 1 and 2 are filled only when both are clear: 4 if composer.f(items) is true, else
        // 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        // Bits 4 and 5 follow the same rule: 32 if composer.d(index) is true, else 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.N(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must be inside results, or List.get throws.
            EmailAddress result = (EmailAddress) this.results.get(intValue);
            composer.W(-96909625);
            Pair pair = new Pair(result.first, result.id);
            // The showToast state's value is cast to LabelFilter for the renderer, so it must hold
            // a LabelFilter or null.
            SystemLabels.renderSwipeItem(result, this.emailRepository, (LabelFilter) this.showToast.getValue(), wd3.q0(387316604, new ThreadListRow(result, pair, this.emailRepository, this.hidden, this.onOpenResult, this.showToast), composer), composer, 3136);
            composer.p(false);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
