package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel

// Captures parameters for SayyahAccountAddressScreen
public class SayyahAccountAddressScreenLambda(private val sayyahViewModel:SayyahAccountViewModel, private val addressViewModel:AddEditAddressViewModel, private val appViewModel:AppViewModel, private val clientConfigurationViewModel:ClientConfigurationViewModel, private val authenticationViewModel:AuthenticationViewModel, private val onBack:()->Unit, private val onAddressSelected:(Address)->Unit, private val onNext:()->Unit, private val onFinish:()->Unit, private val stepIndex:Int) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int): Unit { return `SayyahAccountAddressScreen$lambda$14`(sayyahViewModel, addressViewModel, appViewModel, clientConfigurationViewModel, authenticationViewModel, onBack, onAddressSelected, onNext, onFinish, stepIndex, composer, changed) } }
