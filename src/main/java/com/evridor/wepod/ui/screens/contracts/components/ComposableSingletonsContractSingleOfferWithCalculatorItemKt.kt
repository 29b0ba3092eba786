/*
 * Provides one stored composable block that stacks three ContractSingleOfferWithCalculatorItem
 * cards in a padded, surface-colored, full-size column. All three cards get the same amounts,
 * interest label and no-op callbacks, and differ only in their CallStatus. The block is built once
 * by composableLambdaInstance when the object is first initialized. It is then handed out
 * unchanged through the lambda1 getter, whose JVM name is fixed to getLambda-1. Callers invoke it
 * with a Composer and an Int, so it can only run inside a composition.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.util.CallStatus

/**
 * Holds a single lambda instance; nothing in this object reassigns the var after initialization,
 * so every read of lambda1 returns the same block.
 */
internal object ComposableSingletonsContractSingleOfferWithCalculatorItemKt {

//region: Lambdas
    internal var `lambda-1`: Function2<Composer, Int, Any?> = composableLambdaInstance(
        key = -982784757,
        tracked = false,
        block = @Composable {
            // The background modifier comes before padding, so the surface color covers the full
            // area, including the 16 dp inset the cards sit inside.
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(color = (MaterialTheme.colors).surfaceColor)
                    .padding(all = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first card shows SUCCESS. The three cards pass identical values apart from
                // status, so any visual difference between them comes from the status alone, and
                // the empty callbacks make submit and delete do nothing.
                ContractSingleOfferWithCalculatorItem(
                    modifier = Modifier.fillMaxWidth(),
                    isActive =  true,
                    limitedMinAmount = 10_000,
                    limitedMaxAmount = 100_000,
                    debtAmount = 500,
                    interest = "23 درصد",
                    status = CallStatus.SUCCESS,
                    onSubmit = { },
                    onDeleteRequest = { }
                )
                // The column uses Arrangement.Top with no spacing of its own, so without these
                // spacers the cards would touch.
                Spacer(modifier = Modifier.height(16.dp))
                ContractSingleOfferWithCalculatorItem(
                    modifier = Modifier.fillMaxWidth(),
                    isActive =  true,
                    limitedMinAmount = 10_000,
                    limitedMaxAmount = 100_000,
                    debtAmount = 500,
                    interest = "23 درصد",
                    status = CallStatus.LOADING,
                    onSubmit = { },
                    onDeleteRequest = { }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The last card shows FAILURE, completing the top-to-bottom sequence SUCCESS,
                // LOADING, FAILURE.
                ContractSingleOfferWithCalculatorItem(
                    modifier = Modifier.fillMaxWidth(),
                    isActive =  true,
                    limitedMinAmount = 10_000,
                    limitedMaxAmount = 100_000,
                    debtAmount = 500,
                    interest = "23 درصد",
                    status = CallStatus.FAILURE,
                    onSubmit = { },
                    onDeleteRequest = { }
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
