package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Stands in for renamed stdlib helpers (CollectionsKt, Intrinsics) merged under one name. */
public final class qq {
    private qq() {}

    /** listOf(vararg) */
    public static <T> List<T> E(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element) */
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    /** Intrinsics.areEqual */
    public static boolean l(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** collectionSizeOrDefault */
    public static int q(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** Compose's WindowInsets.statusBars, which S (windowInsetsPadding) reads; the host view applies the insets. */
    public static final Object x0 = new Object();

    public static ChainableModifier S(Object modifier, Object insets) {
        return Mod.of(modifier);
    }

    /** Icons.Filled.AttachFile, built once (the row's attachment mark). */
    public static ImageVector A0;

    /**
     * The message body's WebView: the page given, links handed to onLinkClick, network images
     * blocked unless allowRemote (scripts stay off, as a new WebView has them).
     */
    public static void g(String html, boolean allowRemote, Function1 onLinkClick, ChainableModifier modifier, ln composer, int changed) {
        android.webkit.WebView view = (android.webkit.WebView) Widgets.open(composer, NodeFactory.WEB, modifier);
        if (!(view.getWebViewClient() instanceof WebPage)) {
            view.setWebViewClient(new WebPage());
        }
        WebPage page = (WebPage) view.getWebViewClient();
        page.onLinkClick = onLinkClick;
        view.getSettings().setBlockNetworkImage(!allowRemote);
        if (!html.equals(page.html)) {
            page.html = html;
            view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        composer.endGroup(true);
    }

    static final class WebPage extends android.webkit.WebViewClient {
        String html;
        Function1 onLinkClick;

        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            if (onLinkClick != null) {
                onLinkClick.invoke(request.getUrl().toString());
            }
            return true;
        }
    }
}
