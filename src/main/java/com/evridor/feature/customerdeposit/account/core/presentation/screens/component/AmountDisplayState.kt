package com.evridor.feature.customerdeposit.account.core.presentation.screens.component

/**
 * What AmountWithHiddenState shows (written from it; the class stood in no file): the loading
 * indicator, the amount, or the mask.
 */
enum class AmountDisplayState { Loading, Visible, Hidden }
