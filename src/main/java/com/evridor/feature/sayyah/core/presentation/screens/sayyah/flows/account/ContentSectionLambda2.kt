package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel

// Captures parameters for ContentSection
public class ContentSectionLambda2(private val title:String, private val isExpanded:Boolean, private val isEnabled:Boolean, private val sayyahState:SayyahAccountViewModel.ScreenState, private val addressState:AddEditAddressViewModel.ScreenState, private val onClick:(Any)->Unit, private val index:Int) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int): Unit { return `ContentSection$lambda$2`(title, isExpanded, isEnabled, sayyahState, addressState, onClick, index, composer, changed) } }
