package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stands in for helpers of the Kotlin standard library and kotlinx.serialization that were
 * merged under one name: equality and nullable serializers.
 */
public final class ComposeUtils {
  private ComposeUtils() {}

  public static boolean areEqual(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }

  public static KSerializer nullable(KSerializer serializer) {
    return BuiltinSerializersKt.getNullable(serializer);
  }

  public static void throwUninitialized(String name) {
    Intrinsics.throwUninitializedPropertyAccessException(name);
  }

  public static java.util.List E(Object[] items) {
    return kotlin.collections.CollectionsKt.listOf(items);
  }
}
