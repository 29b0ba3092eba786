/*
 * Shows a centered column with a small caption above a large formatted amount. formatCurrency
 * turns amount into a pair of strings, which is kept in remembered state and rebuilt only when
 * amount is flagged as changed. The pair is rendered as one annotated string whose second part
 * uses another font size. Change flags and a defaults mask decide whether the body runs, and a
 * restart lambda repeats the call on recomposition, using the same scheme as
 * ContractRoundedSelectableItem.
 */
package com.evridor.feature.contracts.core.presentation.screens.components;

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

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.fetch.PaddingKt;
import kotlin.Pair;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import app.fetch.Updater;
import androidx.compose.runtime.State;

public final class ContractTitleAmountComponentKt {
    /**
     * amount may be null and is passed to formatCurrency as it is. Only countTitle is
     * null-checked, and only modifier has a default bit (1).
     */
    public static final void ContractTitleAmountComponent__jt2gSs(Modifier modifier, final String countTitle, final Long amount, final float amountTopPadding, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(countTitle, "");
        Composer startRestartGroup = composer.startRestartGroup(1950377700);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Field values are 16 or 32 for countTitle, 128 or 256 for amount, and 1024 or 2048 for
        // amountTopPadding. The lower value means unchanged and the higher means changed.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(countTitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(amountTopPadding) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the unchanged bit of all four fields. The body is skipped only
        // when each of those bits is set and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The pair is recomputed only on first composition or when amount's field is exactly
            // 256. Any other flag for amount keeps the pair computed earlier.
            int amountChanged = (dirty & 896) == 256 ? 1 : 0;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (amountChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // With structuralEqualityPolicy, writing a Pair that equals the current one does
                // not count as a change.
                rememberedValue = SnapshotStateKt.mutableStateOf(CurrencyUtilKt.formatCurrency(amount), SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, startRestartGroup, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the column node on insertion, otherwise reuses it. endNode after the two
            // texts closes it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth(Modifier.Companion);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            TextStyle bodySmall = materialTheme.getTypography(startRestartGroup, MaterialTheme.$stable).getBodySmall();
            // Text receives countTitle's field, moved from bits 4 to 6 down to bits 1 to 3 by the
            // shift of 3 and the mask 14. The value 48 fills the whole second field, for
            // titleModifier.
            TextKt.Text_Nvy7gAk(countTitle, titleModifier, ThemedColorKt.getSecondaryText(materialTheme.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, startRestartGroup, (dirty >> 3) & 14 | 48, 0, 131064);
            // Only the top inset is set, to amountTopPadding; start, end and bottom are 0.
            Modifier amountModifier = SizeKt.fillMaxWidth(PaddingKt.padding(Modifier.Companion, 0.0F, amountTopPadding, 0.0F, 0.0F, 13));
            startRestartGroup.startReplaceGroup(-1314680441);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // The pair's first string is appended before any style is pushed, so it keeps
            // headlineSmall's size from the Text style.
            builder.append((String) ContractTitleAmountComponent__jt2gSs$lambda$1(mutableState).first);
            // This SpanStyle sets only a font size, taken from labelLarge. It is never popped, so
            // it covers everything appended after it. For a pair (a, b), the text reads "a b",
            // with " b" at labelLarge size.
            builder.pushStyle(new SpanStyle(0L, materialTheme.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelLarge().getFontSize_XSAIIZE(), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65533, null));
            builder.append(" ");
            builder.append((String) ContractTitleAmountComponent__jt2gSs$lambda$1(mutableState).second);
            // The annotated string is rebuilt on every executing composition; only the pair is
            // remembered.
            AnnotatedString amountText = builder.toAnnotatedString();
            startRestartGroup.endReplaceGroup();
            TextStyle headlineSmall = materialTheme.getTypography(startRestartGroup, MaterialTheme.$stable).getHeadlineSmall();
            TextKt.Text_Z58ophY(amountText, amountModifier, ThemedColorKt.getPrimaryText(materialTheme.getColorScheme(startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, headlineSmall, startRestartGroup, 0, 0, 262136);
            startRestartGroup.endNode();
        } else {
            // When nothing changed, the column and both texts are left untouched.
            startRestartGroup.skipToGroupEnd();
        }
        // Only modifier is reassigned, so it is the only value that needs a separate final copy.
        final Modifier scopeModifier = modifier;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When a scope is returned, the lambda re-enters this function with the same arguments and
        // masks.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContractTitleAmountComponentKt.ContractTitleAmountComponent__jt2gSs$lambda$3(scopeModifier, countTitle, amount, amountTopPadding, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Reads the current pair from the state. Because the read happens during composition, a later
     * write to this state would recompose the scope.
     */
    private static final Pair<String, String> ContractTitleAmountComponent__jt2gSs$lambda$1(MutableState<Pair<String, String>> mutableState) {
        return (Pair) ((State) mutableState).getValue();
    }

    static final Unit ContractTitleAmountComponent__jt2gSs$lambda$3(Modifier modifier, String countTitle, Long amount, float amountTopPadding, int changed, int defaults, Composer composer, int changedFlags) {
        // Re-invokes the composable with the caller's change flags updated for recomposition
        int flags = changed | 1;
        // Applies the same field rewrite as the row component: amount's 256 becomes 128, while 128
        // and 384 stay as they are. Bit 0 is set, so the 1171 check makes the body run.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContractTitleAmountComponent__jt2gSs(modifier, countTitle, amount, amountTopPadding, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
