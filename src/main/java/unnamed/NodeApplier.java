/*
 * Declares index-based operations whose bodies come from implementers. Only m has shown behavior:
 * it hands the result of i() and the given value to the block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    default void g() {}

    default void m(Function2 block, Object value) {
        block.invoke(i(), value);
    }

    void c(int index, Object instance);

    void d(Object node);

    void e();

    void f(int index, Object instance);

    void h(int from, int to, int count);

    Object i();

    void j(int index, int count);

    void q();
}
