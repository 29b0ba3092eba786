/*
 * Holds one shared composable lambda that renders ClubCoins with a coin value of 100 and a SUCCESS
 * status, centered in a full-size box painted with the theme's backgroundColor. The lambda is
 * created once on first access and reused after that.
 */
package com.evridor.wepod.ui.screens.customerclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsClubCoinsKt {
    // Sample content: the coins view in its success state, centered on the themed background
    val `lambda-1` =
        composableLambdaInstance(
            -923715503,
            false,
            @Composable {
                // The background modifier comes after fillMaxSize, so the color covers the whole
                // area rather than only the coins view.
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(
                                MaterialTheme.colors.backgroundColor,
                            ),
                    contentAlignment = Alignment.Center,
                    content = {
                        ClubCoins(coinValue = 100L, status = CallStatus.SUCCESS)
                    },
                )
            },
        )
}
