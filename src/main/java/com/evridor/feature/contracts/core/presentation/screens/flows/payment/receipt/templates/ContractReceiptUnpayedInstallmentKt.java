/*
 * Renders, with Jetpack Compose, the confirmation step for paying an unpaid contract installment.
 * The screen is a centered column with an intro text, a bordered card of amounts, and a
 * confirm/cancel widget wired to the two callbacks. The public entry forwards to ContentSection.
 * ContentSection pulls the amount, penalty and description out of a model that may be null and
 * hands them to CenterSection, which builds the card from AmountRow calls and a spacer drawn as a
 * divider. Each composable merges the caller's changed bits with fresh comparisons, skips its body
 * when nothing changed, emits one layout node, and registers a restart lambda that recomposes it
 * with the same arguments.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.receipt.templates;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import app.fetch.Dp;

import com.evridor.core.common.util.CurrencyUtilKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.contracts.common.data.model.UnpayedInstallmentModel;
import com.evridor.feature.contracts.core.presentation.screens.components.ContractConfirmCancelWidgetKt;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import app.fetch.BorderKt;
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
import kotlin.Pair;
import app.fetch.PaddingKt;
import app.fetch.ResourceIds2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import app.fetch.Updater;

/**
 * Holds the composables as static methods; only ContractReceiptUnPayedInstallment is reachable
 * from outside, and the three private sections are called in a fixed nesting: ContentSection, then
 * CenterSection, then AmountRow.
 */
