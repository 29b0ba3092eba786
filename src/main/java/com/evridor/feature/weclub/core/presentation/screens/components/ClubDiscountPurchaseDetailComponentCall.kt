package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A discount's offer in the purchase sheet (title, description, price in score, its icon, buy and
 * cancel; buying only when the score reaches the price): the Kotlin callers' form of the compiled
 * ClubDiscountPurchaseDetailComponentKt (Java, lowered), which it draws (written: the readable form
 * stands in no file). The sheet passes the discount's icon as [buttonText].
 */
@Composable
fun ClubDiscountPurchaseDetailComponent(
    title: String,
    subtitle: String,
    amount: Long,
    buttonText: String,
    isScoreUpToPrice: Boolean,
    onPurchase: () -> Unit,
    onClose: () -> Unit,
) {
    ClubDiscountPurchaseDetailComponentKt.ClubDiscountPurchaseDetailComponent(
        title, subtitle, amount, buttonText, isScoreUpToPrice, onPurchase, onClose, currentComposer, 0
    )
}
