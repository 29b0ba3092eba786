/*
 * Holds four composable lambda instances, each wrapping one of the
 * TextFieldNumberWithCaptionLambda blocks under its own fixed integer key with tracking turned
 * off. As object properties, each is built once and every reference returns that same instance.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsTextFieldNumberWithCaptionKt {
    val lambda1: (Composer, Int) -> Any? = composableLambdaInstance(638885402, false, TextFieldNumberWithCaptionLambda1)
    val lambda2: (Composer, Int) -> Any? = composableLambdaInstance(-740899911, false, TextFieldNumberWithCaptionLambda2)
    val lambda3: (Composer, Int) -> Any? = composableLambdaInstance(204921721, false, TextFieldNumberWithCaptionLambda3)
    val lambda4: (Composer, Int) -> Any? = composableLambdaInstance(-1899639401, false, TextFieldNumberWithCaptionLambda4)
}
