/*
 * Wraps TextFieldSimpleWithTitleLambda1 once in an untracked composable lambda instance under a
 * fixed key, and every reference to lambda1 shares that instance.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsTextFieldSimpleWithTitleKt {
    val lambda1: (Composer, Int) -> Any? = composableLambdaInstance(1489349198, false, TextFieldSimpleWithTitleLambda1)
}
