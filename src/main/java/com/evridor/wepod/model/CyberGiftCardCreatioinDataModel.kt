/*
 * Gift card creation limits and counts; canUserCreateMore is stored, not derived from the counts.
 */
package com.evridor.wepod.model

data class CyberGiftCardCreatioinDataModel(
    val maxCardsCountWhichCanBeCreated: Int = 0,
    val minUserFinancialLevelToCreateCyberGiftCard: Int = 0,
    val createdCardsCount: Int = 0,
    val canUserCreateMore: Boolean = true
)
