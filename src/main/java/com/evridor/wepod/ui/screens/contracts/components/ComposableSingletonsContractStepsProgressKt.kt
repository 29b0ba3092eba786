/*
 * Provides one stored composable block that builds four ContractStep entries from string resources
 * and renders them through ContractStepsProgress inside a full-width box. The block is created
 * once when the object initializes and is returned unchanged by the lambda1 getter. It must run
 * inside a composition because stringResource is itself composable.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes

/**
 * Single holder object; its only state is the lambda created at initialization.
 */
internal object ComposableSingletonsContractStepsProgressKt {

//region: Lambdas
    internal var `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -151673818,
        tracked = false,
        block = @Composable {
            // The array is not remembered, so it is rebuilt on every composition. The first two
            // steps are done and the third is not. The fourth passes only isLast, so its isDone
            // falls back to ContractStep's default.
            val steps: Array<ContractStep> = arrayOf(
                ContractStep(
                    title = stringResource(id = StringRes.credit_request),
                    isDone =  true
                ),
                ContractStep(
                    title = stringResource(id = StringRes.user_inquiry),
                    isDone =  true
                ),
                ContractStep(
                    title = stringResource(id = StringRes.use_credit),
                    isDone =  false
                ),
                ContractStep(
                    title = stringResource(id = StringRes.generateRequest),
                    isLast =  true
                )
            )
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The padding is set on the progress view rather than the box, so the 16 dp inset
                // sits inside the full-width box, anchored at its top-start corner.
                ContractStepsProgress(
                    modifier = Modifier.padding(16.dp),
                    steps = steps
                )
            }
        },
    )
//endregion

//region: Getters
    @get:JvmName(name = "getLambda-1")
    internal val lambda1: Function2<Composer, Int, Any?>
        get() = `lambda-1`
//endregion

}
