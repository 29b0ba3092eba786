package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.evridor.core.data.model.Address

// Captures parameters for AddressContent
public class AddressContentLambda(private val isLoading:Boolean, private val address:Address, private val isEditing:Boolean, private val onBack:()->Unit, private val onSubmit:()->Unit, private val trailingContent:@Composable ()->Unit, private val onPostalCodeClick:()->Unit, private val onMapClick:()->Unit, private val title:String, private val isReadOnly:Boolean, private val isCityEnabled:Boolean, private val showError:Boolean, private val stepIndex:Int, private val stepCount:Int) : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int): Unit { return `AddressContent$lambda$0`(isLoading, address, isEditing, onBack, onSubmit, trailingContent, onPostalCodeClick, onMapClick, title, isReadOnly, isCityEnabled, showError, stepIndex, stepCount, composer, changed) } }
