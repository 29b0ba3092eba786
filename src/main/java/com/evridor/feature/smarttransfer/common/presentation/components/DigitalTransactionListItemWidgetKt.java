/*
 * Draws one transaction row as a Compose card, plus a loading placeholder with the same outline.
 * DigitalTransactionListWidget_upBTbn8 first fills in omitted arguments from the `defaults` bits.
 * It then decides whether it may skip by reading the per-parameter change slots in `changed` and
 * `changed1`. If it runs, it emits nested layout nodes: a clickable rounded column holding one row
 * with a status badge, the formatted amount, a right-aligned title and subtitle, and either a
 * painter icon or a round remote image. DigitalTransactionListItemShimmer emits the card outline
 * with shimmering bars instead of content. When the runtime returns a restart scope, each
 * composable registers a lambda that goes through its static lambda$ helper, which rewrites the
 * flags and calls the composable again with the last arguments.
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
import com.evridor.core.presentation.components.image.CircleImageKt;
import com.evridor.core.presentation.components.progressbar.LoadingShimmerEffectKt;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.fetch.PaddingKt;
import kotlin.Pair;
import com.evridor.wepod.R;
import app.fetch.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class DigitalTransactionListItemWidgetKt {
    /**
     * Renders the transaction card. `changed` holds one 3-bit slot per parameter in declaration
     * order, with slot i at bits 3i+1 to 3i+3, and bit 0 forces execution. `changed1` continues
     * with isDeposit in its slot 0 and status in its slot 1. `defaults` has bit i set when
     * parameter i was omitted. In each slot, the low two bits read 2 for unchanged, 4 for changed
     * and 6 for a defaulted value, as the branches below assign them.
     */
    public static final void DigitalTransactionListWidget_upBTbn8(Modifier modifier, String imageUrl,
            Painter placeholder, Painter icon, float iconSize, long amount, Long extraValue, String title,
            String subtitle, Function0<Unit> onClick, boolean isDeposit, ReceiptStatus status, String extraText,
            Composer composer, int changed, int changed1, int defaults) {
        // title, subtitle and onClick are the non-null parameters. A null in any of them fails
        // here, before startRestartGroup runs, so no group is opened.
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subtitle, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        // Opens the restart group that endRestartGroup closes at the bottom. Both the executing
        // and the skipping path reach that call, which keeps the groups balanced.
        Composer startRestartGroup = composer.startRestartGroup(1763663584);
        // Collect the changed flags of every parameter for skipping
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is marked 6 without asking the composer. Otherwise, when the caller
        // left the slot at 0, changed(modifier) compares it with the value stored on the last run
        // and records 4 or 2. Example: passing an equal Modifier again yields 2, so dirty & 6 ==
        // 2.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int imageUrlDefault = defaults & 2;
        if (imageUrlDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(imageUrl) ? 32 : 16;
        }
        int placeholderDefault = defaults & 4;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // The third bit of the slot (0x200 here, 0x1000 for icon) picks the comparison: clear
            // uses changed() and set uses changedInstance(). Either way the answer becomes 256 or
            // 128, which is 4 or 2 shifted into slot 2.
            dirty |= ((changed & 0x200) == 0 ? startRestartGroup.changed(placeholder)
                    : startRestartGroup.changedInstance(placeholder)) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? startRestartGroup.changed(icon)
                    : startRestartGroup.changedInstance(icon)) ? 2048 : 1024;
        }
        int iconSizeDefault = defaults & 0x10;
        if (iconSizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changed(iconSize) ? 16384 : 8192;
        }
        // amount, title, subtitle and onClick have no default bit, so each is compared only when
        // the caller left its slot at 0. amount lands in slot 5: 4 << 15 = 131072 for changed, and
        // 2 << 15 = 65536 for unchanged.
        if ((changed & 0x30000) == 0) {
            dirty |= startRestartGroup.changed(amount) ? 131072 : 65536;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= startRestartGroup.changed(title) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= startRestartGroup.changed(subtitle) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // changedInstance compares by identity, so a new lambda object on every parent
            // recomposition counts as a change even if it behaves the same.
            dirty |= startRestartGroup.changedInstance(onClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // isDeposit starts the second flag word at slot 0, with the same 4/2 encoding as above.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(isDeposit) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int statusDefault = defaults & 0x800;
        if (statusDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            // status is compared by ordinal, with -1 standing in for null. Two null passes
            // therefore compare equal, while switching from null to any constant reports a change.
            dirty1 |= startRestartGroup.changed(status == null ? -1 : status.ordinal()) ? 32 : 16;
        }
        Modifier modifier1;
        String imageUrl1;
        Painter placeholder1;
        Painter icon1;
        float size;
        Long extraValue1;
        ReceiptStatus status1;
        String extraText1;
        // The mask keeps bit 0 plus the "2" bit of each tracked slot in dirty: modifier, imageUrl,
        // placeholder, icon, iconSize, amount, title, subtitle and onClick. 306259090 is that same
        // pattern with bit 0 clear. The body runs if any tracked slot lacks its "2" bit (it reads
        // 4) or if bit 0 forces it. dirty1 & 0x13 == 0x12 applies the same test to isDeposit and
        // status. Example: if only title changed, slot 7 reads 4, bit 22 is clear, the comparison
        // fails and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 0x12412493) != 306259090 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // Defaults are resolved only inside the executing branch, so the skip branch keeps the
            // caller's raw arguments. An omitted iconSize becomes 30dp and an omitted status
            // becomes SUCCESS. An omitted image URL, placeholder or icon becomes null.
            modifier1 = modifierDefault != 0 ? (Modifier) Modifier.Companion : modifier;
            imageUrl1 = imageUrlDefault != 0 ? null : imageUrl;
            placeholder1 = placeholderDefault != 0 ? null : placeholder;
            icon1 = iconDefault != 0 ? null : icon;
            size = iconSizeDefault != 0 ? Dp.constructor_impl(30.0F) : iconSize;
            extraValue1 = (defaults & 0x40) != 0 ? null : extraValue;
            status1 = statusDefault != 0 ? ReceiptStatus.SUCCESS : status;
            extraText1 = (defaults & 0x1000) != 0 ? null : extraText;
            // The order of the modifier chain matters: fillMaxWidth, then 16dp horizontal padding
            // and 16dp bottom padding, then the 12dp rounded clip and the theme background.
            // Because padding comes before clip and background, the 16dp acts as an outer margin
            // and the colored card sits inside it.
            Modifier itemModifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(ClipKt.clip(PaddingKt.padding(
                    PaddingKt.padding(SizeKt.fillMaxWidth(modifier1), Dp.constructor_impl(16.0F), 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    Dp.constructor_impl(16.0F), 7), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0)), "digital_transaction_item", true);
            // The onClick slot spans bits 28 to 30, and equality with 0x20000000 means it reads
            // exactly 4. A new wrapper is stored only in that case, or on the first run when the
            // slot still holds the Empty marker. Otherwise the remembered wrapper is reused, so
            // clickable receives the same function object across recompositions.
            boolean onClickChanged = (dirty & 0x70000000) == 536870912;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The wrapper captures the onClick of this run. Rebuilding it whenever onClick
                // reports a change prevents it from holding an older callback.
                rememberedValue = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // clickable is chained after padding, clip and background, so the touch area is the
            // rounded card and excludes the 16dp outer margin.
            Modifier clickableModifier = ClickableKt.clickable(itemModifier, false, (Function0) rememberedValue, 7);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column, with its content centered both ways. The node sequence below repeats
            // for every layout in this file. It starts a reusable node, creates it when inserting
            // or reuses the existing one, then pushes in the measure policy, composition locals,
            // key hash and modifier. Each start is paired with a later endNode.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                    (Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally, startRestartGroup, 54);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, clickableModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier is reached only when getApplier() returns something that is not an
            // Applier, such as null, and it throws instead of emitting a node.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // getInserting() is true the first time this spot is composed, when there is no node
            // to reuse. On recomposition, useNode() steps onto the node created earlier.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so a recomposition with the same hash makes no node write.
            if (updaterComposer.getInserting()
                    || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Inner row, at least 60dp tall with no maximum and 12dp horizontal padding. In order,
            // it holds the status badge, the amount column, the weighted title column and the
            // trailing icon or image.
            Modifier rowModifier = PaddingKt.padding(SizeKt.heightIn((Modifier) Modifier.Companion, Dp.constructor_impl(60.0F),
                    0.0F, 2), Dp.constructor_impl(12.0F), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    startRestartGroup, 48);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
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
            Composer updaterComposer2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer2, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer2, currentCompositionLocalMap2,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting()
                    || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updaterComposer2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Each branch sits in its own replace group with a distinct key. Switching status
            // between SUCCESS and any other value therefore discards the old branch's slots
            // instead of matching them against different calls.
            if (status1 == ReceiptStatus.SUCCESS) {
                startRestartGroup.startReplaceGroup(-67298839);
                // Arrow points down for deposits, up otherwise
                Modifier arrowModifier = RotateKt.rotate(PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(10.0F), 0.0F, 11),
                        Dp.constructor_impl(26.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(6.0F))),
                        isDeposit ? ColorKt.getGreenTransparent011() : ColorKt.getRedTransparent008()), 0.0F,
                        Dp.constructor_impl(6.0F), 1), isDeposit ? 180.0F : 0.0F);
                // The badge is a 10dp end gap, then a 26dp square with 6dp corners, a tinted
                // background and a 6dp vertical inset, and it is rotated last. Deposits use the
                // green background and tint, everything else the red pair. One drawable serves
                // both directions.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_top,
                        startRestartGroup, 0), null, arrowModifier, isDeposit ? ColorKt.getGreen000() : ColorKt.getRed014(),
                        startRestartGroup, 0 | 0x30, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-66798344);
                // The non-success badge is reached for FAILURE, for PENDING and also for a null
                // status. FAILURE gets the gray background and the cancel icon; any other value
                // gets the orange background and the clock icon. Example: a null status fails both
                // the SUCCESS and the FAILURE test, so it shows the clock badge.
                Modifier statusIconModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.size(PaddingKt.padding(
                        (Modifier) Modifier.Companion, 0.0F, 0.0F, Dp.constructor_impl(10.0F), 0.0F, 11),
                        Dp.constructor_impl(26.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(6.0F))),
                        status1 == ReceiptStatus.FAILURE ? ColorKt.getGrayTransparent003()
                        : ColorKt.getOrangeTransparent007()), 0.0F, Dp.constructor_impl(5.0F), 1);
                // Color.Unspecified as the tint leaves the drawable's own colors, whereas the
                // arrow badge above is tinted.
                IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(status1 == ReceiptStatus.FAILURE
                        ? R.drawable.ic_cancel_transaction_report : R.drawable.ic_time_clock, startRestartGroup, 0),
                        null, statusIconModifier, Color.Companion.getUnspecified_0d7_KjU(), startRestartGroup,
                        0 | 0xc30, 0);
                startRestartGroup.endReplaceGroup();
            }
            // The returned pair feeds the two texts below. getSecond() is drawn first in light
            // weight, then getFirst() plus a trailing space in bold, both in the same amountColor.
            Pair formattedCurrency = CurrencyUtilKt.formatCurrency(amount);
            long amountColor;
            // Each case of the amount color sits in its own replace group. A null status, FAILURE
            // and a SUCCESS deposit use the theme's primary text color. A SUCCESS non-deposit uses
            // Red014, and PENDING uses Orange010. Example: a pending withdrawal shows the clock
            // badge and an orange amount.
            if (status1 == null) {
                startRestartGroup.startReplaceGroup(-694863707);
                amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                switch (status1) {
                    case SUCCESS:
                        startRestartGroup.startReplaceGroup(-694870757);
                        if (isDeposit) {
                            startRestartGroup.startReplaceGroup(-694869467);
                            amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                                    startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                            startRestartGroup.endReplaceGroup();
                        } else {
                            // Branches that read nothing from the composer still open and close a
                            // group, so each branch leaves its own keyed group.
                            startRestartGroup.startReplaceGroup(-694868928);
                            startRestartGroup.endReplaceGroup();
                            amountColor = ColorKt.getRed014();
                        }
                        startRestartGroup.endReplaceGroup();
                        break;
                    case FAILURE:
                        startRestartGroup.startReplaceGroup(-694866811);
                        amountColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(
                                startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                        startRestartGroup.endReplaceGroup();
                        break;
                    case PENDING:
                        startRestartGroup.startReplaceGroup(-694865373);
                        startRestartGroup.endReplaceGroup();
                        amountColor = ColorKt.getOrange010();
                        break;
                    // Reached only when a status value matches none of the listed cases, and it
                    // throws NoWhenBranchMatchedException.
                    default:
                        startRestartGroup.startReplaceGroup(-694872286);
                        startRestartGroup.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                }
            }
            Arrangement arrangement3 = Arrangement.INSTANCE;
            // Amount column, with its children spread by space-between, aligned to the start, and
            // with no modifier of its own.
            Arrangement.Vertical amountArrangement = (Arrangement.Vertical) Arrangement.INSTANCE.getSpaceBetween();
            Modifier amountColumnModifier = (Modifier) Modifier.Companion;
            MeasurePolicy rememberColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(amountArrangement,
                    Alignment.Companion.getStart(), startRestartGroup, 6);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(startRestartGroup, amountColumnModifier);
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
            Composer updaterComposer3 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer3, rememberColumnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer3, currentCompositionLocalMap3,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer3.getInserting()
                    || !Intrinsics.areEqual(updaterComposer3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                updaterComposer3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                updaterComposer3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
            }
            Updater.set_impl(updaterComposer3, materializeModifier3, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope2 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            Modifier amountRowModifier = (Modifier) Modifier.Companion;
            Arrangement arrangement4 = Arrangement.INSTANCE;
            // Amount row, placing the value text and the label text side by side, aligned to the
            // top.
            MeasurePolicy rememberRowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), startRestartGroup, 0);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier4 = ComposedModifierKt.materializeModifier(startRestartGroup, amountRowModifier);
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
            Composer updaterComposer4 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer4, rememberRowMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer4, currentCompositionLocalMap4,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer4.getInserting()
                    || !Intrinsics.areEqual(updaterComposer4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                updaterComposer4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                updaterComposer4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
            }
            Updater.set_impl(updaterComposer4, materializeModifier4, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope2 = (RowScope) RowScopeInstance.INSTANCE;
            String amountText = (String) formattedCurrency.getSecond();
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            // Both amount texts are limited to one line with soft wrap off and ellipsis overflow,
            // so a long amount is cut short instead of wrapping.
            TextKt.Text_Nvy7gAk(amountText, null, amountColor, null, 0L, null, FontWeight.Companion.getLight(), null,
                    0L, null, null, 0L, ellipsis, false, 1, 0, null, titleLarge, startRestartGroup, 1572864, 24960,
                    110522);
            String currencyText = formattedCurrency.getFirst() + " ";
            TextStyle titleLarge2 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            int ellipsis2 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_Nvy7gAk(currencyText, null, amountColor, null, 0L, null, FontWeight.Companion.getBold(), null,
                    0L, null, null, 0L, ellipsis2, false, 1, 0, null, titleLarge2, startRestartGroup, 1572864, 24960,
                    110522);
            // The two endNode calls close the amount row, then the amount column, returning to the
            // inner row.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // weight(1f, fill = true) gives the title column all the width left over by the badge,
            // the amount and the icon. Its end alignment pushes the title and subtitle toward the
            // trailing icon.
            Modifier weightModifier = rowScope.weight((Modifier) Modifier.Companion, 1.0F, true);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            Arrangement arrangement5 = Arrangement.INSTANCE;
            MeasurePolicy rememberColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), end,
                    startRestartGroup, 48);
            int currentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(startRestartGroup, weightModifier);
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
            Composer updaterComposer5 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer5, rememberColumnMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer5, currentCompositionLocalMap5,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer5.getInserting()
                    || !Intrinsics.areEqual(updaterComposer5.rememberedValue(), Integer.valueOf(currentCompositeKeyHash5))) {
                updaterComposer5.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash5));
                updaterComposer5.apply(Integer.valueOf(currentCompositeKeyHash5), setCompositeKeyHash5);
            }
            Updater.set_impl(updaterComposer5, materializeModifier5, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope3 = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TextStyle titleLarge3 = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getTitleLarge();
            // dirty >> 21 & 0xe moves title's slot (bits 22 to 24) down into slot 0, where Text
            // takes its string. Example: a changed title, 0x800000, arrives as 4, so Text can
            // reuse that comparison.
            TextKt.Text_Nvy7gAk(title, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0), null, 0L, null, FontWeight.Companion.getNormal(),
                    null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null,
                    titleLarge3, startRestartGroup, dirty >> 21 & 0xe | 0x180000, 24960, 110522);
            // Fixed 8dp gap between title and subtitle.
            SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F)), startRestartGroup, 0);
            long gray000 = ColorKt.getGray000();
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable)
                    .getLabelSmall();
            // The subtitle passes only its own slot, shifted down 24 bits from slot 8. It keeps
            // Text's default overflow and line settings, so unlike the title it can wrap over
            // several lines.
            TextKt.Text_Nvy7gAk(subtitle, null, gray000, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, labelSmall, startRestartGroup, dirty >> 24 & 0xe, 0, 131066);
            // Closes the title column; the inner row stays open for the trailing image.
            startRestartGroup.endNode();
            // A supplied icon takes precedence, and imageUrl and placeholder are used only when
            // icon is null. Both branches use the same 8dp start gap followed by a square of
            // `size`, which is 30dp when omitted.
            if (icon1 != null) {
                startRestartGroup.startReplaceGroup(-64765736);
                // dirty >> 9 & 0xe moves icon's slot 3 into slot 0, where Icon takes its painter.
                IconKt.Icon_ww6aTOc(icon1, null,
                        SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F), 0.0F, 0.0F,
                        0.0F, 14), size), Color.Companion.getUnspecified_0d7_KjU(), startRestartGroup,
                        0 | 0xc30 | dirty >> 9 & 0xe, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-64526819);
                Modifier logoModifier = SizeKt.size(PaddingKt.padding((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F),
                        0.0F, 0.0F, 0.0F, 14), size);
                long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(
                        startRestartGroup, MaterialTheme.$stable), startRestartGroup, 0);
                float strokeWidth = Dp.constructor_impl(1.0F);
                long logoStroke = ThemedColorKt.getLogoStroke(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                        MaterialTheme.$stable), startRestartGroup, 0);
                // Round image with a 1dp theme stroke on the light background. dirty & 0x70 passes
                // imageUrl's slot 1 through unchanged. dirty << 3 & 0x1c00 lifts placeholder from
                // slot 2 (bits 7 to 9) to slot 3 (bits 10 to 12), matching its position in this
                // call. Example: a changed placeholder, 0x100, becomes 0x800.
                CircleImageKt.CircleImageLoaderWithStroke_wsOExRE(logoModifier, imageUrl1, backgroundLight, placeholder1,
                        true, PaddingKt.PaddingValues(Dp.constructor_impl(0.0F)), null, 0.0F, strokeWidth, logoStroke,
                        PaddingKt.PaddingValues(Dp.constructor_impl(4.0F)), startRestartGroup,
                        0 << 9 | (dirty & 0x70 | 0x6036000) | dirty << 3 & 0x1c00, 6, 192);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the inner row, then the outer card column, balancing the first two node
            // starts of the body.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // With nothing changed and no forced run, the runtime keeps the previous output. The
            // locals take the raw arguments, so the restart lambda captures exactly what was
            // passed. Together with the unchanged `defaults` bits, this means omitted values are
            // resolved again on the next run.
            startRestartGroup.skipToGroupEnd();
            modifier1 = modifier;
            imageUrl1 = imageUrl;
            placeholder1 = placeholder;
            icon1 = icon;
            size = iconSize;
            extraValue1 = extraValue;
            status1 = status;
            extraText1 = extraText;
        }
        // A scope is returned when this call may need to run again by itself. The registered
        // lambda lets the runtime rerun just this item with the captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    // Captures the resolved values, for example a 30dp iconSize when it was
                    // omitted, together with the original changed, changed1 and defaults ints.
                    return DigitalTransactionListItemWidgetKt.DigitalTransactionListWidget_upBTbn8$lambda$2(modifier1,
                            imageUrl1, placeholder1, icon1, size, amount, extraValue1, title, subtitle, onClick,
                            isDeposit, status1, extraText1, changed, changed1, defaults, (Composer) composerArg,
                            ((Integer) flagsArg).intValue());
                }
            });
        }
    }

    /**
     * Loading placeholder with the card's 60dp minimum height and 12dp rounded background. Only
     * modifier is tracked, in slot 0 of `changed`, and bit 0 of `defaults` marks it as omitted.
     */
    public static final void DigitalTransactionListItemShimmer(Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-13603122);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // The body runs unless bit 0 is clear and the modifier slot has its "2" bit set, that is,
        // reads 2 or 6. Example: changed = 2 gives dirty & 3 == 2 and the body is skipped, while
        // changed = 3 forces it to run.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier1 = (Modifier) Modifier.Companion;
            }
            // Here the 16dp horizontal padding comes after the background, so it insets the bars
            // inside the card rather than adding a margin, and there is no bottom gap.
            Modifier rowModifier = PaddingKt.padding(BackgroundKt.background(ClipKt.clip(SizeKt.heightIn(SizeKt.fillMaxWidth(modifier1),
                    Dp.constructor_impl(60.0F), 0.0F, 2), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                    ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup,
                    MaterialTheme.$stable), startRestartGroup, 0)), Dp.constructor_impl(16.0F), 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    startRestartGroup, 48);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer, rememberRowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer, currentCompositionLocalMap,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting()
                    || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updaterComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // First bar, 100dp by 12dp, then a weight(1f) spacer that pushes the remaining
            // children to the end of the row.
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(100.0F),
                    Dp.constructor_impl(12.0F)), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0,
                    startRestartGroup, 0, 3), null, 0.0F, 6), startRestartGroup, 0);
            SpacerKt.Spacer(rowScope.weight((Modifier) Modifier.Companion, 1.0F, true), startRestartGroup, 0);
            Modifier columnModifier = (Modifier) Modifier.Companion;
            Arrangement arrangement2 = Arrangement.INSTANCE;
            // Column of two stacked 100dp by 12dp bars with an 8dp gap between them, aligned to
            // the top and start.
            MeasurePolicy rememberColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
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
            Composer updaterComposer2 = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl(updaterComposer2, rememberColumnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updaterComposer2, currentCompositionLocalMap2,
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updaterComposer2.getInserting()
                    || !Intrinsics.areEqual(updaterComposer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterComposer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterComposer2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.set_impl(updaterComposer2, materializeModifier2, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(100.0F),
                    Dp.constructor_impl(12.0F)), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0,
                    startRestartGroup, 0, 3), null, 0.0F, 6), startRestartGroup, 0);
            SpacerKt.Spacer(SizeKt.height((Modifier) Modifier.Companion, Dp.constructor_impl(8.0F)), startRestartGroup, 0);
            SpacerKt.Spacer(BackgroundKt.background(SizeKt.size((Modifier) Modifier.Companion, Dp.constructor_impl(100.0F),
                    Dp.constructor_impl(12.0F)), LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0,
                    startRestartGroup, 0, 3), null, 0.0F, 6), startRestartGroup, 0);
            startRestartGroup.endNode();
            // A 16dp gap, then a 33dp square with 10dp corners. This square and the three bars all
            // call shimmerEffectBrush with the same all-default arguments.
            SpacerKt.Spacer(SizeKt.width((Modifier) Modifier.Companion, Dp.constructor_impl(16.0F)), startRestartGroup, 0);
            SpacerKt.Spacer(BackgroundKt.background(ClipKt.clip(SizeKt.size((Modifier) Modifier.Companion,
                    Dp.constructor_impl(33.0F)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(10.0F))),
                    LoadingShimmerEffectKt.shimmerEffectBrush_3J_VO9M(0L, 0, startRestartGroup, 0, 3), null, 0.0F, 6), startRestartGroup, 0);
            // Closes the row; the column was already closed by the previous endNode.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Held in a final local so the anonymous restart lambda can capture it. On the skip path
        // it is the raw argument; otherwise it is the resolved modifier.
        final Modifier scopeModifier = modifier1;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    return DigitalTransactionListItemWidgetKt.DigitalTransactionListItemShimmer$lambda$1(scopeModifier,
                            changed, defaults, (Composer) composerArg, ((Integer) flagsArg).intValue());
                }
            });
        }
    }

    static final Unit DigitalTransactionListItemShimmer$lambda$1(Modifier modifier, int changed, int defaults,
            Composer composer, int recomposeFlags) {
        // Same as Compose's updateChangedFlags(changed | 1)
        int flags = changed | 1;
        // Example for slot 0: changed = 4 gives flags 5, lowBits 0 and highBits 4, so 4 >> 1 = 2
        // and the call receives 3, meaning forced with the modifier marked unchanged. changed = 6
        // gives lowBits 2 and highBits 4, and 2 << 1 & 4 puts the 4 back, so the slot keeps 6 and
        // the call receives 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DigitalTransactionListItemShimmer(modifier, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits)
                | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the card, applying the same slot rewrite to both flag words. Only
     * `changed` gets bit 0, which alone makes the skip test fail because dirty keeps that bit.
     */
    static final Unit DigitalTransactionListWidget_upBTbn8$lambda$2(Modifier modifier, String imageUrl,
            Painter placeholder, Painter icon, float iconSize, long amount, Long extraValue, String title,
            String subtitle, Function0<Unit> onClick, boolean isDeposit, ReceiptStatus status, String extraText,
            int changed, int changed1, int defaults, Composer composer, int recomposeFlags) {
        // Same as Compose's updateChangedFlags(changed | 1) and updateChangedFlags(changed1)
        int flags = changed | 1;
        // lowBits picks the "2" bit of every slot and highBits the "4" bit. highBits >> 1 turns
        // each 4 into 2, and lowBits << 1 & highBits keeps the 4 only where both bits were set, a
        // 6. Example: a title recorded as changed, 0x800000, is passed back as 0x400000, meaning
        // unchanged.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        DigitalTransactionListWidget_upBTbn8(modifier, imageUrl, placeholder, icon, iconSize, amount, extraValue,
                title, subtitle, onClick, isDeposit, status, extraText, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        // Returns Unit to satisfy the Function2 result type that updateScope expects.
        return Unit.INSTANCE;
    }
}