public final class ContractReceiptUnpayedInstallmentKt {
    /**
     * The changed word packs three bits per parameter, starting at bit 1, with bit 0 as a force
     * flag: the model uses bits 1 to 3 (mask 6 plus bit 8), onConfirm bits 4 to 6, and onCancel
     * bits 7 to 9.
     */
    public static final void ContractReceiptUnPayedInstallment(final UnpayedInstallmentModel unpayedInstallmentModel, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer composer, final int changed) {
        // Only the callbacks are checked for null; the model may be null, and ContentSection then
        // shows empty amounts and the fallback title.
        Intrinsics.checkNotNullParameter(onConfirm, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        Composer restartComposer = composer.startRestartGroup(-2035933432);
        int dirty = changed;
        // A parameter is compared only when the caller left its two state bits at zero; otherwise
        // the caller's own verdict is kept.
        if ((changed & 6) == 0) {
            // Bit 8 selects changedInstance over changed for the model; a detected change ORs in
            // 4, no change ORs in 2.
            dirty |= ((changed & 8) == 0 ? restartComposer.changed(unpayedInstallmentModel) : restartComposer.changedInstance(unpayedInstallmentModel)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 256 : 128;
        }
        // The result is 146 only when all three parameters carry the unchanged bit and bit 0 is
        // clear. Example: all unchanged gives 2|16|128 = 146, so the body is skipped; a new
        // onConfirm gives 2|32|128 = 162, and 162 & 147 = 130, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The parameter order matches ContentSection, so each parameter's bits pass through
            // unshifted; UnpayedInstallmentModel.$stable is ORed into the same word.
            ContentSection(unpayedInstallmentModel, onConfirm, onCancel, restartComposer, (dirty & 896) | (UnpayedInstallmentModel.$stable | (dirty & 14) | (dirty & 112)));
        } else {
            // Reuses the output of the previous composition for this group instead of re-running
            // the body.
            restartComposer.skipToGroupEnd();
        }
        // A non-null scope means this group read state and can be recomposed on its own later;
        // that requires a lambda that calls the method again.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda captures the original changed value rather than dirty, so a restart
            // starts from the caller's flags and is adjusted in the helper.
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return ContractReceiptUnpayedInstallmentKt.ContractReceiptUnPayedInstallment$lambda$0(unpayedInstallmentModel, onConfirm, onCancel, changed, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    /**
     * Called only from the restart lambda. force is not read; instead bit 0 is set on changed so
     * the restarted body always runs.
     */
    static final Unit ContractReceiptUnPayedInstallment$lambda$0(UnpayedInstallmentModel unpayedInstallmentModel, Function0 onConfirm, Function0 onCancel, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        // lowBits picks the lower state bit of every three-bit slot (bits 1, 4, 7 …), and highBits
        // picks the upper one (bits 2, 5, 8 …).
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The mask keeps the stability bits and bit 0. A slot's lower bit ends up set if either
        // state bit was set, and its upper bit stays only if both were. Example: changed = 4
        // (model changed) gives flags 5, low 0, high 4, so the result is 1 | 2 = 3: forced, with
        // the model now marked unchanged.
        ContractReceiptUnPayedInstallment(unpayedInstallmentModel, onConfirm, onCancel, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same three-slot changed layout as the public entry. The body emits one Column node
     * whose children are the intro text, the card and the confirm/cancel widget, in that order.
     */
    private static final void ContentSection(final UnpayedInstallmentModel unpayedInstallmentModel, final Function0<Unit> onConfirm, final Function0<Unit> onCancel, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-2080441359);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? restartComposer.changed(unpayedInstallmentModel) : restartComposer.changedInstance(unpayedInstallmentModel)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 256 : 128;
        }
        // Uses the same skip rule as the entry: the body is skipped when the word reads 146 after
        // masking with 147.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Both amounts become null when there is no model; CenterSection and AmountRow then
            // receive null values and do not fail here.
            Long amount = unpayedInstallmentModel != null ? unpayedInstallmentModel.getAmount() : null;
            Long penaltyAmount = unpayedInstallmentModel != null ? unpayedInstallmentModel.getPenaltyAmount() : null;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // Adds 16dp of horizontal padding only; the mask value 2 leaves the vertical padding
            // at its default.
            Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, Dp.constructor_impl(16), 0.0f, 2);
            // Centers the children both vertically and horizontally inside the column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) center, centerHorizontally, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission only proceeds with an Applier; otherwise composition is aborted
            // through invalidApplier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be paired with the endNode at the end of the body. On the
            // first composition a fresh node is created; later passes reuse the existing one.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Measure policy and locals are pushed to the node on every pass. The key hash is
            // written only on insert or when it differs from the remembered value, which avoids
            // redundant node updates.
            Composer updater = Updater.constructor_impl(restartComposer);
            Updater.set_impl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is applied last, after the locals, so that composed modifiers resolved
            // above see the current composition locals.
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The intro text gets 32dp of bottom padding (mask 7 defaults start, top and end) and
            // is drawn in the theme's secondary text color with the bodyLarge style.
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(ResourceIds2.string.contract_pay_installment_detail, restartComposer, 0), PaddingKt.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(32), 7), ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge(), restartComposer, 48, 0, 131064);
            // Passes null for the modifier with defaults mask 1, so CenterSection substitutes
            // Modifier.Companion; a null model yields a null description and thus the fallback
            // title.
            CenterSection(null, amount, penaltyAmount, unpayedInstallmentModel != null ? unpayedInstallmentModel.getDescription() : null, restartComposer, 0, 1);
            // Mask 1008 covers bits 4 to 9, the onConfirm and onCancel slots. These land on the
            // widget's second and third parameters at the same positions, and its modifier is
            // defaulted.
            ContractConfirmCancelWidgetKt.ContractConfirmCancelWidget(null, onConfirm, onCancel, restartComposer, dirty & 1008, 1);
            // Closes the Column node opened by startReusableNode; every child above is emitted
            // inside it.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart registration mirrors the entry's. The captured arguments must be final,
        // because the lambda may run long after this call returns.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return ContractReceiptUnpayedInstallmentKt.ContentSection$lambda$1(unpayedInstallmentModel, onConfirm, onCancel, changed, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    static final Unit ContentSection$lambda$1(UnpayedInstallmentModel unpayedInstallmentModel, Function0 onConfirm, Function0 onCancel, int changed, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Uses the same slot normalisation as the entry's helper: forced execution, with Different
        // slots turned into Same and Static slots kept.
        ContentSection(unpayedInstallmentModel, onConfirm, onCancel, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaults marks the modifier as omitted. The changed word has four slots here:
     * modifier, amount, penalty and description.
     */
    private static final void CenterSection(Modifier modifier, final Long amount, final Long penaltyAmount, final String description, Composer composer, final int changed, final int defaults) {
        String title = description;
        Composer restartComposer = composer.startRestartGroup(-1523001799);
        // An omitted modifier is treated as static (ORs 6), so it is never compared.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier resolvedModifier = modifier;
        // amount, penaltyAmount and description are compared with equality through changed, since
        // none of them take a stability bit here.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(amount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(penaltyAmount) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(description) ? 2048 : 1024;
        }
        // Mask 1171 checks bit 0 and the unchanged bit of all four slots; the body is skipped only
        // at 2|16|128|1024 = 1170.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefaulted != 0) {
                // The default is resolved only inside the executing branch; the resolved value is
                // also what the restart lambda captures.
                resolvedModifier = Modifier.Companion;
            }
            long contractReceiptGrayBackgroundColor = ThemedColorKt.getContractReceiptGrayBackgroundColor(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            long backgroundLight = ThemedColorKt.getBackgroundLight(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            float borderWidth = Dp.constructor_impl(1);
            long contractReceiptBorderNormal = ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0);
            // An 8dp rounded shape used for both the border and the clip, so the gray row
            // backgrounds do not paint over the rounded corners.
            Shape borderShape = (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8));
            // Order matters: the border is drawn along the full width before clipping, and the
            // clip then trims children to the same corners.
            Modifier clip = ClipKt.clip(BorderKt.border(SizeKt.fillMaxWidth(resolvedModifier), borderWidth, contractReceiptBorderNormal, borderShape), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(8)));
            Arrangement arrangement = Arrangement.INSTANCE;
            // The card stacks its rows top to bottom, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, clip);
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
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // Full width, gray background, 16dp top padding (mask 13 leaves only top set), then
            // 16dp horizontal padding inside.
            Modifier amountRowModifier = PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), contractReceiptGrayBackgroundColor), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), Dp.constructor_impl(16), 0.0f, 2);
            // Falls back to the default title when the installment has no description
            if (description == null) {
                // Distinct replace-group keys keep the slot table consistent when the description
                // flips between null and non-null across recompositions.
                restartComposer.startReplaceGroup(482813971);
                title = StringResources_androidKt.stringResource(ResourceIds2.string.installment_amount, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(482813506);
                restartComposer.endReplaceGroup();
            }
            // Shift by 6 moves the amount slot (bits 4 to 6) to bits 10 to 12, the amount slot of
            // AmountRow. The label slot gets no flags, because title may come from a resource.
            AmountRow_FU0evQE(amountRowModifier, title, ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), amount, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), restartComposer, (dirty << 6) & 7168, 0);
            // The penalty row appears only for a positive penalty; null, zero or negative values
            // fall into the empty group below.
            if (penaltyAmount != null && penaltyAmount.longValue() > 0) {
                restartComposer.startReplaceGroup(2082663070);
                // Full width, gray background and 16dp horizontal padding, with no top padding, so
                // the row sits directly under the amount row.
                Modifier penaltyRowModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), contractReceiptGrayBackgroundColor), Dp.constructor_impl(16), 0.0f, 2);
                String penaltyTitle = StringResources_androidKt.stringResource(ResourceIds2.string.contract_installment_penalty_amount, restartComposer, 0);
                long longValue = penaltyAmount.longValue();
                // Shift by 3 moves the penalty slot (bits 7 to 9) to bits 10 to 12, the amount
                // slot of AmountRow. Red text and smaller title styles set it apart from the main
                // amount.
                AmountRow_FU0evQE(penaltyRowModifier, penaltyTitle, ThemedColorKt.getGeneralRed(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0), Long.valueOf(longValue), MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleSmall(), restartComposer, (dirty << 3) & 7168, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(2083100511);
                restartComposer.endReplaceGroup();
            }
            // Draws a divider from nested backgrounds and paddings around an empty spacer: 16dp of
            // gray, a 1dp line in the border color, then 16dp of the light background, 33dp high
            // in total.
            SpacerKt.Spacer(PaddingKt.padding(BackgroundKt.background(PaddingKt.padding(BackgroundKt.background(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), contractReceiptGrayBackgroundColor), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), ThemedColorKt.getContractReceiptBorderNormal(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable), restartComposer, 0)), 0.0f, Dp.constructor_impl(1), 0.0f, 0.0f, 13), backgroundLight), 0.0f, Dp.constructor_impl(16), 0.0f, 0.0f, 13), restartComposer, 0);
            // The bottom row repeats the same amount in green on the light background, with 16dp
            // of horizontal and bottom padding; its flags reuse the amount slot as in the first
            // row.
            AmountRow_FU0evQE(PaddingKt.padding(PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(Modifier.Companion), backgroundLight), Dp.constructor_impl(16), 0.0f, 2), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16), 7), StringResources_androidKt.stringResource(ResourceIds2.string.paymentAmount2, restartComposer, 0), ColorKt.getGreen000(), amount, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getHeadlineSmall(), MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), restartComposer, (dirty << 6) & 7168, 0);
            // Closes the card Column started by startReusableNode.
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the modifier as resolved here; because defaults is also passed, a restart
            // resolves it again.
            final Modifier scopeModifier = resolvedModifier;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return ContractReceiptUnpayedInstallmentKt.CenterSection$lambda$1(scopeModifier, amount, penaltyAmount, description, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    static final Unit CenterSection$lambda$1(Modifier modifier, Long amount, Long penaltyAmount, String description, int changed, int defaults, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The defaults word is forwarded unchanged, so an omitted modifier stays omitted on every
        // restart.
        CenterSection(modifier, amount, penaltyAmount, description, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    /**
     * Six slots: modifier, label, color, amount, textStyle and currencyStyle. Color is a packed
     * long, and currencyStyle contributes only its font size.
     */
    private static final void AmountRow_FU0evQE(Modifier modifier, final String label, final long color, final Long amount, final TextStyle textStyle, final TextStyle currencyStyle, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1408132054);
        // As in CenterSection, an omitted modifier is marked static and replaced by
        // Modifier.Companion when the body runs.
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier resolvedModifier = modifier;
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(amount) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changed(currencyStyle) ? 131072 : 65536;
        }
        // 74899 covers bit 0 and the unchanged bit of all six slots; only 74898 (every slot
        // unchanged, not forced) skips the body.
        if (restartComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The first element of the pair is shown as the number, and the second as the currency
            // part after a space.
            Pair formattedAmount = CurrencyUtilKt.formatCurrency(amount);
            Arrangement arrangement = Arrangement.INSTANCE;
            // With spaceBetween and two children, the amount text sits at the start edge and the
            // label at the end edge, both centered vertically.
            Arrangement.Horizontal spaceBetween = (Arrangement.Horizontal) Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(restartComposer, resolvedModifier);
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
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set_impl(updater, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Formatted number followed by the currency part in the smaller font size
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            builder.append((String) formattedAmount.getFirst());
            long currencyFontSize = currencyStyle.getFontSize_XSAIIZE();
            // Only fontSize is set (mask 65533 leaves the second parameter explicit). The currency
            // part keeps the row's color and other style but takes currencyStyle's size.
            builder.pushStyle(new SpanStyle(0L, currencyFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65533, null));
            builder.append(" ");
            builder.append((String) formattedAmount.getSecond());
            // pop ends the span after the currency text; without it the style range would stay
            // open to the end of the builder.
            builder.pop();
            AnnotatedString build = builder.toAnnotatedString();
            // The color slot (bits 7 to 9) matches the third parameter of both Text overloads, so
            // it passes through unshifted.
            int colorFlags = dirty & 896;
            // The textStyle slot (bits 13 to 15) is shifted by 12 into bits 25 to 27 of the second
            // flags word, where this overload keeps its style parameter.
            TextKt.Text_Z58ophY(build, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, restartComposer, colorFlags, (dirty << 12) & 234881024, 262138);
            // The label slot moves down by 3 into the first parameter's bits, and textStyle shifts
            // by 9 into bits 22 to 24; the label uses textStyle, not currencyStyle.
            TextKt.Text_Nvy7gAk(label, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, ((dirty >> 3) & 14) | colorFlags, (dirty << 9) & 29360128, 131066);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved modifier for the restart; defaults is passed along as well, so
            // the default is reapplied the same way.
            final Modifier scopeModifier = resolvedModifier;
            scopeUpdateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object force) {
                    return ContractReceiptUnpayedInstallmentKt.AmountRow_FU0evQE$lambda$1(scopeModifier, label, color, amount, textStyle, currencyStyle, changed, defaults, (Composer) nextComposer, ((Integer) force).intValue());
                }
            });
        }
    }

    static final Unit AmountRow_FU0evQE$lambda$1(Modifier modifier, String label, long color, Long amount, TextStyle textStyle, TextStyle currencyStyle, int changed, int defaults, Composer composer, int force) {
        // Re-derives the changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Label, color, amount and both styles are replayed as captured, with the same forced
        // normalisation of the changed word as the other helpers.
        AmountRow_FU0evQE(modifier, label, color, amount, textStyle, currencyStyle, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }
}
