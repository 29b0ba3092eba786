/*
 * Draws one horizontal row that pairs a number with a title, joined by a dashed line, and replaces
 * the number with a loading indicator or a retry button depending on a call status. The single
 * composable first folds its Compose change flags and default arguments, then remembers the last
 * shown number in a long state that a side effect updates after each composition. The row places
 * the status-dependent content first, then a weighted dashed line, then the title text. When its
 * restart scope is invalidated, the same function is re-entered with the values it resolved,
 * including computed defaults.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.RetryButtonKt;
import com.evridor.core.presentation.components.util.LineHorizontalDashedKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.ContentTransform;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableLongState;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the composable as a static method; it has no fields and is never instantiated.
 */
public final class TitleAndNumberValueDashedLineWithAnimationKt {

    /**
     * The changed and changed1 words carry three bits per argument, plus a force bit in bit 0 of
     * changed. Each set bit in defaults marks an argument the caller left out: 1 modifier, 2
     * status, 0x20 titleStyle, 0x40 titleColor, 0x80 numberStyle, 0x100 numberColor, 0x200
     * dividerColor, 0x400 onRetry. title, number and showZero have no default bit, so the caller
     * must always supply them.
     */
    public static final void TitleAndNumberValueDashedLineWithAnimation_lzPsJnQ(Modifier modifier, CallStatus status,
            String title, long number, boolean showZero, TextStyle titleStyle, long titleColor, TextStyle numberStyle,
            long numberColor, long dividerColor, Function0<Unit> onRetry, Composer composer, int changed,
            int changed1, int defaults) {
        // The restart group lets Compose rerun just this function; the matching endRestartGroup
        // near the end is reached on both the executing and the skipping path.
        Composer restartComposer = composer.startRestartGroup(1371790456);
        // Each argument owns a few bits of the changed flags telling whether it differs from the last composition.
        int modifierDefault = defaults & 1;
        int dirty;
        // An omitted argument is marked 6 in its slot instead of being compared, since its value
        // comes from the default computation below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int statusDefault = defaults & 2;
        if (statusDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            int statusOrdinal;
            // Status is compared by its ordinal, so a null status is compared as -1 rather than
            // dereferenced.
            if (status == null) {
                statusOrdinal = -1;
            } else {
                statusOrdinal = status.ordinal();
            }
            dirty |= restartComposer.changed(statusOrdinal) ? 32 : 16;
        }
        // Slots the caller already filled are kept as they are; only unknown slots are compared
        // with the stored value, writing 2 for unchanged or 4 for changed, shifted into the
        // argument's slot. Title sits at 0x380, so unchanged writes 128 and changed writes 256.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(number) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(showZero) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // For an omitted style or color the comparison is skipped and the slot is written as
            // unchanged; the default branch below then clears that slot.
            dirty |= (defaults & 0x20) == 0 && restartComposer.changed(titleStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(titleColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && restartComposer.changed(numberStyle) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && restartComposer.changed(numberColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= (defaults & 0x200) == 0 && restartComposer.changed(dividerColor) ? 536870912 : 268435456;
        }
        int onRetryDefault = defaults & 0x400;
        int dirty1;
        if (onRetryDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // onRetry is compared by instance identity and uses the first slot of changed1.
            dirty1 = changed1 | (restartComposer.changedInstance(onRetry) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier actualModifier;
        TextStyle actualTitleStyle;
        Function0<Unit> actualOnRetry;
        CallStatus actualStatus;
        TextStyle actualNumberStyle;
        // The mask 0x12492493 keeps bit 0 plus the low bit of each three-bit slot. The result
        // equals 0x12492492 only when every slot reports unchanged and no force bit is set, and
        // onRetry's slot in changed1 must also read 2. In every other case the body must run;
        // otherwise the composer decides through shouldExecute.
        if (restartComposer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // A set force bit with valid defaults means this is a rerun from the update scope
            // below, whose arguments already hold the resolved defaults, so the defaults group is
            // skipped and the passed values are used as they are.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // Slots of defaulted arguments are cleared to 0, which marks them uncertain so
                    // that children compare those values themselves.
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                actualModifier = modifier;
                actualTitleStyle = titleStyle;
                actualOnRetry = onRetry;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
                actualStatus = status;
                actualNumberStyle = numberStyle;
            } else {
                // On a fresh pass, an omitted modifier becomes the Modifier companion and an
                // omitted status becomes SUCCESS, so a caller that passes neither sees the number
                // straight away.
                actualModifier = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier;
                actualStatus = statusDefault != 0 ? CallStatus.SUCCESS : status;
                if ((defaults & 0x20) != 0) {
                    // Omitted styles and colors are read from MaterialTheme here: bodySmall for
                    // the title, titleLarge for the number, the theme's secondary text color for
                    // both texts, and its second divider color for the line.
                    actualTitleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                            .getBodySmall();
                    dirty &= ~0x70000;
                } else {
                    actualTitleStyle = titleStyle;
                }
                if ((defaults & 0x40) != 0) {
                    titleColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    actualNumberStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable)
                            .getTitleLarge();
                    dirty &= 0xfe3fffff;
                } else {
                    actualNumberStyle = numberStyle;
                }
                if ((defaults & 0x100) != 0) {
                    numberColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty &= 0xf1ffffff;
                }
                if ((defaults & 0x200) != 0) {
                    dividerColor = ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                            MaterialTheme.$stable), restartComposer, 0);
                    dirty = 0x8fffffff & dirty;
                }
                // The no-op retry callback is remembered, so the same instance survives
                // recompositions.
                if (onRetryDefault != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        restartComposer.updateRememberedValue(remembered);
                    }
                    actualOnRetry = (Function0<Unit>) remembered;
                } else {
                    actualOnRetry = onRetry;
                }
            }
            restartComposer.endDefaults();
            // numberDirty isolates number's slot, 0x1c00. It equals 2048 (4 shifted left by 9)
            // only when number was found changed, and not when it is unchanged (1024) or uncertain
            // (0).
            int numberDirty = dirty & 0x1c00;
            boolean numberChanged = numberDirty == 2048;
            Object remembered = restartComposer.rememberedValue();
            // The long state is created on first composition and is recreated from the new number
            // whenever number is reported changed; otherwise the stored state keeps its earlier
            // value.
            if (numberChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotLongStateKt.mutableLongStateOf(number);
                restartComposer.updateRememberedValue(remembered);
            }
            MutableLongState numberState = (MutableLongState) remembered;
            // With showZero true, the shown text is "0" whatever number holds; otherwise it is the
            // decimal form of number, so 1205 gives "1205" and -7 gives "-7".
            String numberText = "0";
            if (!showZero) {
                numberText = String.valueOf(number);
            }
            // previousText follows the same showZero rule but reads the remembered state, which
            // holds the number from the last committed composition unless the state was just
            // recreated.
            String previousText;
            if (!showZero) {
                previousText = String.valueOf(numberState.getLongValue());
            } else {
                previousText = "0";
            }
            boolean stateChanged = restartComposer.changed(numberState);
            boolean numberKeyChanged = numberDirty == 2048;
            Object effect = restartComposer.rememberedValue();
            // The side-effect lambda is rebuilt when the state object or number changes, so it
            // always captures the current pair.
            if (stateChanged | numberKeyChanged || effect == Composer.Companion.getEmpty()) {
                effect = (Function0<Unit>) () -> {
                    numberState.setLongValue(number);
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(effect);
            }
            // SideEffect runs after this composition is applied, so previousText above is read
            // before the state catches up with number.
            EffectsKt.SideEffect((Function0<Unit>) effect, restartComposer);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row centers its children on both axes; 54 marks both arrangement arguments as
            // static, with 6 in each of the first two slots.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(),
                    centerVertically, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Row emits a layout node, so the applier is checked before the node is created or
            // reused.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a new node is built from the ComposeUiNode constructor; on later
            // passes the existing node at this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a node update on every pass.
            if (nodeComposer.getInserting()
                    || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is materialized against this composer first, so composed modifier
            // factories resolve in the current composition.
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // A Java switch on a null enum throws NullPointerException, and a constant without a
            // case here reaches the default branch, which throws NoWhenBranchMatchedException.
            switch (actualStatus) {
                case NOTHING:
                    {
                        // Each status uses its own replace group key, so switching status replaces
                        // the earlier content instead of reusing its slots. NOTHING and LOADING
                        // draw the same three-dot loader and pass only the theme's second divider
                        // color; mask 13 leaves the other arguments at their defaults.
                        restartComposer.startReplaceGroup(-1492396000);
                        ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null,
                                ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), 0L, false, restartComposer, 0, 13);
                        restartComposer.endReplaceGroup();
                        break;
                    }
                case LOADING:
                    {
                        restartComposer.startReplaceGroup(-1492288864);
                        ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null,
                                ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                                MaterialTheme.$stable), restartComposer, 0), 0L, false, restartComposer, 0, 13);
                        restartComposer.endReplaceGroup();
                        break;
                    }
                case FAILURE:
                    {
                        restartComposer.startReplaceGroup(-1492181170);
                        // retryChanged is true only when onRetry's slot in changed1 reads 4,
                        // meaning a different callback instance; the wrapper is then rebuilt to
                        // capture it.
                        boolean retryChanged = (dirty1 & 0xe) == 4;
                        Object retryClick = restartComposer.rememberedValue();
                        if (retryChanged || retryClick == Composer.Companion.getEmpty()) {
                            retryClick = (Function0<Unit>) () -> {
                                actualOnRetry.invoke();
                                return Unit.INSTANCE;
                            };
                            restartComposer.updateRememberedValue(retryClick);
                        }
                        // Mask 7 leaves the first three button arguments at their defaults; only
                        // the click handler is passed, and a click calls actualOnRetry.
                        RetryButtonKt.RetryButton_sW7UJKQ(null, 0L, null, (Function0) retryClick, restartComposer, 0, 7);
                        restartComposer.endReplaceGroup();
                        break;
                    }
                case SUCCESS:
                    {
                        restartComposer.startReplaceGroup(-1495527185);
                        // Copied into a final local so the digit content lambda can capture the
                        // resolved number color.
                        final long digitColor = numberColor;
                        int length = ((CharSequence) numberText).length();
                        // Each digit gets its own sliding animation.
                        for (int index = 0; index < length; index++) {
                            Character previous = StringsKt.getOrNull((CharSequence) previousText, index);
                            char current = numberText.charAt(index);
                            // previous is null when previousText is shorter than numberText, as
                            // with "99" against "100" at index 2. In that case the current
                            // character is used; when both characters match they are equal. Either
                            // way, digit equals numberText's character at index.
                            char digit = previous != null && previous.charValue() == current
                                    ? previousText.charAt(index) : numberText.charAt(index);
                            Object transitionSpec = restartComposer.rememberedValue();
                            if (transitionSpec == Composer.Companion.getEmpty()) {
                                // Remembered per digit position: the new character slides in from
                                // below by its full height while the old one slides out upward by
                                // its full height, using the default animation spec.
                                transitionSpec = (Function1<AnimatedContentTransitionScope, ContentTransform>)
                                        transitionScope -> AnimatedContentKt.togetherWith(
                                                EnterExitTransitionKt.slideInVertically$default(null,
                                                        (Function1<Integer, Integer>) height -> height, 1),
                                                EnterExitTransitionKt.slideOutVertically(
                                                        (Function1<Integer, Integer>) height -> -height));
                                restartComposer.updateRememberedValue(transitionSpec);
                            }
                            // The content lambda receives the character that AnimatedContent is
                            // showing and draws it as one Text in the number color and style.
                            Function4 content = (Function4) ComposableLambdaKt.rememberComposableLambda(-266625756,
                                    (Function4<AnimatedContentScope, Character, Composer, Integer, Unit>)
                                            (contentScope, character, contentComposer, contentChanged) -> {
                                                TextKt.Text_Nvy7gAk(String.valueOf(character.charValue()), null,
                                                        digitColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                                        false, 0, 0, null, actualNumberStyle, contentComposer, 0, 3072,
                                                        122874);
                                                return Unit.INSTANCE;
                                            }, restartComposer);
                            // AnimatedContent keys on the character, so a position animates only
                            // when its character changes; mask 42 leaves modifier, content
                            // alignment and content key at their defaults.
                            AnimatedContentKt.AnimatedContent(Character.valueOf(digit), null, (Function1) transitionSpec,
                                    null, "", null, content, restartComposer, 1597824, 42);
                        }
                        restartComposer.endReplaceGroup();
                        break;
                    }
                default:
                    restartComposer.startReplaceGroup(506047092);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            // The dashed line takes weight 1 with fill, so it takes the row's remaining width
            // between the status content and the title, inset 16dp on each side. dividerColor's
            // slot is shifted from bits 28 to 30 down into the callee's second slot, 0x70.
            LineHorizontalDashedKt.HorizontalDashedLine_Yc2jOKI(PaddingKt.padding(
                    rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), Dp.constructor_impl(16.0F), 0.0F,
                    2), dividerColor, Dp.constructor_impl(1.0F), Dp.constructor_impl(8.0F), Dp.constructor_impl(8.0F),
                    restartComposer, dirty >> 24 & 0x70 | 0x6d80, 0);
            // The title is drawn last, after the dashed line. Its flags move the title slot into
            // the first text slot, titleColor into the third, and titleStyle into the style slot
            // of the second flag word.
            TextKt.Text_Nvy7gAk(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, actualTitleStyle, restartComposer, dirty >> 6 & 0xe | dirty >> 12 & 0x380,
                    dirty << 6 & 0x1c00000, 131066);
            // Closes the row node opened by startReusableNode; every status branch reaches this
            // point except the default one, which exits by throwing.
            restartComposer.endNode();
        } else {
            // Skipping keeps the previous composition; the arguments as passed are kept for the
            // update scope, since no defaults were resolved in this pass.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            actualStatus = status;
            actualTitleStyle = titleStyle;
            actualOnRetry = onRetry;
            actualNumberStyle = numberStyle;
        }
        // endRestartGroup returns a scope only when this group can be restarted; that scope is
        // given a lambda that reruns the function.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The three colors may have been overwritten by their defaults above, so final copies
            // are captured for the lambda.
            final long finalTitleColor = titleColor;
            final long finalNumberColor = numberColor;
            final long finalDividerColor = dividerColor;
            // Recomposes with the same arguments and the changed flags carried over to the new call.
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, force) -> {
                // Bit 0 is forced so the rerun takes the reuse path for defaults. Each slot's low
                // and high bits are split out so that changed (4) becomes unchanged (2) while
                // static (6) stays, because the rerun passes exactly the values of the last run.
                // For example, a slot reading 4 has low 0 and high 4, which gives 2.
                int flags = changed | 1;
                int lowFlags = flags & 0x12492492;
                int highFlags = flags & 0x24924924;
                int lowFlags1 = changed1 & 0x12492492;
                int highFlags1 = changed1 & 0x24924924;
                // The same defaults mask is passed back, so together with the forced bit the rerun
                // reuses the resolved status, styles, colors and retry callback, unless the
                // composer reports its defaults invalid.
                TitleAndNumberValueDashedLineWithAnimation_lzPsJnQ(actualModifier, actualStatus, title, number,
                        showZero, actualTitleStyle, finalTitleColor, actualNumberStyle, finalNumberColor,
                        finalDividerColor, actualOnRetry, nextComposer,
                        flags & 0xc9249249 | (highFlags >> 1 | lowFlags) | lowFlags << 1 & highFlags,
                        changed1 & 0xc9249249 | (highFlags1 >> 1 | lowFlags1) | lowFlags1 << 1 & highFlags1,
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
