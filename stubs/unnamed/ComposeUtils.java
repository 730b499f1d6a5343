package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for helpers of the Kotlin standard library and kotlinx.serialization that were
 * merged under one name: equality and the rest below.
 */
public final class ComposeUtils {
  private ComposeUtils() {}

  public static boolean areEqual(Object a, Object b) {
    return Intrinsics.areEqual(a, b);
  }

  /**
   * activity-compose's rememberLauncherForActivityResult: the call site's launcher, registered with
   * the activity's result registry while the call site stays composed; results go to the latest
   * onResult.
   */
  public static ComposeValue rememberResult(StateKeyLambda contract, Action onResult, ComposeState composer, int changed) {
    Composer c = (Composer) composer;
    ComposeValue launcher = (ComposeValue) Effects.remember((Callback) () -> new ComposeValue(contract, onResult), c);
    launcher.onResult = onResult;
    ActivityResultRegistry registry = ((ActivityResultRegistryOwner) c.context()).getActivityResultRegistry();
    Effects.disposable(launcher, (Action) scope -> {
      launcher.register(registry, UUID.randomUUID().toString());
      return (DisposableResult) launcher::unregister;
    }, c);
    return launcher;
  }

  public static java.util.List E(Object[] items) {
    return kotlin.collections.CollectionsKt.listOf(items);
  }

  /** listOf(vararg) under SettingsScreen's name. */
  public static java.util.List listOf(Object[] items) {
    return kotlin.collections.CollectionsKt.listOf(items);
  }

  /** Intrinsics.areEqual under MailComposable's name. */
  public static boolean matches(Object a, Object b) {
    return areEqual(a, b);
  }

  /** The screen content's padding (16 dp across, none down). */
  public static final ScaffoldPadding contentPadding = new ScaffoldPadding(16f, 0f, 16f, 0f);

  /** padding(PaddingValues). */
  public static ChainableModifier withPadding(ChainableModifier modifier, ScaffoldPadding padding) {
    return Mod.padding(modifier, padding.left, padding.top, padding.right, padding.bottom);
  }

  public static boolean sameValue(String a, String b) {
    return java.util.Objects.equals(a, b);
  }

    /** Whether a slot holds the int value (Intrinsics.areEqual with a boxed int). */
    public static boolean sameValue(Object slot, int value) {
        return Integer.valueOf(value).equals(slot);
    }

    public static boolean sameValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Material3's motion scheme spec for a token (the token is the spec here). */
    public static MotionSpec rememberSpec(AnimationSpeed token, Toggle composer) {
        return token;
    }

    /** Whether a selection's ends sit at one place (a collapsed selection). */
    public static boolean sameAnchor(RangeEndpoint start, RangeEndpoint end) {
        return start.selectableId == end.selectableId && start.offset == end.offset;
    }

    public static java.util.List listOfValues(Object[] items) {
        return listOf(items);
    }

    /**
     * foundation's SelectionHandle: a HandleView under the handle's end of the selection (a left
     * handle hangs to the left of it), its touches going to the modifier's pointer input.
     */
    public static void selectionHandle(HandlePosition position, boolean isStart, ThemeConfig direction, boolean crossed, long minTouchSize,
                                       float lineHeight, UiModifier modifier, UiComposer composer, int changed) {
        HandleView view = (HandleView) Widgets.open(composer, HandleView.FACTORY, modifier);
        long at = position.provider.provide();
        boolean left = isStart == ((direction == ThemeConfig.Ltr) != crossed);
        view.info = new SelectionHandleInfo(isStart ? HandleKind.SelectionStart : HandleKind.SelectionEnd, at,
                left ? HandleAnchor.Left : HandleAnchor.Right, at != PackedOffset.UNSPECIFIED);
        view.setVisibility(view.info.isVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        if (view.info.isVisible) {
            view.setTranslationX(PackedOffset.x(at) - (left ? view.size() : 0));
            view.setTranslationY(PackedOffset.y(at));
        }
        for (Object e : Mod.of(modifier).elements) {
            if (e instanceof PointerModifier.Input) {
                view.setOnTouchListener((android.view.View.OnTouchListener) ((PointerModifier.Input) e).handler);
            }
        }
        composer.endGroup(true);
    }
}
