/*
 * Draws one transaction card as a Compose layout: a header row with a status badge, the formatted
 * amount, the title and a logo, and under it a balance row.
 * DigitalTransactionListWidgetWithBalance_upBTbn8 compares each argument with the previous
 * composition through per-parameter bit fields. When nothing relevant changed it skips the body;
 * otherwise it caches the formatted amount, balance and click lambda in remembered slots and then
 * emits nested Column and Row nodes. At the end of the group it hands a
 * DigitalTransactionListWidgetUpdater to the restart scope, which later calls
 * recomposeDigitalTransactionListWidgetWithBalance to rerun the same call as a forced run. The
 * composer matches remembered values, replace groups and node starts and ends by position, so
 * their order must stay fixed between runs.
 */
package com.evridor.feature.smarttransfer.common.presentation.components;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus;
import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import kotlin.Pair;
import com.evridor.wepod.R;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Static holder for the card composable and its restart entry point; it keeps no state of its own,
 * so everything kept between frames lives in the composer's slots.
 */
public final class DigitalTransactionListItemWidgetWithBalanceKt {
    /**
     * title, balanceText and onClick are required; the others may be omitted through defaultMask,
     * where bit 0 stands for modifier and bit 1 for logoUrl, up to bit 12 for description (a mask
     * of 64, for example, leaves balance null). changed and changed1 carry what the caller already
     * knows about each argument: a leading force bit, then three bits per parameter. changed holds
     * the first ten parameters and changed1 the rest, starting with isIncoming.
     */
    public static final void DigitalTransactionListWidgetWithBalance_upBTbn8(Modifier modifier, String logoUrl,
            Painter logoPainter, Painter placeholderPainter, float iconSize, long amount, Long balance, String title,
            String balanceText, Function0<Unit> onClick, boolean isIncoming, ReceiptStatus status, String description,
            Composer composer, int changed, int changed1, int defaultMask) {
        // Each of these three checks throws at once on null, before any group is opened.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(balanceText, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // Opens the restart group for this call; its key must stay paired with endRestartGroup
        // below so the composer can find and rerun this call on its own.
        Composer startRestartGroup = composer.startRestartGroup(-500424254);
        // A defaulted argument is marked static (both low state bits set, 6 for modifier) because
        // it cannot differ from the last run. Otherwise, unless the caller already supplied a
        // state, the composer compares the value and sets 4 for different or 2 for same inside
        // that parameter's three-bit slot.
        int modifierDefault = defaultMask & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // logoUrl occupies bits 4 to 6, so 48 marks it static, 32 different and 16 same.
        int logoUrlDefault = defaultMask & 2;
        if (logoUrlDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(logoUrl) ? 32 : 16;
        }
        int logoPainterDefault = defaultMask & 4;
        if (logoPainterDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // The slot's top bit (512 for logoPainter) chooses changedInstance, an identity
            // comparison, over changed, an equality comparison.
            dirty |= ((changed & 512) == 0 ? startRestartGroup.changed(logoPainter) : startRestartGroup.changedInstance(logoPainter)) ? 256 : 128;
        }
        int placeholderPainterDefault = defaultMask & 8;
        if (placeholderPainterDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? startRestartGroup.changed(placeholderPainter) : startRestartGroup.changedInstance(placeholderPainter)) ? 2048 : 1024;
        }
        int iconSizeDefault = defaultMask & 16;
        if (iconSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(iconSize) ? 16384 : 8192;
        }
        // amount, title, balanceText and onClick have no default, so only the caller's bits or a
        // comparison decide their state; amount's slot is bits 16 to 18.
        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 131072 : 65536;
        }
        int balanceDefault = defaultMask & 64;
        if (balanceDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(balance) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= startRestartGroup.changed(title) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= startRestartGroup.changed(balanceText) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 restarts the slot numbering: isIncoming uses bits 1 to 3 and status uses bits 4
        // to 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(isIncoming) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int statusDefault = defaultMask & 2048;
        if (statusDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            // status is compared by ordinal, with null mapped to -1, so switching from PENDING to
            // null counts as a change.
            int statusOrdinal = status == null ? -1 : status.ordinal();
            dirty1 |= startRestartGroup.changed(statusOrdinal) ? 32 : 16;
        }
        Modifier resolvedModifier;
        String resolvedLogoUrl;
        Painter resolvedLogoPainter;
        Painter resolvedPlaceholderPainter;
        Long resolvedBalance;
        ReceiptStatus resolvedStatus;
        String resolvedDescription;
        // The body runs unless the force bit is clear and every tracked slot has its low state bit
        // set, meaning same or static. Mask 306783379 picks bit 0 plus the low bit of each of the
        // ten slots in dirty, and 19 does the same for isIncoming and status in dirty1. Example:
        // if only amount came back as different, its slot holds 131072, bit 16 is clear, the
        // masked value differs from 306783378, and the card is redrawn.
        if (startRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            // Each defaulted argument is replaced with its default: an empty Modifier, a null logo
            // and null painters, a null balance and description, and a 30 dp icon size.
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            resolvedLogoUrl = logoUrlDefault != 0 ? null : logoUrl;
            resolvedLogoPainter = logoPainterDefault != 0 ? null : logoPainter;
            resolvedPlaceholderPainter = placeholderPainterDefault != 0 ? null : placeholderPainter;
            iconSize = iconSizeDefault != 0 ? Dp.constructor_impl(30.0F) : iconSize;
            resolvedBalance = balanceDefault != 0 ? null : balance;
            // An omitted status becomes SUCCESS, while an explicit null is kept and handled as its
            // own case below.
            resolvedStatus = statusDefault != 0 ? ReceiptStatus.SUCCESS : status;
            resolvedDescription = (defaultMask & 4096) != 0 ? null : description;
            // The formatted amount is recomputed only when amount's slot reads exactly different
            // with its top bit clear (131072 within mask 458752), or on the first run while the
            // slot is still empty. Otherwise the cached Pair is reused.
            boolean amountChanged = (dirty & 458752) == 131072;
            // Remembered slots are read in sequence, so the amount, balance and click-lambda
            // caches must keep this order across runs.
            Object rememberedAmount = startRestartGroup.rememberedValue();
            if (amountChanged || rememberedAmount == Composer.Companion.getEmpty()) {
                // amount is a primitive, so unlike balance it never reaches formatCurrency as
                // null.
                rememberedAmount = CurrencyUtilKt.formatCurrency(amount);
                startRestartGroup.updateRememberedValue(rememberedAmount);
            }
            Pair amountParts = (Pair) rememberedAmount;
            // The same test applies to balance at bits 19 to 21 (1048576 within 3670016);
            // formatCurrency receives the Long as it is, null included.
            boolean balanceChanged = (dirty & 3670016) == 1048576;
            Object rememberedBalance = startRestartGroup.rememberedValue();
            if (balanceChanged || rememberedBalance == Composer.Companion.getEmpty()) {
                rememberedBalance = CurrencyUtilKt.formatCurrency(resolvedBalance);
                startRestartGroup.updateRememberedValue(rememberedBalance);
            }
            Pair balanceParts = (Pair) rememberedBalance;
            // Null, FAILURE and incoming SUCCESS use the theme's primary text color, outgoing
            // SUCCESS uses red, and PENDING uses orange. Each branch opens its own replace group
            // with a distinct key, so theme reads in one branch don't shift the slots of another.
            long amountColor;
            // A null status here can only come from an explicit null argument, since an omitted
            // one was already replaced with SUCCESS.
            if (resolvedStatus == null) {
                startRestartGroup.startReplaceGroup(128656077);
                amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                switch (resolvedStatus) {
                    case SUCCESS:
                        startRestartGroup.startReplaceGroup(128649411);
                        if (isIncoming) {
                            startRestartGroup.startReplaceGroup(128650701);
                            amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                                    startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                        } else {
                            // The empty replace group keeps the group structure alike in both
                            // branches, while the red comes from a plain getter that needs no
                            // composer.
                            startRestartGroup.startReplaceGroup(128651240);
                            startRestartGroup.endReplaceGroup();
                            amountColor = ColorKt.getRed014();
                        }
                        startRestartGroup.endReplaceGroup();
                        break;
                    case FAILURE:
                        startRestartGroup.startReplaceGroup(128653229);
                        amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                                startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                    case PENDING:
                        startRestartGroup.startReplaceGroup(128654539);
                        startRestartGroup.endReplaceGroup();
                        amountColor = ColorKt.getOrange010();
                        break;
                    default:
                        startRestartGroup.startReplaceGroup(128647990);
                        startRestartGroup.endReplaceGroup();
                        // A status outside the three handled constants throws, since no color is
                        // defined for it.
                        throw new NoWhenBranchMatchedException();
                }
            }
            // The card modifier is applied inside out: full width, 16 dp start and end padding and
            // 16 dp bottom padding, then the 12 dp rounded clip and the light background. The
            // padding therefore acts as outer spacing and the background covers only the inset
            // area. contentDesc then tags the card with a fixed identifier.
            Modifier itemModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(
                    PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(resolvedModifier),
                    Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(16.0F), 7),
                    RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0)), "digital_transaction_item", true);
            // The click wrapper is rebuilt only when onClick's slot reads different (536870912
            // within 1879048192) or on the first run. Otherwise the same lambda instance goes to
            // clickable and the modifier stays equal.
            boolean onClickChanged = (dirty & 1879048192) == 536870912;
            Object rememberedOnClick = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                rememberedOnClick = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedOnClick);
            }
            // clickable comes after the clip, so whatever it draws on press is clipped to the
            // rounded shape.
            Modifier clickableModifier = ClickableKt.clickable(itemModifier, false, (Function0) rememberedOnClick, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer Column stacks the header row above the balance row, centered horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                    startRestartGroup, 54);
            // Each layout node below follows the same emission steps. It reads the composite key
            // hash and locals and materializes the modifier. It then creates a new node on first
            // insertion or reuses the existing one, and pushes the measure policy, locals, key
            // hash and modifier into it. Each startReusableNode needs a matching endNode later, in
            // nesting order.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Stops with an error instead of building nodes if the composer's applier is not an
            // Applier.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // Updater wraps the same composer; set_impl writes a value into the node only when it
            // differs from the value stored for it.
            Composer updater = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a node update when nothing moved.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Header row spacing is 8 dp top and bottom, then 12 dp start and end; its children
            // are centered vertically and placed from the start.
            Modifier headerRowModifier = PaddingKt.padding(PaddingKt.padding(Modifier.Companion, 0.0F,
                    Dp.constructor_impl(8.0F), 1), Dp.constructor_impl(12.0F), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement1 = Arrangement.INSTANCE;
            MeasurePolicy policy1 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    startRestartGroup, 48);
            int compositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap1 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier1 = ComposedModifierKt.materializeModifier(startRestartGroup, headerRowModifier);
            Function0<ComposeUiNode> constructor1 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor1);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater1 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater1, policy1, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater1, localMap1, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), Integer.valueOf(compositeKeyHash1))) {
                updater1.updateRememberedValue(Integer.valueOf(compositeKeyHash1));
                updater1.apply(Integer.valueOf(compositeKeyHash1), setCompositeKeyHash1);
            }
            Updater.set_impl(updater1, materializedModifier1, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // SUCCESS shows the arrow icon on a matching translucent square, tinted green for
            // incoming or red for outgoing; every other status, null included, takes the else
            // branch.
            if (resolvedStatus == ReceiptStatus.SUCCESS) {
                startRestartGroup.startReplaceGroup(-1553439929);
                // Incoming transfers show the arrow turned downwards
                Modifier statusIconModifier = RotateKt.rotate(PaddingKt.padding(BackgroundKt.background(
                        ClipKt.clip(SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F,
                        Dp.constructor_impl(10.0F), 0.0F, 11), Dp.constructor_impl(26.0F)),
                        RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(6.0F))),
                        isIncoming ? ColorKt.getGreenTransparent011() : ColorKt.getRedTransparent008()), 0.0F,
                        Dp.constructor_impl(6.0F), 1), isIncoming ? 180.0F : 0.0F);
                // The badge modifier above builds up as 10 dp end padding, a 26 dp square, a 6 dp
                // rounded clip, the background, then 6 dp top and bottom padding inside it. The
                // arrow is therefore smaller than its square, and rotate turns the whole badge.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_top,
                        startRestartGroup, 0), null, statusIconModifier,
                        isIncoming ? ColorKt.getGreen000() : ColorKt.getRed014(), startRestartGroup,
                        0 | 48, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                // FAILURE picks the cancel icon on a gray square; PENDING and null both get the
                // clock icon on an orange square. The tint is unspecified so the drawables keep
                // their own colors, and the inner vertical padding here is 5 dp against 6 dp for
                // the arrow.
                startRestartGroup.startReplaceGroup(-1552939434);
                Modifier statusIconModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(
                        SizeKt.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(10.0F),
                        0.0F, 11), Dp.constructor_impl(26.0F)),
                        RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(6.0F))),
                        resolvedStatus == ReceiptStatus.FAILURE ? ColorKt.getGrayTransparent003()
                        : ColorKt.getOrangeTransparent007()), 0.0F, Dp.constructor_impl(5.0F), 1);
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(resolvedStatus
                        == ReceiptStatus.FAILURE ? R.drawable.ic_cancel_transaction_report : R.drawable.ic_time_clock,
                        startRestartGroup, 0), null, statusIconModifier, Color.Companion.getUnspecified_0d7_KjU(),
                        startRestartGroup, 0 | 3120, 0);
                startRestartGroup.endReplaceGroup();
            }
            // The amount column and the title column each take weight 1 with fill, so they split
            // equally whatever width the badge and logo leave.
            Modifier amountColumnModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Centers the amount row vertically within its column and aligns it to the start.
            MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getStart(), startRestartGroup, 6);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, amountColumnModifier);
            Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater2, policy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updater2, materializedModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope1 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Inner row that places the number and its unit side by side, top aligned.
            Modifier amountRowModifier = Modifier.Companion;
            Arrangement arrangement3 = Arrangement.INSTANCE;
            MeasurePolicy policy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, amountRowModifier);
            Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor3);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater3 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater3, policy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                updater3.updateRememberedValue(Integer.valueOf(compositeKeyHash3));
                updater3.apply(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(updater3, materializedModifier3, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope1 = (RowScope) RowScopeInstance.INSTANCE;
            // The Pair's first part is drawn in light weight and the second in bold, both in the
            // amount color and the large title style, each set to ellipsize.
            String amountValue = (String) amountParts.getFirst();
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(amountValue, null, amountColor, null, 0L, null, FontWeight.Companion.getLight(), null,
                    0L, null, null, 0L, ellipsis, false, 1, 0, null, titleLarge, startRestartGroup, 1572864, 24960,
                    110522);
            String amountCurrencyText = amountParts.getSecond() + " ";
            TextStyle titleLarge1 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            int ellipsis1 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(amountCurrencyText, null, amountColor, null, 0L, null, FontWeight.Companion.getBold(),
                    null, 0L, null, null, 0L, ellipsis1, false, 1, 0, null, titleLarge1, startRestartGroup, 1572864,
                    24960, 110522);
            // Closes the amount row and then the amount column; the header row stays open.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // The title column pushes its content to the bottom and aligns it to the end, so the
            // title sits opposite the amount.
            Modifier titleColumnModifier = rowScope.weight(Modifier.Companion, 1.0F, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement4 = Arrangement.INSTANCE;
            MeasurePolicy policy4 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), end,
                    startRestartGroup, 48);
            int compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, titleColumnModifier);
            Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor4);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater4 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater4, policy4, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater4, localMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
                updater4.updateRememberedValue(Integer.valueOf(compositeKeyHash4));
                updater4.apply(Integer.valueOf(compositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.set_impl(updater4, materializedModifier4, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TextStyle titleLarge2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            // dirty >> 21 & 14 moves title's slot from bits 22 to 24 down to bits 1 to 3, the
            // first-parameter slot of Text, so Text can skip its own comparison when title is
            // known to be unchanged.
            TextKt.Text_Nvy7gAk(title, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, FontWeight.Companion.getNormal(),
                    null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null,
                    titleLarge2, startRestartGroup, dirty >> 21 & 14 | 1572864, 24960, 110522);
            // Closes the title column; the logo that follows is still a child of the header row.
            startRestartGroup.endNode();
            // A non-null placeholder painter takes precedence over logoUrl and logoPainter, and
            // the circular loader runs only when it is null. dirty >> 9 & 14 forwards the
            // placeholder's slot, bits 10 to 12, as Icon's first slot.
            if (resolvedPlaceholderPainter != null) {
                startRestartGroup.startReplaceGroup(-1551361162);
                IconKt.Icon_ww6aTOc(resolvedPlaceholderPainter, null,
                        SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F,
                        0.0F, 14), iconSize), Color.Companion.getUnspecified_0d7_KjU(), startRestartGroup,
                        0 | 3120 | dirty >> 9 & 14, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1551122245);
                // The logo keeps 8 dp of start spacing and is a square of iconSize, 30 dp by
                // default.
                Modifier logoModifier = SizeKt.size(PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(8.0F),
                        0.0F, 0.0F, 0.0F, 14), iconSize);
                // Uses the card's own light background color for the circle.
                long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                        startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                float strokeWidth = Dp.constructor_impl(1.0F);
                long logoStroke = ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0);
                // Draws a circular image with a 1 dp stroke in the theme's logo stroke color and 4
                // dp of inner padding. The flags pass logoUrl's slot unchanged: dirty & 112 covers
                // bits 4 to 6, which is also the second-parameter slot. They shift logoPainter's
                // slot from bits 7 to 9 up to bits 10 to 12 with dirty << 3 & 7168, matching its
                // fourth position.
                CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(logoModifier, resolvedLogoUrl, backgroundLight,
                        resolvedLogoPainter, true, PaddingKt.PaddingValues(Dp.constructor_impl(0.0F)), null, 0.0F,
                        strokeWidth, logoStroke, PaddingKt.PaddingValues(Dp.constructor_impl(4.0F)), startRestartGroup,
                        0 << 9 | (dirty & 112 | 100884480) | dirty << 3 & 7168, 6, 192);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the header row; the balance row below is the outer column's second child.
            startRestartGroup.endNode();
            // The balance row is full width with 12 dp start and end padding and 8 dp bottom
            // padding, and it centers its children horizontally.
            Modifier balanceRowModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion),
                    Dp.constructor_impl(12.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 7);
            Arrangement arrangement5 = Arrangement.INSTANCE;
            MeasurePolicy policy5 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getTop(), startRestartGroup, 6);
            int compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier5 = ComposedModifierKt.materializeModifier(startRestartGroup, balanceRowModifier);
            Function0<ComposeUiNode> constructor5 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor5);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater5 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater5, policy5, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater5, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(compositeKeyHash5))) {
                updater5.updateRememberedValue(Integer.valueOf(compositeKeyHash5));
                updater5.apply(Integer.valueOf(compositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.set_impl(updater5, materializedModifier5, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope2 = (RowScope) RowScopeInstance.INSTANCE;
            // Groups the balance number, its unit and the fixed label, so the balance row centers
            // them as one block beside balanceText.
            Modifier balanceValueRowModifier = Modifier.Companion;
            Arrangement arrangement6 = Arrangement.INSTANCE;
            MeasurePolicy policy6 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), startRestartGroup, 0);
            int compositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap6 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier6 = ComposedModifierKt.materializeModifier(startRestartGroup,
                    balanceValueRowModifier);
            Function0<ComposeUiNode> constructor6 = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor6);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater6 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updater6, policy6, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater6, localMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash6 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), Integer.valueOf(compositeKeyHash6))) {
                updater6.updateRememberedValue(Integer.valueOf(compositeKeyHash6));
                updater6.apply(Integer.valueOf(compositeKeyHash6), setCompositeKeyHash6);
            }
            Updater.set_impl(updater6, materializedModifier6, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope3 = (RowScope) RowScopeInstance.INSTANCE;
            // The balance parts use the small label style in gray: the number in light weight, the
            // unit in bold.
            String balanceValue = (String) balanceParts.getFirst();
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getLabelSmall();
            long gray000 = ColorKt.getGray000();
            int ellipsis2 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(balanceValue, null, gray000, null, 0L, null, FontWeight.Companion.getLight(), null, 0L,
                    null, null, 0L, ellipsis2, false, 1, 0, null, labelSmall, startRestartGroup, 1572864, 24960,
                    110522);
            String balanceCurrencyText;
            // With no balance the unit is replaced by a dash, but the first part of whatever
            // formatCurrency returned for null is still drawn before it.
            if (resolvedBalance != null) {
                balanceCurrencyText = balanceParts.getSecond() + " ";
            } else {
                balanceCurrencyText = "-";
            }
            TextStyle labelSmall1 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getLabelSmall();
            long gray0001 = ColorKt.getGray000();
            int ellipsis3 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(balanceCurrencyText, null, gray0001, null, 0L, null, FontWeight.Companion.getBold(),
                    null, 0L, null, null, 0L, ellipsis3, false, 1, 0, null, labelSmall1, startRestartGroup, 1572864,
                    24960, 110522);
            TextStyle labelSmall2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getLabelSmall();
            long gray0002 = ColorKt.getGray000();
            int ellipsis4 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // Fixed label text, drawn last in the inner row; its flags differ from the other texts
            // only in marking the literal text as static (the added 6).
            TextKt.Text_Nvy7gAk("مانده: ", null, gray0002, null, 0L, null, FontWeight.Companion.getLight(), null, 0L,
                    null, null, 0L, ellipsis4, false, 1, 0, null, labelSmall2, startRestartGroup, 1572870, 24960,
                    110522);
            // Ends the inner balance row.
            startRestartGroup.endNode();
            // Apart from color and style, balanceText is left to the text function's defaults;
            // dirty >> 24 & 14 forwards balanceText's slot from bits 25 to 27.
            TextKt.Text_Nvy7gAk(balanceText, null, ColorKt.getGray000(), null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getLabelSmall(),
                    startRestartGroup, dirty >> 24 & 14, 0, 131066);
            // Closes the balance row and then the outer column, matching the two startReusableNode
            // calls still open.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // When skipped, the composer keeps the previous output. The resolved values fall back
            // to the raw arguments, so the restart lambda below receives exactly what this call
            // received, and defaultMask still marks which ones to default.
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedLogoUrl = logoUrl;
            resolvedLogoPainter = logoPainter;
            resolvedPlaceholderPainter = placeholderPainter;
            resolvedBalance = balance;
            resolvedStatus = status;
            resolvedDescription = description;
        }
        // endRestartGroup returns null when the group needs no restart scope; otherwise the
        // updater captures this call's arguments and flags so the scope can replay it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DigitalTransactionListWidgetUpdater(resolvedModifier, resolvedLogoUrl,
                    resolvedLogoPainter, resolvedPlaceholderPainter, iconSize, amount, resolvedBalance, title,
                    balanceText, onClick, isIncoming, resolvedStatus, resolvedDescription, changed, changed1,
                    defaultMask));
        }
    }

    /**
     * Restart entry used by DigitalTransactionListWidgetUpdater; it replays the call with the
     * captured arguments and turns the stored flags into a forced run.
     */
    static final Unit recomposeDigitalTransactionListWidgetWithBalance(Modifier modifier, String logoUrl,
            Painter logoPainter, Painter placeholderPainter, float iconSize, long amount, Long balance, String title,
            String balanceText, Function0 onClick, boolean isIncoming, ReceiptStatus status, String description,
            int changed, int changed1, int defaultMask, Composer composer, int force) {
        // Marks the call as forced and moves each parameter's "same" bits into "static" bits
        int changedForced = changed | 1;
        // For the modifier slot, a recorded different state (4) gives highBits 4 and lowBits 0, so
        // the slot becomes (4 >> 1) | 0 = 2, which is same, while the high result is 0 << 1 & 4 =
        // 0. A static state (6) stays 6. 0xc9249249 keeps bit 0 and each slot's top bit, so the
        // force bit set here makes the skip test fail and the body runs.
        int lowBits = changedForced & 0x12492492;
        int highBits = changedForced & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        DigitalTransactionListWidgetWithBalance_upBTbn8(modifier, logoUrl, logoPainter, placeholderPainter, iconSize,
                amount, balance, title, balanceText, onClick, isIncoming, status, description, composer,
                changedForced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaultMask);
        return Unit.INSTANCE;
    }
}
