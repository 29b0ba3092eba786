/*
 * Publishes IncomeReceivedHeaderLambda as an internal composable value for this module.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.runtime.Composable

internal
val incomeReceivedHeaderLambda: @Composable () -> Unit =IncomeReceivedHeaderLambda
