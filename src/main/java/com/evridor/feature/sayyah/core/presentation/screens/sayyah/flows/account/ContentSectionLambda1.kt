package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

// Captures parameters for ContentSection
public class ContentSectionLambda1(private val isVisible:Boolean, private val sayyahState:SayyahAccountViewModel.ScreenState, private val addressState:AddEditAddressViewModel.ScreenState, private val onClick:(Any)->Unit, private val title:String, private val isEnabled:Boolean) : (cjs, Composer, Int) -> Unit { override fun invoke(scope: cjs, composer: Composer, changed: Int): Unit { return `ContentSection$lambda$1`(isVisible, sayyahState, addressState, onClick, title, isEnabled, scope, composer, changed) } }
