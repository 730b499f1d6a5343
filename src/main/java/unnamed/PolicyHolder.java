/*
 * Gathers several small behaviors behind one kind-tagged class: equality policies chosen by kind,
 * socket-class probing, a display-bounds lookup for a context, zero-returning float hooks, a
 * cached color-set builder, and composable drawing routines for switches, buttons and an icon.
 * Only policyEquals and toString branch on kind; every other instance method ignores it, so the
 * shared static instances differ only in those two. The drawing methods follow one protocol with
 * the composer. Each opens a restart group, folds per-argument change bits into a mask, then
 * either runs the body or skips the group. Finally it attaches an update block that re-invokes the
 * same method with the captured arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import javax.net.ssl.SSLSocket;

public final class PolicyHolder implements SocketAdapterFactory, QueueClearer, BoundsProvider, FloatPolicy, EqualityPolicy, SnapshotPolicy, DescriptionHolder {
    /**
     * The PolicyHolder instances differ only in kind. Kinds 2, 9 and 14 carry named equality
     * behavior, and every other kind uses ComposeUtils.equal in policyEquals.
     */
    public static final PolicyHolder FirstPolicy = new PolicyHolder((byte)0);
    public static final PolicyHolder SecondPolicy = new PolicyHolder((byte)1);
    public static final PolicyHolder NeverEqualPolicy = new PolicyHolder((byte)2);
    public static final PolicyHolder ThirdPolicy = new PolicyHolder((byte)3);
    public static final SyncState FirstTextPolicy = new SyncState((byte)1);
    public static final SyncState SecondTextPolicy = new SyncState((byte)0);
    public static final PolicyHolder FourthPolicy = new PolicyHolder((byte)5);
    public static final PolicyHolder FifthPolicy = new PolicyHolder((byte)6);
    public static final PolicyHolder SixthPolicy = new PolicyHolder((byte)7);
    public static final PolicyHolder SeventhPolicy = new PolicyHolder((byte)8);
    public static final PolicyHolder ReferentialEqualityPolicy = new PolicyHolder((byte)9);
    public static final PolicyHolder EighthPolicy = new PolicyHolder((byte)10);
    public static final PolicyHolder NinthPolicy = new PolicyHolder((byte)11);
    public static final PolicyHolder TenthPolicy = new PolicyHolder((byte)12);
    public static final PairPolicy FirstPairPolicy = new PairPolicy((byte)0);
    public static final PairPolicy SecondPairPolicy = new PairPolicy((byte)1);
    public static final PairPolicy ThirdPairPolicy = new PairPolicy((byte)2);
    public static final PairPolicy FourthPairPolicy = new PairPolicy((byte)3);
    public static final PolicyHolder StructuralEqualityPolicy = new PolicyHolder((byte)14);
    public static final PolicyHolder SixteenthPolicy = new PolicyHolder((byte)15);
    public static final PolicyHolder SeventeenthPolicy = new PolicyHolder((byte)16);
    public static final PolicyHolder EighteenthPolicy = new PolicyHolder((byte)17);
    /**
     * These byte values go to ShapeHolder's constructor, not PolicyHolder's, so FirstShape's 10 is
     * unrelated to EighthPolicy's 10.
     */
    public static final ShapeHolder FirstShape = new ShapeHolder((byte)10);
    public static final ShapeHolder SecondShape = new ShapeHolder((byte)11);
    public static final PolicyHolder NineteenthPolicy = new PolicyHolder((byte)19);
    public static final ShapeHolder ThirdShape = new ShapeHolder((byte)16);
    public static final PolicyHolder TwentyFirstPolicy = new PolicyHolder((byte)21);
    public static final SharedHolder SharedHolder = new SharedHolder();
    /**
     * Read only by policyEquals and toString.
     */
    public final byte kind;

    public PolicyHolder(byte b) {
        super();
        kind = b;
    }

    /**
     * Returns the context's cached color set when one exists, adjusting only its direction. If the
     * cached direction equals selectionColors, the cached set is returned unchanged; otherwise a
     * copy with the new direction replaces the cache. Only when the cache is empty are all tokens
     * resolved and a new set built, so later calls for the same context skip resolution.
     */
    public static ComponentColors buildParagraphStyle(TextContext textContext, SelectionColors selectionColors) {
        ComponentColors current = textContext.cachedStyle;
        if(current != null) {
            if(ComposeUtils.equal(current.direction, selectionColors)) {
                return current;
            }
            ComponentColors updated = ComponentColors.withDirection(current, selectionColors);
            textContext.cachedStyle = updated;
            return updated;
        }

        // Each value is resolved from a token on textContext, and the ones passed through
        // ColorValue.withWidth combine that value with the matching width constant. Several tokens
        // are resolved more than once (text four times, iconTint three, suffix and supporting four
        // each, border twice), so those constructor slots start from the same resolved value.
        long background = DimensionResolver.resolve(textContext, PermissionChecks.background);
        long content = DimensionResolver.resolve(textContext, PermissionChecks.content);
        long border = DimensionResolver.resolve(textContext, PermissionChecks.border);
        long borderColor = ColorValue.withWidth(PermissionChecks.borderWidth, border);
        long surface = DimensionResolver.resolve(textContext, PermissionChecks.surface);
        long errorContent = DimensionResolver.resolve(textContext, PermissionChecks.text);
        long errorContainer = DimensionResolver.resolve(textContext, PermissionChecks.text);
        long secondaryContainer = DimensionResolver.resolve(textContext, PermissionChecks.text);
        long onSecondaryContainer = DimensionResolver.resolve(textContext, PermissionChecks.text);
        long scrim = DimensionResolver.resolve(textContext, PermissionChecks.icon);
        long inverseSurface = DimensionResolver.resolve(textContext, PermissionChecks.hover);
        long inversePrimary = DimensionResolver.resolve(textContext, PermissionChecks.pressed);
        long surfaceTint = DimensionResolver.resolve(textContext, PermissionChecks.focus);
        long surfaceVariant = DimensionResolver.resolve(textContext, PermissionChecks.track);
        long surfaceVariantColor = ColorValue.withWidth(PermissionChecks.trackWidth, surfaceVariant);
        long inverseOnSurface = DimensionResolver.resolve(textContext, PermissionChecks.disabled);
        long outlineVariant = DimensionResolver.resolve(textContext, PermissionChecks.label);
        long onErrorContainer = DimensionResolver.resolve(textContext, PermissionChecks.selected);
        long outline = DimensionResolver.resolve(textContext, PermissionChecks.outline);
        long outlineColor = ColorValue.withWidth(PermissionChecks.outlineWidth, outline);
        long onPrimaryContainer = DimensionResolver.resolve(textContext, PermissionChecks.shadow);
        long onSurface = DimensionResolver.resolve(textContext, PermissionChecks.divider);
        long onSurfaceVariant = DimensionResolver.resolve(textContext, PermissionChecks.error);
        long tertiary = DimensionResolver.resolve(textContext, PermissionChecks.thumb);
        long thumbColor = ColorValue.withWidth(PermissionChecks.thumbWidth, tertiary);
        long onTertiary = DimensionResolver.resolve(textContext, PermissionChecks.cursor);
        long onTertiaryContainer = DimensionResolver.resolve(textContext, PermissionChecks.hint);
        long onBackground = DimensionResolver.resolve(textContext, PermissionChecks.placeholder);
        long stroke = DimensionResolver.resolve(textContext, PermissionChecks.stroke);
        long strokeColor = ColorValue.withWidth(PermissionChecks.strokeWithState, stroke);
        long primary = DimensionResolver.resolve(textContext, PermissionChecks.ripple);
        long secondary = DimensionResolver.resolve(textContext, PermissionChecks.iconTint);
        long secondaryStroke = DimensionResolver.resolve(textContext, PermissionChecks.iconTint);
        long secondaryStrokeColor = ColorValue.withWidth(PermissionChecks.borderWidth, DimensionResolver.resolve(textContext, PermissionChecks.border));
        long tertiaryStroke = DimensionResolver.resolve(textContext, PermissionChecks.iconTint);
        long tertiaryFill = DimensionResolver.resolve(textContext, PermissionChecks.helper);
        long tertiaryFillColor = DimensionResolver.resolve(textContext, PermissionChecks.counter);
        long leadingIcon = DimensionResolver.resolve(textContext, PermissionChecks.indicator);
        long leadingIconColor = ColorValue.withWidth(PermissionChecks.indicatorWidth, leadingIcon);
        long trailingIcon = DimensionResolver.resolve(textContext, PermissionChecks.prefix);
        long primaryStroke = DimensionResolver.resolve(textContext, PermissionChecks.suffix);
        long primaryStrokeColor = DimensionResolver.resolve(textContext, PermissionChecks.suffix);
        long primaryFill = ColorValue.withWidth(PermissionChecks.borderWidth, DimensionResolver.resolve(textContext, PermissionChecks.suffix));
        long supportingText = DimensionResolver.resolve(textContext, PermissionChecks.suffix);
        long supportingStroke = DimensionResolver.resolve(textContext, PermissionChecks.supporting);
        long supportingStrokeColor = DimensionResolver.resolve(textContext, PermissionChecks.supporting);
        long supportingFill = ColorValue.withWidth(PermissionChecks.borderWidth, DimensionResolver.resolve(textContext, PermissionChecks.supporting));
        long statusColor = DimensionResolver.resolve(textContext, PermissionChecks.supporting);
        ComponentColors colors = new ComponentColors(background, content, borderColor, surface, errorContent, errorContainer, secondaryContainer, onSecondaryContainer, scrim, inverseSurface, selectionColors, inversePrimary, surfaceTint, surfaceVariantColor, inverseOnSurface, outlineVariant, onErrorContainer, outlineColor, onPrimaryContainer, onSurface, onSurfaceVariant, thumbColor, onTertiary, onTertiaryContainer, onBackground, strokeColor, primary, secondary, secondaryStroke, secondaryStrokeColor, tertiaryStroke, tertiaryFill, tertiaryFillColor, leadingIconColor, trailingIcon, primaryStroke, primaryStrokeColor, primaryFill, supportingText, supportingStroke, supportingStrokeColor, supportingFill, statusColor);
        // Storing the new set makes the next call for this context take the cached path above.
        textContext.cachedStyle = colors;
        return colors;
    }

    @Override
    public final boolean matchesConscryptSocket(SSLSocket socket) {
        // Matches on the prefix of the runtime class's fully qualified name, so a subclass
        // declared in another package does not match.
        String name = socket.getClass().getName();
        return StringHelper.startsWith(name, "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public final SocketAccess findOpenSslSocketClass(SSLSocket socket) throws NoSuchMethodException {
        Class clazz = socket.getClass();
        Class current = clazz;
        // Walks from the socket's own class up the superclass chain, comparing simple names. A
        // class named OpenSSLSocketImpl in any package stops the walk, and the socket class itself
        // can be the match. For example, a socket of type Wrapped extending OpenSSLSocketImpl
        // stops after one step and returns an accessor for the superclass. If getSuperclass
        // returns null at the top of the hierarchy, an AssertionError naming the original type is
        // thrown.
        while(!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if(current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + clazz);
            }
        }

        return new OpenSslSocketAccess(current);
    }

    @Override
    public final void clearQueue(ClearableQueue gp) {
        gp.clear();
    }

    @Override
    public final DisplayBounds createDisplayBounds(Context context, DensityProvider densityProvider) {
        Context current = context;
        // Unwrap until an Activity or InputMethodService is found; a chain without one falls back to the given context
        while(true) {
            // Example: an Application is a ContextWrapper but not an Activity, so the loop steps
            // to its base context. If that base is not a wrapper, current resets to the original
            // Application and the window-manager path below is taken.
            if(!(current instanceof ContextWrapper)) {
                current = context;
                break;
            }

            if(current instanceof Activity || current instanceof InputMethodService) {
                break;
            }

            ContextWrapper wrapper = (ContextWrapper)current;
            // A wrapper with no base context ends the walk on that wrapper itself. It then passes
            // the checks below only if it is an Activity, InputMethodService or Application.
            if(wrapper.getBaseContext() == null) {
                break;
            }

            current = wrapper.getBaseContext();
            // getClass() is called only to throw NullPointerException if the base context is null.
            current.getClass();
        }

        if(current instanceof Activity) {
            Activity uiActivity = (Activity)current;
            // The getClass() call throws if BuildChecks.instance is null. The bounds source is
            // chosen by API level, with 30 and up, 29, 28, and anything lower each getting their
            // own holder.
            BuildChecks.instance.getClass();
            int sdk = Build.VERSION.SDK_INT;
            Rect bounds = (sdk >= 30 ? ModernBoundsHolder.API30 : sdk >= 29 ? LegacyBoundsHolder.API29 : sdk >= 28 ? LegacyBoundsHolder.API28 : LegacyBoundsHolder.DEFAULT).getBounds(uiActivity);
            return new DisplayBounds(new RectBounds(bounds), densityProvider.getDensity(uiActivity));
        }

        // Reached for an InputMethodService, an Application or whatever else the walk ended on.
        // Anything other than those two types gets a warning and a null result.
        if(!(current instanceof InputMethodService) && !(current instanceof Application)) {
            Checks.warn("Must provide a UiContext or Application Context");
            return null;
        }

        // This path uses the original context, not the unwrapped one, for both the window service
        // and the density. The bounds are the real size of the default display anchored at 0,0;
        // for example, a 1080 by 2400 display gives Rect(0, 0, 1080, 2400). The getClass() calls
        // throw NullPointerException if the service or display is null.
        Object service = context.getSystemService("window");
        service.getClass();
        Display display = ((WindowManager)service).getDefaultDisplay();
        display.getClass();
        Point size = new Point();
        display.getRealSize(size);
        int width = size.x;
        int height = size.y;
        Rect bounds = new Rect(0, 0, width, height);
        return new DisplayBounds(bounds, densityProvider.getDensity(context));
    }

    /**
     * These interface hooks ignore every argument and the kind and return zero. neverEqual below
     * likewise returns false every time, even for the same reference.
     */
    @Override
    public final long toLongZero(float f) {
        return 0L;
    }

    @Override
    public final float zeroFloat() {
        return 0.0f;
    }

    @Override
    public final float zeroFloatPair(float f, float f1) {
        return 0.0f;
    }

    @Override
    public final float zeroFloatWithLong(float f, long v) {
        return 0.0f;
    }

    @Override
    public final boolean neverEqual(Object a, Object b) {
        return false;
    }

    @Override
    public final float zeroInterpolate(float f, float f1, long v) {
        return 0.0f;
    }

    /**
     * Draws a switch whose track color and position animate only while isChecked is true.
     * changedFlags marks parameters the caller left at their defaults: 8 for modifier, 0x40 for f
     * and 0x80 for f2.
     */
    public final void drawAnimatedSwitch(boolean isChecked, InteractionSource interactionSource, Modifier modifier, ComponentColors colors, Shape shape, float f, float f2, Toggle composer, int changed, int changedFlags) {
        composer.startRestartGroup(1035477640);
        // Each argument sets one bit of its three-bit group: the higher bit when the composer
        // reports a change, the lower one otherwise. For example, isChecked gives 4 or 2, and
        // interactionSource gives 0x100 or 0x80. A defaulted modifier gets both bits of its group
        // (0xC00), and the f and f2 groups are computed only when the caller's changed mask leaves
        // them zero.
        int bits = changed | (composer.changed(isChecked) ? 4 : 2) | (composer.changed(false) ? 0x20 : 0x10) | (composer.changed(interactionSource) ? 0x100 : 0x80);
        Modifier target = modifier;
        if((changedFlags & 8) != 0) {
            bits |= 0xC00;
        } else if((changed & 0xC00) == 0) {
            bits |= (composer.changed(modifier) ? 0x800 : 0x400);
        }

        bits |= (composer.changed(colors) ? 0x4000 : 0x2000) | (composer.changed(shape) ? 0x20000 : 0x10000);
        if((changed & 0x180000) == 0) {
            bits |= (((changedFlags & 0x40) != 0) || !composer.changed(f) ? 0x80000 : 0x100000);
        }

        if((changed & 0xC00000) == 0) {
            bits |= (((changedFlags & 0x80) != 0) || !composer.changed(f2) ? 0x400000 : 0x800000);
        }

        if(!composer.shouldExecute(bits & 1, (bits & 0x2492493) != 0x2492492)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Defaults apply only when bit 0 of changed is clear or the composer reports defaults
            // invalid. ~0x380000 and 0xFE3FFFFF clear the change groups of f (bits 19–21) and f2
            // (bits 22–24) whenever those defaults are in play, in both branches.
            if(((changed & 1) == 0) || composer.getDefaultsInvalid()) {
                if((changedFlags & 8) != 0) {
                    target = PointerScope.EMPTY;
                }

                if((changedFlags & 0x40) != 0) {
                    bits &= -0x380001;
                    f = 2.0f;
                }

                if((changedFlags & 0x80) != 0) {
                    bits &= 0xFE3FFFFF;
                    f2 = 1.0f;
                }
            } else {
                composer.skipToGroupEnd();
                if((changedFlags & 0x40) != 0) {
                    bits &= -0x380001;
                }

                if((changedFlags & 0x80) != 0) {
                    bits &= 0xFE3FFFFF;
                }
            }

            composer.endDefaults();
            // (bits >> 6) & 14 moves interactionSource's group (0x80/0x100) down into bits 1–3.
            // For example, a changed source gives 0x100 >> 6 = 4.
            boolean pressed = (Boolean)ComposeHelper.collectIsPressed(interactionSource, composer, (bits >> 6) & 14).getValue();
            long trackColor = colors.getColor(isChecked, pressed);
            MotionSpec colorSpec = ComposeUtils.rememberSpec(AnimationSpeed.FastEffects, composer);
            ComposeState trackColorState;
            // A checked switch animates toward the new track color, while an unchecked one holds a
            // remembered ColorValue instead. Each branch opens a replace group with its own key.
            if(isChecked) {
                composer.startReplaceGroup(-1674507999);
                long animatedLong = trackColor;
                trackColorState = AnimationHelper.animateColor(animatedLong, colorSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                trackColorState = ComposeUiHelper.rememberState(new ColorValue(trackColor), composer);
                composer.endReplaceGroup(false);
            }

            // When pressed the target is f (default 2.0f), otherwise f2 (default 1.0f). While
            // unchecked, the position stays at a remembered f2 with no animation.
            float targetPosition = pressed ? f : f2;
            MotionSpec motionSpec = ComposeUtils.rememberSpec(AnimationSpeed.FastSpatial, composer);
            ComposeState motionState;
            if(isChecked) {
                composer.startReplaceGroup(-1674245832);
                motionState = FloatAnimator.animateFloat(targetPosition, motionSpec, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                motionState = ComposeUiHelper.rememberState(new FloatValue(f2), composer);
                composer.endReplaceGroup(false);
            }

            float position = ((FloatValue)motionState.getValue()).value;
            long animatedTrackColor = ((ColorValue)trackColorState.getValue()).value;
            ComposeState thumbState = ComposeUiHelper.rememberState(new ThumbState(position, new ColorWrapper(animatedTrackColor)), composer);
            // An unchecked switch uses colors.disabled whether pressed or not. A checked one uses
            // selected while pressed and unselected otherwise.
            long thumbColor = !isChecked ? colors.disabled : (pressed ? colors.selected : colors.unselected);
            ComposeState thumbColorState = AnimationHelper.animateColor(thumbColor, ComposeUtils.rememberSpec(AnimationSpeed.FastEffects, composer), composer);
            ThumbState thumb = (ThumbState)thumbState.getValue();
            Modifier thumbModifier = target.then(new ThumbModifierElement(thumb.position, thumb.colorWrapper, shape));
            ShapeProvider shadowMask = new ShapeProvider(shape, new PropertyAdapter(new TaggedProperty(thumbColorState, ComposeState.class, "value", "getValue()Ljava/lang/Object;", 0, ((byte)2))), ((byte)25));
            ComposableRenderer.render(ComposeHelper.applyFunction(thumbModifier, shadowMask), composer, 0);
        }

        // A non-null scope gets a block that re-invokes this method. The block captures target, f
        // and f2 after defaulting, together with the original changed and changedFlags.
        RestartScope updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new AnimatedSwitchUpdate(this, isChecked, interactionSource, target, colors, shape, f, f2, changed, changedFlags);
        }
    }

    /**
     * Draws only the thumb, using the same color rule as drawAnimatedSwitch but with no position
     * animation. It draws on an empty modifier followed by a TapModifier carrying isChecked,
     * interactionSource, colors and shape. There are no defaults to fill in, so the defaults
     * section only skips the group when defaults were already handled.
     */
    public final void drawSwitchThumb(boolean isChecked, InteractionSource interactionSource, ComponentColors colors, Shape shape, Toggle composer, int changed) {
        composer.startRestartGroup(-818661242);
        int bits = changed | (composer.changed(isChecked) ? 4 : 2) | (composer.changed(false) ? 0x20 : 0x10) | (composer.changed(interactionSource) ? 0x100 : 0x80) | (composer.changed(colors) ? 0x4000 : 0x2000) | (composer.changed(shape) ? 0x20000 : 0x10000);
        if(!composer.shouldExecute(bits & 1, (bits & 0x2492493) != 0x2492492)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if(((changed & 1) != 0) && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            boolean pressed = (Boolean)ComposeHelper.collectIsPressed(interactionSource, composer, (bits >> 6) & 14).getValue();
            long thumbColor = !isChecked ? colors.disabled : (pressed ? colors.selected : colors.unselected);
            ComposeState thumbColorState = AnimationHelper.animateColor(thumbColor, ComposeUtils.rememberSpec(AnimationSpeed.FastEffects, composer), composer);
            ShapeProvider shadowMask = new ShapeProvider(shape, new PropertyAdapter(new TaggedProperty(thumbColorState, ComposeState.class, "value", "getValue()Ljava/lang/Object;", 0, ((byte)3))), ((byte)25));
            ComposableRenderer.render(ComposeHelper.applyFunction(PointerScope.EMPTY, shadowMask).then(new TapModifier(isChecked, interactionSource, colors, shape)), composer, 0);
        }

        RestartScope updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new SwitchThumbUpdate(this, isChecked, interactionSource, colors, shape, changed);
        }
    }

    /**
     * Draws an outlined button with a remembered label and padding that defaults to 16 on every
     * side. Several change groups are fed fixed false or null values instead of parameters, so
     * they report whatever the composer says about those constants.
     */
    public final void drawOutlinedButton(String text, ContentLambda content, boolean enabled, ShapeHolder shape, InteractionSource interactionSource, ComponentColors colors, ButtonPadding padding, ContentSlot contentState, Toggle composer, int changed) {
        composer.startRestartGroup(-1732281618);
        // Change-tracking bits: two groups of three bits per parameter
        int bits;
        // A group is computed only when the caller's changed mask leaves it zero; a non-zero group
        // from the caller is kept as is. For example, changed = 0 with unchanged text gives bits =
        // 2.
        if((changed & 6) == 0) {
            bits = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }

        if((changed & 0x30) == 0) {
            bits |= composer.changedInstance(content) ? 0x20 : 0x10;
        }

        if((changed & 0x180) == 0) {
            bits |= composer.changed(enabled) ? 0x100 : 0x80;
        }

        if((changed & 0xC00) == 0) {
            bits |= composer.changed(false) ? 0x800 : 0x400;
        }

        if((changed & 0x6000) == 0) {
            bits |= composer.changed(shape) ? 0x4000 : 0x2000;
        }

        if((changed & 0x30000) == 0) {
            bits |= composer.changed(interactionSource) ? 0x20000 : 0x10000;
        }

        if((changed & 0x180000) == 0) {
            bits |= composer.changed(false) ? 0x100000 : 0x80000;
        }

        if((changed & 0xC00000) == 0) {
            bits |= composer.changedInstance(null) ? 0x800000 : 0x400000;
        }

        if((changed & 0x6000000) == 0) {
            bits |= composer.changedInstance(null) ? 0x4000000 : 0x2000000;
        }

        if((changed & 0x30000000) == 0) {
            bits |= composer.changedInstance(null) ? 0x20000000 : 0x10000000;
        }

        // A second mask covers the parameters past the first word. 0xD80000 and 0x10000 are fixed
        // group values, and 0x2000/0x4000 reports colors.
        int extraBits = 0xD80000 | (composer.changedInstance(null) ? 4 : 2) | (composer.changedInstance(null) ? 0x20 : 0x10) | (composer.changedInstance(null) ? 0x100 : 0x80) | (composer.changedInstance(null) ? 0x800 : 0x400) | (composer.changed(colors) ? 0x4000 : 0x2000) | 0x10000;
        // The second argument is true when either mask differs from its pattern of low bits.
        if(composer.shouldExecute(bits & 1, (bits & 0x12492493) != 0x12492492 || (extraBits & 0x492493) != 0x492492)) {
            composer.startDefaults();
            int defaultsBits;
            // Defaults apply only when bit 0 of changed is clear or the composer reports them
            // invalid. Bits 16–18 of extraBits are cleared in both branches, but only the first
            // branch replaces padding.
            if(((changed & 1) == 0) || composer.getDefaultsInvalid()) {
                padding = new ButtonPadding(16.0f, 16.0f, 16.0f, 16.0f);
                defaultsBits = extraBits & ~0x70000;
            } else {
                composer.skipToGroupEnd();
                defaultsBits = extraBits & ~0x70000;
            }

            composer.endDefaults();
            Object labelInput = composer.rememberedValue();
            // The remembered LabelHolder is rebuilt when text's group reads changed (bits & 0xE ==
            // 4), when shape's group reads changed (bits & 0xE000 == 0x4000), or when nothing is
            // stored yet. Otherwise the stored label is reused.
            if(((bits & 0xE) == 4) | ((bits & 0xE000) == 0x4000) || (labelInput == Empty.INSTANCE)) {
                LabelSource source = new LabelSource(text);
                LabelHolder holder = new LabelHolder(source, DefaultLabelStyle.INSTANCE);
                composer.updateRememberedValue(holder);
                labelInput = holder;
            }

            String resolvedText = ((LabelHolder)labelInput).spanned.text;
            ButtonContent tonalElevation = new ButtonContent();
            composer.startReplaceGroup(1927058812);
            composer.endReplaceGroup(false);
            // The two packed words move groups to the Button call's parameter positions. For
            // example, a changed content gives 0x20 << 3 = 0x100, which falls inside the 0x380
            // mask.
            int top = bits >> 9;
            int modifierBits = defaultsBits << 21;
            ComposeUiHelper.Button(ButtonVariant.Outlined, resolvedText, content, tonalElevation, null, null, null, false, enabled, interactionSource, padding, colors, contentState, composer, ((bits << 3) & 0x380) | 6 | (top & 0x70000) | (top & 0x380000) | (modifierBits & 0x1C00000) | (modifierBits & 0xE000000) | (modifierBits & 0x70000000), ((defaultsBits >> 9) & 0xE) | ((bits >> 6) & 0x70) | (bits & 0x380) | (top & 0x1C00) | ((bits >> 3) & 0xE000) | ((defaultsBits << 6) & 0x380000) | 0xC00000);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            // The block captures padding after defaulting, so a restart passes 16 on every side
            // rather than the caller's original value.
            updateScope.block = new OutlinedButtonUpdate(this, text, content, enabled, shape, interactionSource, colors, padding, contentState, changed);
        }
    }

    /**
     * Follows the same protocol as drawOutlinedButton for a filled button, with more
     * caller-supplied slots. contentState and contentState2 feed their own groups, and shape2 and
     * colors are tracked in extraBits. The default content slot is a composable lambda built from
     * enabled, interactionSource, colors and shape2.
     */
    public final void drawFilledButton(String text, ContentLambda content, boolean enabled, boolean enabled2, ShapeHolder shape, InteractionSource interactionSource, ContentSlot contentState, ContentSlot contentState2, Shape shape2, ComponentColors colors, ButtonPadding padding, ContentSlot contentState3, Toggle composer, int changed) {
        composer.startRestartGroup(1806980801);
        int bits;
        if((changed & 6) == 0) {
            bits = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            bits = changed;
        }

        if((changed & 0x30) == 0) {
            bits |= composer.changedInstance(content) ? 0x20 : 0x10;
        }

        if((changed & 0x180) == 0) {
            bits |= composer.changed(enabled) ? 0x100 : 0x80;
        }

        if((changed & 0xC00) == 0) {
            bits |= composer.changed(enabled2) ? 0x800 : 0x400;
        }

        if((changed & 0x6000) == 0) {
            bits |= composer.changed(shape) ? 0x4000 : 0x2000;
        }

        if((changed & 0x30000) == 0) {
            bits |= composer.changed(interactionSource) ? 0x20000 : 0x10000;
        }

        if((changed & 0x180000) == 0) {
            bits |= composer.changed(false) ? 0x100000 : 0x80000;
        }

        if((changed & 0xC00000) == 0) {
            bits |= composer.changedInstance(null) ? 0x800000 : 0x400000;
        }

        if((changed & 0x6000000) == 0) {
            bits |= composer.changedInstance(contentState) ? 0x4000000 : 0x2000000;
        }

        if((changed & 0x30000000) == 0) {
            bits |= composer.changedInstance(null) ? 0x20000000 : 0x10000000;
        }

        int extraBits = 0x6000000 | (composer.changedInstance(contentState2) ? 4 : 2) | (composer.changedInstance(null) ? 0x20 : 0x10) | (composer.changedInstance(null) ? 0x100 : 0x80) | (composer.changedInstance(null) ? 0x800 : 0x400) | (composer.changed(shape2) ? 0x4000 : 0x2000) | (composer.changed(colors) ? 0x20000 : 0x10000) | 0xC80000;
        if(composer.shouldExecute(bits & 1, (bits & 0x12492493) != 0x12492492 || (extraBits & 0x2492493) != 0x2492492)) {
            composer.startDefaults();
            int defaultsBits;
            if(((changed & 1) == 0) || composer.getDefaultsInvalid()) {
                padding = new ButtonPadding(16.0f, 16.0f, 16.0f, 16.0f);
                // Bits 19–21 of extraBits are cleared in both branches, but only the first branch
                // supplies default padding and contentState3.
                defaultsBits = extraBits & ~0x380000;
                contentState3 = ComposableLambdaHelper.composableLambda(417908150, new ButtonContentLambda(enabled, interactionSource, colors, shape2, ((byte)1)), composer);
            } else {
                composer.skipToGroupEnd();
                defaultsBits = extraBits & ~0x380000;
            }

            composer.endDefaults();
            Object labelInput = composer.rememberedValue();
            if(((bits & 0xE) == 4) | ((bits & 0xE000) == 0x4000) || (labelInput == Empty.INSTANCE)) {
                LabelSource source = new LabelSource(text);
                LabelHolder holder = new LabelHolder(source, DefaultLabelStyle.INSTANCE);
                composer.updateRememberedValue(holder);
                labelInput = holder;
            }

            String resolvedText = ((LabelHolder)labelInput).spanned.text;
            ButtonContent tonalElevation = new ButtonContent();
            composer.startReplaceGroup(-1353131191);
            composer.endReplaceGroup(false);
            int top = bits >> 9;
            int modifierBits = defaultsBits << 21;
            int outerBits = ((bits << 3) & 0x380) | 6 | (top & 0x70000) | (top & 0x380000) | (modifierBits & 0x1C00000) | (modifierBits & 0xE000000) | (modifierBits & 0x70000000);
            // Uses << 3 where the outlined variant uses << 6, because colors sits one group later
            // in extraBits here (0x10000/0x20000 versus 0x2000/0x4000). Both shifts land it in
            // bits 19–20.
            int innerBits = ((defaultsBits >> 9) & 0xE) | ((bits >> 6) & 0x70) | (bits & 0x380) | (top & 0x1C00) | ((bits >> 3) & 0xE000) | ((defaultsBits << 3) & 0x380000) | 0xC00000;
            ComposeUiHelper.Button(ButtonVariant.Filled, resolvedText, content, tonalElevation, null, contentState, contentState2, enabled2, enabled, interactionSource, padding, colors, contentState3, composer, outerBits, innerBits);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new FilledButtonUpdate(this, text, content, enabled, enabled2, shape, interactionSource, contentState, contentState2, shape2, colors, padding, contentState3, changed);
        }
    }

    /**
     * Draws the drawable centered in a box. The IconSelection wrapping it is remembered and
     * recreated only when a different drawable instance arrives or nothing is stored yet.
     */
    public final void drawIcon(Drawable drawable, Toggle composer, int changed) {
        composer.startRestartGroup(257732500);
        int bits = changed | (composer.changedInstance(drawable) ? 4 : 2);
        // Example: with changed = 0 and the same drawable, bits = 2 and (2 & 3) == 2, so false is
        // passed. A new drawable gives bits = 4 and passes true.
        if(composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
            Modifier arrowLifecycle = BoxHelper.box(PointerScope.EMPTY, AlignmentHolder.Center);
            boolean hasKey = composer.changedInstance(drawable);
            Object selectionHandler = composer.rememberedValue();
            if(hasKey || (selectionHandler == Empty.INSTANCE)) {
                selectionHandler = new IconSelection(drawable, ((byte)6));
                composer.updateRememberedValue(selectionHandler);
            }

            ComposableRenderer.render(ComposeHelper.attachSelectionHandler(arrowLifecycle, ((SelectionHandler)selectionHandler)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope updateScope = composer.endRestartGroup();
        if(updateScope != null) {
            updateScope.block = new IconUpdate(((byte)28), changed, this, drawable);
        }
    }

    /**
     * Kind 2 is never equal, not even a compared with itself, and kind 9 compares references.
     * Every other kind, including 14, uses ComposeUtils.equal.
     */
    public final boolean policyEquals(Object a, Object b) {
        switch(this.kind) {
        case 2: {
            return false;
        }
        case 9: {
            return a == b;
        }
        default: {
            return ComposeUtils.equal(a, b);
        }
        }
    }

    @Override
    public final String toString() {
        // Only kinds 2, 9 and 14 have names; every other kind falls back to Object's toString.
        switch(this.kind) {
        case 2: {
            return "NeverEqualPolicy";
        }
        case 9: {
            return "ReferentialEqualityPolicy";
        }
        case 14: {
            return "StructuralEqualityPolicy";
        }
        default: {
            return super.toString();
        }
        }
    }
}
