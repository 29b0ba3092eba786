/*
 * Draws a row, centered on both axes, with three parts in order: a status part picked by the call
 * status (a three-dot loader, a retry button or the formatted amount), the caller's content, and a
 * text label. The main function first records which parameters changed since the last run in two
 * bit masks. It then fills in theme defaults for any omitted parameters, and skips all work when
 * nothing changed. At the end it registers a TitleAndAmountLambda so the runtime can rerun the
 * call with the same arguments through the restart helper.
 */
package com.evridor.core.presentation.components.text;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.evridor.core.common.util.CallStatus;
import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.animation.ThreeDotsLoadingKt;
import com.evridor.core.presentation.components.progressbar.RetryButtonKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class TitleAndAmountKt {

    /**
     * In changed and changed1, bit 0 is a force flag and each parameter has a 3-bit slot after it.
     * In each slot, 2 means same, 4 means different and 6 means static. In defaults, bit i is set
     * when parameter i was omitted: 1 for modifier, 2 for callStatus, 16 to 512 for the styles and
     * colors, 1024 for content and 2048 for onRetry. text and amount have no default bit, so
     * callers must always pass them.
     */
    public static final void TitleAndAmount_BLmHVl4(
            Modifier modifier,
            CallStatus callStatus,
            String text,
            Object amount,
            TextStyle textStyle,
            long color,
            TextStyle titleStyle,
            long titleColor,
            TextStyle amountStyle,
            long amountColor,
            Function2<? super Composer, ? super Integer, Unit> content,
            Function0<Unit> onRetry,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        // Opens the restart group that is closed at the end of the function, and that closed group
        // is what yields the scope used for reruns.
        Composer restartComposer = composer.startRestartGroup(-345611487);
        int defaultModifier = defaults & 1;
        // Collect which parameters changed since the last composition
        int dirty = changed;
        // An omitted modifier gets 6 (static), so it never counts as changed. Other parameters are
        // compared only when the caller left their slot as 0 (uncertain).
        if (defaultModifier != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // A null callStatus is compared as -1 here, but the status branch below reads its
            // ordinal, so it must be non-null by then.
            dirty |= restartComposer.changed(callStatus == null ? -1 : callStatus.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(amount) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // A defaulted style or color is marked same (8192 and so on) here, and its slot is
            // then cleared once the default is resolved.
            dirty |= (defaults & 16) == 0 && restartComposer.changed(textStyle) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && restartComposer.changed(color) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && restartComposer.changed(titleStyle) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= (defaults & 128) == 0 && restartComposer.changed(titleColor) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= (defaults & 256) == 0 && restartComposer.changed(amountStyle) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= (defaults & 512) == 0 && restartComposer.changed(amountColor) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= restartComposer.changedInstance(content) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartComposer.changedInstance(onRetry) ? 32 : 16;
        }
        // The mask tests bit 0 and the "same" bit of every slot. For example, if all ten slots are
        // 2 (0x12492492) and dirty1 & 19 is 18, the body is skipped; a single slot of 4 or a force
        // bit runs it.
        if (restartComposer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            restartComposer.startDefaults();
            // When rerunning with valid defaults, skipToGroupEnd keeps the defaults computed last
            // time. Each defaulted slot is cleared to uncertain so that callees below do not treat
            // it as known-same.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 32) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 64) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 128) != 0) {
                    dirty &= ~0x1c00000;
                }
                if ((defaults & 256) != 0) {
                    dirty &= ~0xe000000;
                }
                if ((defaults & 512) != 0) {
                    dirty &= ~0x70000000;
                }
            } else {
                if (defaultModifier != 0) {
                    // Modifier.Companion is the empty modifier chain.
                    modifier = (Modifier) Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    callStatus = CallStatus.SUCCESS;
                }
                if ((defaults & 16) != 0) {
                    // The default styles come from the Material typography: bodySmall for the
                    // label, titleLarge for the title and labelLarge for the amount. All three
                    // default colors use the secondary-text color.
                    textStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall();
                    dirty &= ~0xe000;
                }
                if ((defaults & 32) != 0) {
                    color = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x70000;
                }
                if ((defaults & 64) != 0) {
                    titleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleLarge();
                    dirty &= ~0x380000;
                }
                if ((defaults & 128) != 0) {
                    titleColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x1c00000;
                }
                if ((defaults & 256) != 0) {
                    amountStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelLarge();
                    dirty &= ~0xe000000;
                }
                if ((defaults & 512) != 0) {
                    amountColor = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
                    dirty &= ~0x70000000;
                }
                if ((defaults & 1024) != 0) {
                    content = ComposableSingletons$TitleAndAmountKt.INSTANCE.getLambda$_1923594021$core();
                }
                if ((defaults & 2048) != 0) {
                    // The no-op is remembered so that the same instance is kept across
                    // recompositions; a new lambda on each run would look like a changed onRetry.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onRetry = (Function0) remembered;
                }
            }
            restartComposer.endDefaults();
            // The amount is formatted before the status is checked, so this runs in every branch,
            // even when only the loader is shown.
            Pair<String, String> formattedAmount = CurrencyUtilKt.formatCurrency(amount);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // These steps emit the row's layout node: create it on first insertion or reuse it
            // otherwise, then apply the measure policy, the composition locals, the composite key
            // hash and the modifier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // hash, so unchanged reruns do not touch the node.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The result is the branch number from WhenMappings, where 1 is NOTHING, 2 is LOADING,
            // 3 is FAILURE, 4 is SUCCESS, and 0 is any constant missing from the table.
            int statusIndex = WhenMappings.$EnumSwitchMapping$0[callStatus.ordinal()];
            Unit unit = null;
            // NOTHING and LOADING render the same loader in the divider2 color. Each branch still
            // gets its own replace group key.
            if (statusIndex == 1) {
                restartComposer.startReplaceGroup(973346447);
                ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null, ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), 0L, false, restartComposer, 0, 13);
                restartComposer.endReplaceGroup();
                unit = Unit.INSTANCE;
            } else if (statusIndex == 2) {
                restartComposer.startReplaceGroup(973453583);
                ThreeDotsLoadingKt.ThreeDotsLoading_eopBjH0(null, ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), 0L, false, restartComposer, 0, 13);
                restartComposer.endReplaceGroup();
                unit = Unit.INSTANCE;
            } else if (statusIndex == 3) {
                restartComposer.startReplaceGroup(973561277);
                // retryChanged is true only when the onRetry slot holds 32 (different). The
                // wrapper is rebuilt then or on first use; otherwise the cached wrapper keeps the
                // retry button's lambda stable.
                boolean retryChanged = (dirty1 & 112) == 32;
                Object rememberedRetry = restartComposer.rememberedValue();
                if (retryChanged || rememberedRetry == Composer.Companion.getEmpty()) {
                    Function0<Unit> retry = onRetry;
                    rememberedRetry = (Function0<Unit>) () -> {
                        retry.invoke();
                        return Unit.INSTANCE;
                    };
                    restartComposer.updateRememberedValue(rememberedRetry);
                }
                RetryButtonKt.RetryButton_sW7UJKQ(null, 0L, null, (Function0) rememberedRetry, restartComposer, 0, 7);
                restartComposer.endReplaceGroup();
                unit = Unit.INSTANCE;
            } else {
                if (statusIndex == 4) {
                    restartComposer.startReplaceGroup(973708744);
                    // The text is built as the first part of the formatted pair, a space, and then
                    // the second part in a span. That span uses amountColor, amountStyle's font
                    // size and normal weight, while the rest takes titleColor and titleStyle.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                    builder.append(formattedAmount.first);
                    builder.append(" ");
                    long fontSize = amountStyle.getFontSize_XSAIIZE();
                    FontWeight normal = FontWeight.Companion.getNormal();
                    builder.pushStyle(new SpanStyle(amountColor, fontSize, normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
                    builder.append(formattedAmount.second);
                    builder.pop();
                    // The shifts move this function's state bits into the callee's slots. The
                    // titleColor slot (bits 22–24) goes down by 15 to bits 7–9, and the titleStyle
                    // slot (bits 19–21) goes up by 6 to bits 25–27.
                    TextKt.Text_Z58ophY(builder.toAnnotatedString(), null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, titleStyle, restartComposer, (dirty >> 15) & 0x380, ((dirty << 6) & 0xe000000) | 0x6000, 245754);
                    restartComposer.endReplaceGroup();
                    unit = Unit.INSTANCE;
                } else {
                    restartComposer.startReplaceGroup(-1492622956);
                    restartComposer.endReplaceGroup();
                    // Only a status mapped to 0 reaches this branch, for example a constant added
                    // to CallStatus after the table was built.
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The caller's content is drawn after the status part and before the label. It gets
            // only its own slot from dirty1.
            content.invoke(restartComposer, Integer.valueOf(dirty1 & 14));
            // The text slot (bits 7–9) shifts down to bits 1–3, the color slot (bits 16–18) to
            // bits 7–9, and the textStyle slot (bits 13–15) up to bits 22–24.
            TextKt.Text_Nvy7gAk(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, ((dirty >> 6) & 14) | ((dirty >> 9) & 0x380), (dirty << 9) & 0x1c00000, 131066);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is non-null only when something this call read can invalidate it. Defaulted
        // values are captured too, but the original defaults mask makes the rerun resolve them
        // again.
        if (scope != null) {
            scope.updateScope(new TitleAndAmountLambda(modifier, callStatus, text, amount, textStyle, color, titleStyle, titleColor, amountStyle, amountColor, content, onRetry, changed, changed1, defaults));
        }
    }

    /**
     * Sets the force bit, then normalizes each 3-bit slot. Different (4) becomes same (2): the
     * high bit is shifted down. Same stays 2, static (6) stays 6 because low<<1 & high keeps bit
     * 2, and the stable bit (0xc9249249) is kept. The force parameter is not read.
     */
    static final Unit TitleAndAmount_BLmHVl4$lambda$2(Modifier modifier, CallStatus callStatus, String text, Object amount, TextStyle textStyle, long color, TextStyle titleStyle, long titleColor, TextStyle amountStyle, long amountColor, Function2 content, Function0 onRetry, int changed, int changed1, int defaults, Composer composer, int force) {
        // Rebuild the changed flags for the recomposition call
        int changedFlags = changed | 1;
        int lowBits = changedFlags & 0x12492492;
        int highBits = changedFlags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        TitleAndAmount_BLmHVl4(modifier, callStatus, text, amount, textStyle, color, titleStyle, titleColor, amountStyle, amountColor, content, onRetry, composer,
                changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Maps each CallStatus ordinal to branch numbers 1–4. A constant missing at runtime raises
     * NoSuchFieldError, which is swallowed and leaves that entry at 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[CallStatus.values().length];
            try {
                mapping[CallStatus.NOTHING.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[CallStatus.LOADING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[CallStatus.FAILURE.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[CallStatus.SUCCESS.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
