package unnamed;

/** Stands in for Kotlin's Function2 as the files name it without its package. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    Object invoke(Object p1, Object p2);
}
