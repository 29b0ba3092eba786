/*
 * Provides two stored composable lambdas. lambda1 draws a plain Text, and lambda2 centers a
 * ButtonSimpleWithContent in a full-size column, passing lambda1's text as the button's content
 * slot. Each lambda is created once in a private field and returned by its accessor.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletons_ButtonSimpleWithContentKt {
    private val lambda1_396323452: @Composable () -> Unit = {
        Text(
            text = "تایید"
        )
    }

    private val lambda2_953655797: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The accessor call runs only when lambda2's body composes, which is after the object
            // has initialized both fields. So the order in which the two fields are declared does
            // not matter here.
            ButtonSimpleWithContent(
                content = ComposableSingletons_ButtonSimpleWithContentKt.lambda1()
            )
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return lambda1_396323452
    }

    fun lambda2(): @Composable () -> Unit {
        return lambda2_953655797
    }
}
