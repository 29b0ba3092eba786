/*
 * Shows the club coin row on a light themed background: a centered horizontal row node whose only
 * child is ClubCoins. The child is fed the coin count, the loading and error states, the icon
 * modifier and the retry callback. The function first builds a dirty bit set from the caller's
 * flags and the composer's comparisons. It then either emits the row or skips it, and finally
 * registers a restart lambda holding the values it used. Default-mask bits 1, 2 and 4 make
 * modifier, iconModifier and coinCount fall back to an empty Modifier, an empty Modifier and zero.
 */
package com.evridor.feature.weclub.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import app.fetch.Updater;

public final class ClubCoinComponentKt {
    public static final void ClubCoinComponent(Modifier modifier, Modifier iconModifier, long coinCount, boolean isLoading, boolean isError, final Function0<Unit> onRetry, Composer composer, int changed, int defaultMask) {
        int dirty;
        final boolean errorValue;
        final boolean loadingValue;
        Modifier resultModifier;
        long resultCoinCount;
        Modifier resultIconModifier;
        final long countValue;
        Intrinsics.checkNotNullParameter(onRetry, "");
        // The fixed-key restart group bounds what the composer can rerun alone; both branches
        // below must reach endRestartGroup to close it.
        Composer restartComposer = composer.startRestartGroup(-414812697);
        // Each argument owns a bit pair in dirty. For the first argument, 4 means changed, 2
        // unchanged, and 6 sets both, which marks a defaulted argument as static. Later arguments
        // repeat this shifted three bits each, e.g. 32/16/48 for iconModifier and 256/128/384 for
        // coinCount.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(iconModifier) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(coinCount) ? 256 : 128;
        }
        // isLoading, isError and onRetry have no default bit, so each is compared whenever the
        // caller left its pair empty; onRetry goes through changedInstance instead of changed.
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(isLoading) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(isError) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onRetry) ? 131072 : 65536;
        }
        // Mask 74899 selects bit 0 and the low bit of each of the six pairs. The result equals
        // 74898 only when every low bit is set (reported unchanged or static) and bit 0 is clear,
        // the one case in which the body may be skipped.
        if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // Defaults are resolved only in the executing branch; a skipped call hands the raw
            // arguments to its restart lambda instead.
            final Modifier defaultedModifier = (defaultMask & 1) != 0 ? Modifier.Companion : modifier;
            Modifier defaultedIconModifier = (defaultMask & 2) != 0 ? Modifier.Companion : iconModifier;
            final long defaultedCoinCount = (defaultMask & 4) != 0 ? 0L : coinCount;
            // The light theme background is appended after the caller's modifier chain before the
            // chain is materialized onto the row node.
            Modifier backgroundModifier = BackgroundKt.background(defaultedModifier, ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Center arrangement and vertical centering place the single child in the middle of
            // the row; 54 marks both layout arguments as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy((Arrangement.Horizontal) Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Guards that the composer's applier is an Applier before a UI node is emitted.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition at this position a node is built from the constructor;
            // afterwards the existing node is reused and only its properties are refreshed.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered copy, which avoids setting it on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            countValue = defaultedCoinCount;
            loadingValue = isLoading;
            Modifier iconModifierValue = defaultedIconModifier;
            errorValue = isError;
            // The flags are repacked for ClubCoins. The icon modifier, count, loading and error
            // pairs keep their bit positions, and 6 marks the fixed Modifier.Companion as static.
            // onRetry's pair moves twelve places, from bits 16-18 up to 28-30, the slot of
            // ClubCoins' tenth argument. Default mask 480 (32+64+128+256) lets ClubCoins choose
            // theme values for both text styles and both colors. The long count is boxed into
            // ClubCoins' Long parameter.
            ClubCoinsKt.ClubCoins_BIZd1vM(Modifier.Companion, defaultedIconModifier, countValue, loadingValue, errorValue, null, 0L, null, 0L, onRetry, restartComposer, dirty & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 12 & 0x70000000, 480);
            resultIconModifier = iconModifierValue;
            // Closes the row node opened by startReusableNode, after its single child.
            restartComposer.endNode();
            resultCoinCount = countValue;
            resultModifier = defaultedModifier;
        } else {
            // Nothing is emitted here, so the raw arguments rather than resolved defaults are kept
            // for the restart lambda.
            restartComposer.skipToGroupEnd();
            errorValue = isError;
            loadingValue = isLoading;
            resultModifier = modifier;
            resultIconModifier = iconModifier;
            resultCoinCount = coinCount;
        }
        // When a scope comes back, the lambda stores the values actually used together with the
        // original flags and mask, so a later rerun reproduces this call.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClubCoinComponentKt$$ExternalSyntheticLambda0(resultModifier, resultIconModifier, resultCoinCount, loadingValue, errorValue, onRetry, changed, defaultMask));
        }
    }

    static final Unit ClubCoinComponent$lambda$1(Modifier modifier, Modifier iconModifier, long coinCount, boolean isLoading, boolean isError, Function0 onRetry, int changed, int defaultMask, Composer composer, int restartChanged) {
        // recomputes the changed flags for the restarted call
        int updatedChanged = changed | 1;
        // Bit 0 is set to force the rerun. Then, within each pair, the low bit becomes low OR high
        // and the high bit becomes low AND high. For example, a pair reading 4 (changed) turns
        // into 2 (unchanged), while 6 (static) stays 6. Mask 0xc9249249 keeps bit 0 and the third
        // bit of each group of three.
        int lowBits = 0x12492492 & updatedChanged;
        int highBits = 0x24924924 & updatedChanged;
        ClubCoinComponent(modifier, iconModifier, coinCount, isLoading, isError, onRetry, composer, updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultMask);
        return Unit.INSTANCE;
    }
}
