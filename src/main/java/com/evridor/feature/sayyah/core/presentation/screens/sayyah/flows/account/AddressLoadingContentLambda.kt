package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer

// Captures parameters for AddressLoadingContent
public class AddressLoadingContentLambda(private val stepIndex:Int) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int): Unit { return `AddressLoadingContent$lambda$1`(stepIndex, composer, changed) } }
