/*
 * Wraps a fixed set of screen values in an object that Compose can call as a two-argument function
 * taking a nullable Composer and an Int. The nineteen constructor values are set once and never
 * changed. Each call to invoke passes them to profileWizardHomeScreenLambda23 in constructor
 * order, followed by the composer and the Int, so repeated calls always reuse the same captured
 * values.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel

// Captures the screen's state and forwards it, with the composer, to the home screen content lambda.
class ProfileWizardHomeScreenLambda14 (
	private val flag: Boolean,
	private val appViewModel: AppViewModel,
	private val addEditAddressViewModel: AddEditAddressViewModel,
	private val chatViewModel: ChatViewModel,
	private val authenticationViewModel: AuthenticationViewModel,
	private val profileWizardViewModel: ProfileWizardViewModel,
	private val userViewModel: UserViewModel,
	private val editJobAndEducationViewModel: EditJobAndEducationViewModel,
	private val selectJobTitleViewModel: SelectJobTitleViewModel,
	private val selectEducationTitleViewModel: SelectEducationTitleViewModel,
	private val over: kotlin.jvm.functions.Function0<Boolean>,
	private val entries: kotlin.jvm.functions.Function0<Boolean>,
	private val onAction: kotlin.jvm.functions.Function0<kotlin.Unit>,
	private val onTextChange: kotlin.jvm.functions.Function1<String, kotlin.Unit>,
	private val onVisibilityChange: kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>,
	private val clientConfigurationViewModel: ClientConfigurationViewModel,
	private val index: Int,
	private val t1: Int,
	private val id: Int,
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer?, Int, kotlin.Unit> {
	/**
	 * Arguments are matched by position, so their order must follow the callee's parameters. over
	 * and entries are both Function0<Boolean>, and index, t1 and id are all Int, so swapping any
	 * of them would still compile but pass the wrong values. The composer is passed on as given,
	 * even when null, and value goes last without change.
	 */
	override  fun invoke(composer: androidx.compose.runtime.Composer?, value: Int): kotlin.Unit = profileWizardHomeScreenLambda23(flag, appViewModel, addEditAddressViewModel, chatViewModel, authenticationViewModel, profileWizardViewModel, userViewModel, editJobAndEducationViewModel, selectJobTitleViewModel, selectEducationTitleViewModel, over, entries, onAction, onTextChange, onVisibilityChange, clientConfigurationViewModel, index, t1, id, composer, value)
}
