package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Stands in for ComposeUiNode.Constructor and the other node factories: makes a node's View.
 * Kind 0 a layout node, 1 a text, 2 a text field, 3 a web page.
 */
public class NodeFactory implements yx0 {
    public static final NodeFactory LAYOUT = new NodeFactory((byte) 0);
    public static final NodeFactory TEXT = new NodeFactory((byte) 1);
    public static final NodeFactory FIELD = new NodeFactory((byte) 2);
    public static final NodeFactory WEB = new NodeFactory((byte) 3);

    public final byte kind;

    public NodeFactory(byte kind) {
        this.kind = kind;
    }

    public View create(Context context) {
        switch (kind) {
            case 1:
                return new TextView(context);
            case 2:
                return new Nodes.FieldView(context);
            case 3:
                return new WebView(context);
            default:
                return new LayoutNode(context);
        }
    }
}
