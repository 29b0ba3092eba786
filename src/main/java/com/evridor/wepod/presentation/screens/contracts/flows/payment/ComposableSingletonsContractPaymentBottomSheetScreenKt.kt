/*
 * Holds nine composable lambdas as fields of one object, so each wrapper is built once when the
 * object is first initialized and every reference reuses that same instance. Each field passes one
 * ContractPaymentBottomSheetLambda block to composableLambdaInstance along with an integer key and
 * false for the tracked flag.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsContractPaymentBottomSheetScreenKt {
    val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1076215937,
        false,
        ContractPaymentBottomSheetLambda1
    )

    val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -432266628,
        false,
        ContractPaymentBottomSheetLambda2
    )

    val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1716177795,
        false,
        ContractPaymentBottomSheetLambda3
    )

    val lambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(
        1294878334,
        false,
        ContractPaymentBottomSheetLambda4
    )

    val lambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(
        10967167,
        false,
        ContractPaymentBottomSheetLambda5
    )

    /**
     * lambda6 wraps the block that renders the full payment sheet from mock asset data.
     */
    val lambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1272944000,
        false,
        ContractPaymentBottomSheetLambda6
    )

    /**
     * lambda7, lambda8 and lambda9 wrap three blocks with identical bodies, each drawing only a
     * loading progress bar.
     */
    val lambda7: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -1073218347,
        false,
        ContractPaymentBottomSheetLambda7
    )

    val lambda8: Function2<Composer, Int, Any?> = composableLambdaInstance(
        -998982817,
        false,
        ContractPaymentBottomSheetLambda8
    )

    val lambda9: Function2<Composer, Int, Any?> = composableLambdaInstance(
        657309121,
        false,
        ContractPaymentBottomSheetLambda9
    )
}
