/*
 * Lays out one horizontal row: a coin title, a spacer, a progress indicator for the loading and
 * error states that offers retry, the count when neither state is set, another spacer, and the
 * coin icon. ClubCoins_BIZd1vM builds a dirty bit set from the caller's flags and the composer's
 * comparisons. It resolves defaults for nine of its ten arguments inside a defaults group, then
 * emits the row and registers a restart lambda. The restart helper at the end reruns the call with
 * each changed verdict turned into unchanged.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import com.evridor.wepod.R;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.presentation.components.progressbar.CircularProgressBarKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResourceIds2;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class ClubCoinsKt {
    public static final void ClubCoins_BIZd1vM(Modifier modifier, Modifier iconModifier, Long coinCount, boolean isLoading, boolean isError, TextStyle titleStyle, long titleColor, TextStyle countStyle, long countColor, Function0<Unit> onRetry, Composer composer, int changed, int defaultMask) {
        // The fixed-key restart group bounds what can be rerun alone; both branches below close it
        // through endRestartGroup.
        Composer restartComposer = composer.startRestartGroup(-1448480951);
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int iconModifierDefault = defaultMask & 2;
        if (iconModifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(iconModifier) ? 32 : 16;
        }
        // coinCount has no default bit, so it is compared whenever the caller gave no verdict;
        // default-mask bit 4 is never read.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(coinCount) ? 256 : 128;
        }
        int isLoadingDefault = defaultMask & 8;
        if (isLoadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(isLoading) ? 2048 : 1024;
        }
        int isErrorDefault = defaultMask & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(isError) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // For the four theme-derived arguments, a set default bit records the unchanged flag
            // (65536 here for titleStyle) without comparing, since the passed value is replaced
            // below; the next three checks follow the same rule with their own pairs.
            dirty |= (defaultMask & 0x20) == 0 && restartComposer.changed(titleStyle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && restartComposer.changed(titleColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= (defaultMask & 0x80) == 0 && restartComposer.changed(countStyle) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= (defaultMask & 0x100) == 0 && restartComposer.changed(countColor) ? 67108864 : 33554432;
        }
        int onRetryDefault = defaultMask & 0x200;
        // A defaulted onRetry is marked static (0x30000000) instead of compared.
        if (onRetryDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onRetry) ? 536870912 : 268435456;
        }
        int retryChangedValue = 1;
        Function0 currentOnRetry;
        Modifier currentIconModifier;
        TextStyle currentTitleStyle;
        TextStyle currentCountStyle;
        Modifier currentModifier;
        // Mask 0x12492493 selects bit 0 and the low bit of all ten pairs. The result equals
        // 0x12492492 only when every low bit is set and bit 0 is clear, the one case in which the
        // body may be skipped.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Defaults are resolved inside their own group, so the composer can tell on a later
            // restart whether those reads are still valid.
            restartComposer.startDefaults();
            // A restarted call (bit 0 set) with valid defaults reuses the passed values, which
            // already hold the resolved defaults. Only the dirty groups of defaulted theme
            // arguments are cleared, so no changed or unchanged verdict is passed on for them.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, the countStyle group, just as ~0x380000 clears
                    // titleColor's bits 19-21.
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25-27, the countColor group.
                    dirty &= 0xf1ffffff;
                }
                currentModifier = modifier;
                currentIconModifier = iconModifier;
                currentTitleStyle = titleStyle;
                currentCountStyle = countStyle;
                currentOnRetry = onRetry;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if (iconModifierDefault != 0) {
                    currentIconModifier = Modifier.Companion;
                } else {
                    currentIconModifier = iconModifier;
                }
                // Both states default to false, so a caller that omits them gets the count shown.
                if (isLoadingDefault != 0) {
                    isLoading = false;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if ((defaultMask & 0x20) != 0) {
                    // The title defaults to the theme's titleMedium style and primary text color,
                    // and the count to headlineLarge in a fixed green. Each default clears its
                    // dirty group because the value used is not the one passed in.
                    currentTitleStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium();
                    dirty &= ~0x70000;
                } else {
                    currentTitleStyle = titleStyle;
                }
                if ((defaultMask & 0x40) != 0) {
                    titleColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable),
                            restartComposer, 0);
                    dirty &= ~0x380000;
                }
                if ((defaultMask & 0x80) != 0) {
                    currentCountStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineLarge();
                    dirty &= 0xfe3fffff;
                } else {
                    currentCountStyle = countStyle;
                }
                if ((defaultMask & 0x100) != 0) {
                    countColor = ColorKt.getGreen000();
                    dirty &= 0xf1ffffff;
                }
                if (onRetryDefault != 0) {
                    // A defaulted onRetry becomes a no-op kept in the slot table, so the same
                    // instance returns on every recomposition and never looks changed downstream.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentOnRetry = (Function0) remembered;
                } else {
                    currentOnRetry = onRetry;
                }
            }
            restartComposer.endDefaults();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Start arrangement packs the children from the leading edge, each vertically
            // centered.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // The titleColor flags (bits 19-21) shift down twelve places into Text's color slot,
            // and the titleStyle flags (bits 16-18) shift up six into the style slot of its second
            // flags word.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.coin, restartComposer, 0), null, titleColor, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTitleStyle, restartComposer, dirty >> 12 & 0x380,
                    dirty << 6 & 0x1c00000, 131066);
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0f)), restartComposer, 0);
            // The wrapper is rebuilt only when onRetry's group reads 0x20000000 (changed) or
            // nothing is remembered yet. An unchanged or static onRetry keeps the remembered
            // wrapper, so the progress bar receives a stable callback.
            int onRetryChanged = (dirty & 0x70000000) != 536870912 ? 0 : retryChangedValue;
            Object retryCallback = restartComposer.rememberedValue();
            if (onRetryChanged != 0 || retryCallback == Composer.Companion.getEmpty()) {
                Function0 latestOnRetry = currentOnRetry;
                // The wrapper calls the callback captured in the local, which is the instance
                // current at the time it was built.
                retryCallback = (Function0<Unit>) () -> {
                    latestOnRetry.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(retryCallback);
            }
            Function0 rememberedOnRetry = (Function0) retryCallback;
            int shiftedDirty = dirty >> 6;
            // dirty >> 6 moves isLoading (bits 10-12) to bits 4-6 and isError (bits 13-15) to 7-9,
            // the progress bar's second and third argument slots. 0x36000 marks the two fixed tag
            // strings as static, and default mask 9 (1+8) leaves its first and fourth arguments at
            // their defaults.
            CircularProgressBarKt.CircularProgressBar_hYmLsZ8(null, isLoading, isError, 0L, "club_coins_loading", "club_coins_retry",
                    rememberedOnRetry, restartComposer, shiftedDirty & 0x70 | 0x36000 | shiftedDirty & 0x380, 9);
            // the count is shown only when neither loading nor failed
            if (!isLoading && !isError) {
                // Two replace groups with distinct keys keep the slot table aligned as the count
                // appears or disappears; the empty group occupies the position while the count is
                // hidden.
                restartComposer.startReplaceGroup(1665412130);
                // The countColor flags move from bits 25-27 down to 7-9, and the countStyle flags
                // stay in bits 22-24 of the second word. String.valueOf prints the Long in
                // decimal, e.g. 1250 shows as "1250".
                TextKt.Text_Nvy7gAk(String.valueOf(coinCount), null, countColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, currentCountStyle, restartComposer, dirty >> 18 & 0x380, dirty & 0x1c00000, 131066);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1665528597);
                restartComposer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl(8.0f)), restartComposer, 0);
            // The icon has no content description (0x30 marks that null as static), and
            // iconModifier's flags move up three bits into the slot of Image's third argument.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_coin, restartComposer, 0), null, currentIconModifier, null, null, 0.0f,
                    null, restartComposer, 0 | 0x30 | dirty << 3 & 0x380, 120);
            restartComposer.endNode();
        } else {
            // Nothing is emitted, and the raw arguments are kept for the restart lambda.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentIconModifier = iconModifier;
            currentTitleStyle = titleStyle;
            currentOnRetry = onRetry;
            currentCountStyle = countStyle;
        }
        // The lambda stores the values as resolved; for example, a defaulted isLoading is stored
        // as false and a defaulted onRetry as the remembered no-op.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubCoinsKt$$ExternalSyntheticLambda3(currentModifier, currentIconModifier, coinCount, isLoading, isError, currentTitleStyle, titleColor, currentCountStyle, countColor,
                    currentOnRetry, changed, defaultMask));
        }
    }

    static final Unit ClubCoins_BIZd1vM$lambda$2(Modifier modifier, Modifier iconModifier, Long coinCount, boolean isLoading, boolean isError, TextStyle titleStyle, long titleColor, TextStyle countStyle, long countColor, Function0 onRetry, int changed, int defaultMask, Composer composer, int restartChanged) {
        // recomputes the changed flags for the restarted call
        int updatedChanged = changed | 1;
        // Worked example for the first pair, bits 1-2. A value of 4 gives lowBits 0 and highBits
        // 4. highBits >> 1 sets 2, and lowBits << 1 & highBits is 0, so the pair becomes 2
        // (unchanged). A value of 6 gives 2 | 4 and stays static.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ClubCoins_BIZd1vM(modifier, iconModifier, coinCount, isLoading, isError, titleStyle, titleColor, countStyle, countColor, onRetry, composer,
                updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        return Unit.INSTANCE;
    }
}
