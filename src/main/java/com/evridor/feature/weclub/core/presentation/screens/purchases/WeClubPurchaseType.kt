package com.evridor.feature.weclub.core.presentation.screens.purchases

/**
 * The purchases screen's two tabs (written: the enum stands in no file): the draw clubs the user bought
 * chips in, and the bought discount codes. The codes are the tab indexes of the type widget (chosen).
 */
enum class WeClubPurchaseType(private val value: Int) {
    Draw(0),
    Discount(1);

    fun get(): Int = value
}
