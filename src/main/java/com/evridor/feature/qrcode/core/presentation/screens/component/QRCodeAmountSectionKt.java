/*
 * Draws a 40dp pill-shaped row showing a formatted amount and its currency label, with an optional
 * 20dp trash icon that runs a callback when tapped. QRCodeAmountSection reads the changed and
 * defaults bit masks to work out whether its inputs differ from the last composition, and may skip
 * its body when they do not. When the body runs, it builds an outer row node holding the icon and
 * an inner row holding the two texts. On exit it registers a lambda that calls
 * invokeQRCodeAmountSection, which rewrites the flags and re-enters QRCodeAmountSection.
 */
package com.evridor.feature.qrcode.core.presentation.screens.component;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import kotlin.Pair;
import app.fetch.QrCodeResourceIds;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class QRCodeAmountSectionKt {
    /**
     * changed packs three bits per parameter after a force bit at bit 0: modifier in bits 1-3,
     * amount in 4-6, showDeleteButton in 7-9 and onDeleteClick in 10-12. Within a slot, 2 means
     * same, 4 different, 6 static and 0 unknown. In defaults, the value 4 selects
     * showDeleteButton's default and 8 selects onDeleteClick's.
     */
    public static final void QRCodeAmountSection(Modifier modifier, long amount, boolean showDeleteButton, Function0<Unit> onDeleteClick, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        boolean showDelete;
        Function0<Unit> onDelete;
        int defaultMask;
        // The group key opened here is closed by endRestartGroup at the end, and every path,
        // skipping or not, reaches that call.
        Composer scopedComposer = composer.startRestartGroup(1062967477);
        // The modifier is compared here only when the caller left its slot unknown, with both bits
        // of mask 6 clear. Otherwise the caller's verdict is kept.
        if ((changed & 6) == 0) {
            dirty = (scopedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for amount, compared as a long: 32 if it differs, 16 if not.
        if ((changed & 48) == 0) {
            dirty |= scopedComposer.changed(amount) ? 32 : 16;
        }
        // A defaulted showDeleteButton is marked static (384), so it never counts as changed. Its
        // real value is chosen inside the executing branch.
        if ((defaults & 4) != 0) {
            modifier2 = modifier;
            dirty |= 384;
            showDelete = showDeleteButton;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            showDelete = showDeleteButton;
            dirty |= scopedComposer.changed(showDelete) ? 256 : 128;
        } else {
            showDelete = showDeleteButton;
            modifier2 = modifier;
        }
        // A defaulted onDeleteClick is likewise marked static (3072).
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            defaultMask = defaults;
            onDelete = onDeleteClick;
        } else {
            defaultMask = defaults;
            onDelete = onDeleteClick;
            // changedInstance compares the lambda by identity, so a fresh lambda object on each
            // call counts as different (2048).
            if ((changed & 3072) == 0) {
                dirty |= scopedComposer.changedInstance(onDelete) ? 2048 : 1024;
            }
        }
        int showDeleteDefault = defaultMask & 4;
        // 1171 keeps the force bit and each slot's "same" bit. The body may be skipped only when
        // the result is exactly 1170, for example dirty 2|16|128|1024 with bit 0 clear.
        if (scopedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Defaults are applied only in the executing branch, so a skipped call leaves the
            // previously composed output untouched.
            if (showDeleteDefault != 0) {
                showDelete = false;
            }
            if ((defaultMask & 8) != 0) {
                // The no-op default is stored in the slot table on first composition and read back
                // afterwards, so every recomposition sees the same instance.
                Object remembered = scopedComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0<Unit>) () -> Unit.INSTANCE;
                    scopedComposer.updateRememberedValue(remembered);
                }
                onDelete = (Function0) remembered;
            }
            // The pair's first element is shown as the amount text and its second as the currency
            // label.
            Pair formattedAmount = CurrencyUtilKt.formatCurrency(amount);
            // The order of the chain matters. The height is 40dp, then the clip to a 25dp rounded
            // shape cuts the later background, then a 1dp divider-coloured border uses the same
            // shape, then the background, then 8dp horizontal padding inside. The trailing 2
            // leaves vertical padding at its default.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(BorderKt.border(ClipKt.clip(SizeKt.height(modifier2, Dp.constructor_impl((float) 40)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl((float) 25))), Dp.constructor_impl((float) 1), ThemedColorKt.getDivider2(MaterialTheme.INSTANCE.getColorScheme(scopedComposer, MaterialTheme.$stable), scopedComposer, 0), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl((float) 25))), ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(scopedComposer, MaterialTheme.$stable), scopedComposer, 0)), Dp.constructor_impl((float) 8), 0.0f, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, scopedComposer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
            CompositionLocalMap localMap = scopedComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Modifier materialized = ComposedModifierKt.materializeModifier(scopedComposer, rowModifier);
            // Fails before any node is created if the applier has the wrong type.
            if (!(scopedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopedComposer.startReusableNode();
            // Creates the outer row node on first composition and reuses the existing one on
            // recomposition.
            if (scopedComposer.getInserting()) {
                scopedComposer.createNode(constructor);
            } else {
                scopedComposer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(scopedComposer);
            Updater.set_impl(nodeComposer, rowPolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the hash differs
            // from the one remembered.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(keyHash));
                nodeComposer.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materialized, companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            if (showDelete) {
                // Each branch opens a replace group with its own key, so flipping showDelete swaps
                // the whole group instead of misaligning the slots that follow.
                scopedComposer.startReplaceGroup(1768944977);
                // Builds a 20dp tap target tagged delete_qr_amount_button. A tap runs onDelete,
                // which is the remembered no-op when the caller passed none.
                Modifier deleteModifier = ClickableKt.clickable(ContentDescModifierKt.contentDesc(SizeKt.size(Modifier.Companion, Dp.constructor_impl((float) 20)), "delete_qr_amount_button", true), false, onDelete, 7);
                // The icon is given a null content description and Unspecified as its tint
                // argument.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.red_trash, scopedComposer, 0), (String) null, deleteModifier, Color.Companion.getUnspecified_0d7_KjU(), scopedComposer, 3120, 0);
                scopedComposer.endReplaceGroup();
            } else {
                scopedComposer.startReplaceGroup(1769244809);
                scopedComposer.endReplaceGroup();
            }
            // The inner row has 4dp start and end padding, and mask 10 leaves top and bottom at
            // their defaults. Its children are centred horizontally and aligned to the top.
            Modifier textRowModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl((float) 4), 0.0f, Dp.constructor_impl((float) 4), 0.0f, 10);
            Arrangement.Horizontal textArrangement = (Arrangement.Horizontal) Arrangement.INSTANCE.getCenter();
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(textArrangement, top, scopedComposer, 6);
            int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(scopedComposer, 0);
            CompositionLocalMap textLocalMap = scopedComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(scopedComposer, textRowModifier);
            if (!(scopedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            scopedComposer.startReusableNode();
            if (scopedComposer.getInserting()) {
                scopedComposer.createNode(constructor2);
            } else {
                scopedComposer.useNode();
            }
            Composer textNodeComposer = Updater.constructor_impl(scopedComposer);
            Updater.set_impl(textNodeComposer, textRowPolicy, companion.getSetMeasurePolicy());
            Updater.set_impl(textNodeComposer, textLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (textNodeComposer.getInserting() || !Intrinsics.areEqual(textNodeComposer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                textNodeComposer.updateRememberedValue(Integer.valueOf(textKeyHash));
                textNodeComposer.apply(Integer.valueOf(textKeyHash), setCompositeKeyHash2);
            }
            Updater.set_impl(textNodeComposer, textMaterialized, companion.getSetModifier());
            RowScope textRowScope = (RowScope) RowScopeInstance.INSTANCE;
            String amountText = (String) formattedAmount.getFirst();
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(scopedComposer, MaterialTheme.$stable).getTitleLarge();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(scopedComposer, MaterialTheme.$stable), scopedComposer, 0);
            int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            FontWeight light = FontWeight.Companion.getLight();
            // The amount uses titleLarge at light weight in the primary text colour, on one line,
            // with an ellipsis when it is too long.
            TextKt.Text_Nvy7gAk(amountText, null, primaryText, null, 0L, null, light, null, 0L, null, null, 0L, ellipsis_gIe3tQ8, false, 1, 0, null, titleLarge, scopedComposer, 1572864, 24960, 110522);
            // Puts a 2dp gap between the amount and the currency label.
            SpacerKt.Spacer(SizeKt.width(Modifier.Companion, Dp.constructor_impl((float) 2)), scopedComposer, 0);
            Object currency = formattedAmount.getSecond();
            // Appends a trailing space, so a second element C gives the label "C ". A null second
            // element renders as "null ".
            StringBuilder sb = new StringBuilder();
            sb.append(currency);
            sb.append(" ");
            String currencyText = sb.toString();
            TextStyle titleLarge2 = MaterialTheme.INSTANCE.getTypography(scopedComposer, MaterialTheme.$stable).getTitleLarge();
            long primaryText2 = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(scopedComposer, MaterialTheme.$stable), scopedComposer, 0);
            int ellipsis_gIe3tQ82 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            FontWeight bold = FontWeight.Companion.getBold();
            // Same style as the amount text but bold.
            TextKt.Text_Nvy7gAk(currencyText, null, primaryText2, null, 0L, null, bold, null, 0L, null, null, 0L, ellipsis_gIe3tQ82, false, 1, 0, null, titleLarge2, scopedComposer, 1572864, 24960, 110522);
            // Closes the inner row first and then the outer one, mirroring the order in which they
            // were started.
            scopedComposer.endNode();
            scopedComposer.endNode();
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            scopedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = scopedComposer.endRestartGroup();
        // endRestartGroup returns null when this group needs no restart hook. Otherwise the lambda
        // captures showDelete and onDelete after defaulting, together with the original changed
        // and defaults masks.
        if (scope != null) {
            scope.updateScope(new QRCodeAmountSectionKt$$ExternalSyntheticLambda1(modifier, amount, showDelete, onDelete, changed, defaults));
        }
    }

    /**
     * Re-entry point for the restart lambda: it calls QRCodeAmountSection with the captured
     * arguments and the given composer, then returns Unit.
     */
    static final Unit invokeQRCodeAmountSection(Modifier modifier, long amount, boolean showDeleteButton, Function0 onDeleteClick, int changed, int defaults, Composer composer, int force) {
        // Rebuilds the changed flags for the recomposition call
        int updated = changed | 1;
        // lowBits picks the "same" bit of each three-bit slot, and highBits picks the "different"
        // bit.
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // With the force bit set, each slot maps same to same, different to same, static to static
        // and unknown to unknown. For example, changed 4 gives updated 5, lowBits 0 and highBits
        // 4, so the flags become 1 | 2 = 3.
        QRCodeAmountSection(modifier, amount, showDeleteButton, onDeleteClick, composer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
