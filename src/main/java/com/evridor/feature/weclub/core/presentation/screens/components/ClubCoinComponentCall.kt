package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The club's score balance with its coin, loading and retry: the Kotlin callers' form of the compiled
 * ClubCoinComponentKt (Java, lowered), which it draws (written: the readable form stands in no file).
 */
@Composable
fun ClubCoinComponent(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    score: Long,
    isLoading: Boolean,
    isError: Boolean,
    onRefresh: () -> Unit,
) {
    ClubCoinComponentKt.ClubCoinComponent(modifier, imageModifier, score, isLoading, isError, onRefresh, currentComposer, 0, 0)
}
