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

  /** The screen content's padding (16 dp across, none down). */
  public static final jv1 contentPadding = new jv1(16f, 0f, 16f, 0f);

  /** padding(PaddingValues). */
  public static ci1 withPadding(ci1 modifier, jv1 padding) {
    return Mod.padding(modifier, padding.left, padding.top, padding.right, padding.bottom);
  }

  public static boolean sameValue(String a, String b) {
    return java.util.Objects.equals(a, b);
  }
}
