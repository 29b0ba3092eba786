/*
 * Draws a row with a secondary Dismiss button followed by a primary Continue button, meant to run
 * inside an animated visibility scope. Dismiss calls onDismiss. Continue reads the selected
 * contract and the repayment from the two MutableState holders and passes the contract's amount
 * and the repayment to onSubmit. Continue is enabled only when the screen state allows it and a
 * repayment is set. Both click lambdas are kept in the composer and rebuilt only when what they
 * capture changes. invoke casts its three arguments and forwards them to content.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.presentation.components.util.ActionButton as PrimaryButton
import buttons.SecondaryButton
import com.evridor.wepod.R
import com.evridor.wepod.data.model.Repayment
import com.evridor.wepod.data.model.SuggestedContract
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel

/**
 * repaymentState is read twice: once while composing, to enable Continue, and again at click time.
 * contractState is read only when Continue is clicked, so its current value is what gets
 * submitted.
 */
internal class DismissAndContinueContent(
    private val onDismiss: () -> Unit,
    private val screenState: CreditCardSingleOfferSuggestedContractsScreenViewModel.ScreenState,
    private val contractState:
    MutableState<SuggestedContract?>,
    private val onSubmit: (Double, Repayment) -> Unit,
    private val repaymentState:
    MutableState<Repayment?>,
) : (Any?, Any?, Any?) -> Any {
    private fun invokeDismiss(onDismiss: () -> Unit) {
        onDismiss.invoke()
    }

    /**
     * Does nothing when no contract is selected. With a contract, the repayment must be non-null
     * because of the !!, or this throws. For example, a contract with amount 1500.0 and repayment
     * R calls onSubmit(1500.0, R).
     */
    private fun submitRepayment(
        contractState:
        MutableState<SuggestedContract?>,
        onSubmit: (Double, Repayment) -> Unit,
        repaymentState:
        MutableState<Repayment?>,
    ) {
        getContractState(contractState)?.let {
            onSubmit(
                it.amount,
                getRepaymentState(repaymentState)!!,
            )
        }
    }

    /**
     * Must run within a composition. It opens one layout node, writes that node's measure policy,
     * locals, key hash and modifier, emits both buttons as its children, and closes the node with
     * endNode at the end.
     */
    fun content(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, `$changed`: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1411377934,
                `$changed`,
                -1,
                "com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.ContentSection.<anonymous>.<anonymous>.<anonymous> (CreditCardSingleOfferSuggestedContractsScreen.kt:265)",
            )
        }
        val modifier =
            PaddingKt
                .i(
                    SizeKt
                        .h(
                            Modifier.Companion,
                            0.0f,
                            1,
                            null,
                        ),
                    Dp.constructor_impl(16f),
                )
        // The row places its children with Alignment.Top; the horizontal arrangement is the one
        // Arrangement.g returns.
        val measurePolicy =
            RowKt
                .rowMeasurePolicy(
                    Arrangement.g(),
                    Alignment.Top,
                    composer,
                    0,
                )
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposedModifierKt.materializeModifier(composer, modifier)
        val compose = ComposeUiNode.Companion
        val factory = compose.Constructor
        // A composer with no applier reaches invalidApplier before any node is created or reused.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new node is built from the factory. On recomposition the existing
        // node is reused, and the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, compose.SetMeasurePolicy)
        Updater.c(updater, localMap, compose.SetResolvedCompositionLocals)
        val setCompositeKeyHash = compose.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered hash,
        // so an unchanged hash causes no update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materialized, compose.SetModifier)
        val rowScope = RowScopeInstance
        // Both labels are looked up from resources on each composition, so they follow the current
        // configuration.
        val dismissText = StringResources_androidKt.stringResource(
            R.string.dismiss,
            composer,
            0,
        )
        val theme = MaterialTheme
        val stable = MaterialTheme.`$stable`
        val dismissStyle = theme.getTypography(composer, stable).headlineSmall
        // The RowScope value here is 1.0 and the Continue button's is 2.0. Dismiss sets only the
        // second Dp argument to 16, while Continue sets the first two to 16; both end with 56 dp.
        val dismissModifier =
            SizeKt.i(
                SizeKt.h(
                    PaddingKt
                        .m(
                            RowScope.a(
                                rowScope,
                                Modifier.Companion,
                                1.0f,
                                false,
                                2,
                                null,
                            ),
                            0.0f,
                            Dp.constructor_impl(16f),
                            0.0f,
                            0.0f,
                            13,
                            null,
                        ),
                    0.0f,
                    1,
                    null,
                ),
                Dp.constructor_impl(56f),
            )
        composer.startReplaceGroup(5004770)
        val dismissChanged = composer.changed(onDismiss)
        var rememberedDismiss = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered yet, as on the first composition. After
        // that the lambda is replaced only if onDismiss compares unequal.
        if (dismissChanged || rememberedDismiss == Composer.Empty) {
            rememberedDismiss = { invokeDismiss(onDismiss) }
            composer.updateRememberedValue(rememberedDismiss)
        }
        val dismissClick = rememberedDismiss as () -> Unit
        composer.endReplaceGroup()
        SecondaryButton(
            dismissModifier,
            dismissText,
            null,
            dismissStyle,
            0.0f,
            0.0f,
            false,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            null,
            null,
            0.0f,
            false,
            dismissClick,
            composer,
            0,
            0,
            0,
            8388596,
        )
        // Both conditions must hold. For example, canContinue true with no repayment gives false,
        // and a repayment with canContinue false also gives false. The selected contract is not
        // checked here; submitRepayment skips onSubmit when it is null.
        val continueEnabled = screenState.canContinue && getRepaymentState(repaymentState) != null
        val continueText = StringResources_androidKt.stringResource(
            R.string.continueStr,
            composer,
            0,
        )
        val continueStyle = theme.getTypography(composer, stable).headlineSmall
        val continueModifier =
            SizeKt.i(
                SizeKt.h(
                    PaddingKt
                        .m(
                            RowScope.a(
                                rowScope,
                                Modifier.Companion,
                                2.0f,
                                false,
                                2,
                                null,
                            ),
                            Dp.constructor_impl(16f),
                            Dp.constructor_impl(16f),
                            0.0f,
                            0.0f,
                            12,
                            null,
                        ),
                    0.0f,
                    1,
                    null,
                ),
                Dp.constructor_impl(56f),
            )
        composer.startReplaceGroup(-1746271574)
        // The state holders themselves are compared, not their contents. A new value placed in the
        // same holder does not rebuild the lambda, because the lambda reads the current values
        // when clicked.
        val submitChanged =
            composer.changed(contractState) or composer.changed(onSubmit) or composer.changed(repaymentState)
        var rememberedSubmit = composer.rememberedValue()
        if (submitChanged || rememberedSubmit == Composer.Empty) {
            rememberedSubmit = { submitRepayment(contractState, onSubmit, repaymentState) }
            composer.updateRememberedValue(rememberedSubmit)
        }
        val submitClick = rememberedSubmit as () -> Unit
        composer.endReplaceGroup()
        // continueEnabled is the only argument here that depends on state; every other argument
        // apart from the modifier, text, style and click lambda is fixed.
        PrimaryButton(
            continueModifier,
            continueText,
            null,
            continueStyle,
            0.0f,
            0.0f,
            continueEnabled,
            false,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            0L,
            null,
            null,
            0.0f,
            null,
            false,
            submitClick,
            composer,
            0,
            0,
            0,
            2097076,
        )
        // Pairs with startReusableNode above; it must come after both buttons so that they become
        // children of this row.
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    /**
     * The arguments must be an AnimatedVisibilityScope, a Composer and a Number, or the casts
     * throw. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        content(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
