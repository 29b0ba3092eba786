/*
 * Draws a receipt's amount block: a centered column with a title line, then the amount with its
 * currency unit in a smaller font, then a fee line when a fee is given. ReceiptAmountInfoSection
 * records in a dirty mask which of its four parameters changed. It skips the body when none did,
 * and otherwise emits the column node and its texts. On exit it registers a
 * ReceiptAmountInfoSectionLambda as its restart scope. When Compose reruns that scope,
 * recomposeReceiptAmountInfoSection rewrites the change mask and calls the section again with the
 * captured arguments.
 */
package com.evridor.core.presentation.components.receipt.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.fetch.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptAmountInfoSectionKt {
    /**
     * $default bit 0 marks an omitted modifier and bit 1 an omitted title; amount and fee have no
     * defaults. $changed holds a force bit at bit 0, then three bits per parameter starting at bit
     * 1.
     */
    public static final void ReceiptAmountInfoSection(Modifier modifier, String title, Long amount, Long fee, Composer $composer, int $changed, int $default) {
        Composer $composer2 = $composer.startRestartGroup(-1163044910);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier gets both bits (6), so it is never compared against the previous
            // value.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // The caller gave no change information, so the composer compares the value: 4 means
            // changed, 2 means same. Title, amount and fee follow the same pattern three bits
            // higher each (32/16, 256/128, 2048/1024).
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int titleDefault = $default & 2;
        String str;
        if (titleDefault != 0) {
            $dirty |= 48;
            str = title;
        } else if (($changed & 48) == 0) {
            str = title;
            $dirty |= $composer2.changed(title) ? 32 : 16;
        } else {
            str = title;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(amount) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(fee) ? 2048 : 1024;
        }
        // 1171 keeps the "same" bit of each parameter (2, 16, 128, 1024) plus the force bit; only
        // 1170, meaning all four are the same and there is no force, lets the composer skip. E.g.
        // if amount changed, 256 replaces 128, the masked value is 1042 and the body runs.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (modifierDefault != 0) {
                // Defaults are applied only on the running path; on a skip, modifier2 and str keep
                // the passed values, and those are what the restart scope captures.
                modifier2 = Modifier.Companion;
            }
            if (titleDefault != 0) {
                str = null;
            }
            // Each Pair is read below as number text first and unit text second; the fee pair is
            // used only for a non-null, non-zero fee.
            Pair<String, String> amount2 = CurrencyUtilKt.formatCurrency(amount);
            Pair<String, String> fee2 = CurrencyUtilKt.formatCurrency(fee);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children stack from the top and are centered horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer2, 48);
            // Column layout node, emitted inline
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer2, modifier2);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Requires the composer's applier to be able to build UI nodes; otherwise
            // invalidApplier is called.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting; later passes reuse the existing node,
            // and the endNode call further down must close it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer updater = Updater.constructor_impl($composer2);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is remembered in the slot table and written to the node only when
            // inserting or when it differs from the stored value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, modifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            String stringResource;
            // A null title, whether omitted or passed as null, falls back to the amount string
            // resource. Each branch opens its own replace group with a distinct key, even the
            // empty one, so the composer can tell which branch ran on the previous pass.
            if (str == null) {
                $composer2.startReplaceGroup(1500175195);
                stringResource = StringResources_androidKt.stringResource(AppResources.StringIds.amount, $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1500174730);
                $composer2.endReplaceGroup();
                stringResource = str;
            }
            // Title line in the secondary text color with the titleMedium style.
            TextKt.Text_Nvy7gAk(stringResource, null, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium(), $composer2, 0, 0, 131066);
            Modifier amountModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
            $composer2.startReplaceGroup(1500182695);
            // Amount followed by its currency unit in a smaller font
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append((String) amount2.getFirst());
            builder.append(" ");
            long fontSize_XSAIIZE = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineSmall().getFontSize_XSAIIZE();
            FontWeight normal = FontWeight.Companion.getNormal();
            // The unit span overrides only the size (taken from headlineSmall) and the weight
            // (normal); the number keeps the Text's headlineMedium style.
            builder.pushStyle(new SpanStyle(0L, fontSize_XSAIIZE, normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null));
            builder.append((String) amount2.getSecond());
            // Closes the unit span so nothing appended afterwards inherits it.
            builder.pop();
            AnnotatedString annotatedString = builder.toAnnotatedString();
            $composer2.endReplaceGroup();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getHeadlineMedium();
            TextKt.Text_Z58ophY(annotatedString, amountModifier, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, headlineMedium, $composer2, 48, 24576, 245752);
            // A null fee draws no fee line at all; the empty group in the else branch keeps the
            // group structure matched when fee switches between null and non-null.
            if (fee != null) {
                $composer2.startReplaceGroup(-738451259);
                Modifier feeModifier = PaddingKt.padding(Modifier.Companion, 0.0F, Dp.constructor_impl(8.0F), 0.0F, 0.0F, 13);
                $composer2.startReplaceGroup(1500202015);
                AnnotatedString.Builder feeBuilder = new AnnotatedString.Builder(0, 1, null);
                long feeFontSize = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleSmall().getFontSize_XSAIIZE();
                FontWeight feeWeight = FontWeight.Companion.getNormal();
                SpanStyle style = new SpanStyle(0L, feeFontSize, feeWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65529, null);
                // The small span opens before the fee title, so the title is drawn in the small
                // style.
                feeBuilder.pushStyle(style);
                int feeTitleId;
                // Zero selects the transfer_fee title followed by the free label; any other value
                // selects max_transfer_fee followed by the formatted fee. E.g. fee 500 gives the
                // title, a space, then the fee pair's number and unit.
                if (fee.longValue() == 0L) {
                    $composer2.startReplaceGroup(2125655108);
                    feeTitleId = AppResources.StringIds.transfer_fee;
                } else {
                    $composer2.startReplaceGroup(2125656648);
                    feeTitleId = AppResources.StringIds.max_transfer_fee;
                }
                String feeTitle = StringResources_androidKt.stringResource(feeTitleId, $composer2, 0);
                $composer2.endReplaceGroup();
                feeBuilder.append(feeTitle);
                feeBuilder.append(" ");
                if (fee.longValue() == 0L) {
                    $composer2.startReplaceGroup(1470957289);
                    feeBuilder.append(StringResources_androidKt.stringResource(AppResources.StringIds.free, $composer2, 0));
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.startReplaceGroup(1471030046);
                    $composer2.endReplaceGroup();
                    // Fee amount in the regular size, its unit in the small style
                    feeBuilder.pop();
                    feeBuilder.append((String) fee2.getFirst());
                    feeBuilder.append(" ");
                    // The same SpanStyle object is reused, so the unit matches the fee title's
                    // size and weight.
                    feeBuilder.pushStyle(style);
                    feeBuilder.append((String) fee2.getSecond());
                    feeBuilder.pop();
                }
                AnnotatedString feeString = feeBuilder.toAnnotatedString();
                $composer2.endReplaceGroup();
                TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getTitleMedium();
                // Fee line in the secondary color; text outside the small spans, such as the fee
                // number, takes titleMedium.
                TextKt.Text_Z58ophY(feeString, feeModifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, titleMedium, $composer2, 48, 24576, 245752);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-737552538);
                $composer2.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode; the two calls must stay paired.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null result means nothing read in this body can trigger a rerun; otherwise the lambda
        // captures the current arguments so Compose can rerun just this function.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReceiptAmountInfoSectionLambda(modifier2, str, amount, fee, $changed, $default));
        }
    }

    /**
     * Entry point for the restart scope: reruns ReceiptAmountInfoSection with the stored arguments
     * after rewriting the change mask.
     */
    static final Unit recomposeReceiptAmountInfoSection(Modifier modifier, String title, Long amount, Long fee, int $changed, int $default, Composer $composer, int force) {
        // Forces recomposition and converts the stored change flags for the restarted call
        int changed = $changed | 1;
        // In each three-bit parameter group, lowBits holds the "same" bit (2, 16, ...) and
        // highBits the "changed" bit (4, 32, ...).
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // Bit 0 and the third bit of each group are kept. The low bit is set if either bit was
        // set, and the high bit stays only if both were set. So "changed" becomes "same", and
        // both-bits values such as 6 stay unchanged. E.g. $changed 32 gives changed 33, highBits
        // 32, lowBits 0, and the new mask is 1 | 16 = 17.
        ReceiptAmountInfoSection(modifier, title, amount, fee, $composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, $default);
        return Unit.INSTANCE;
    }
}
