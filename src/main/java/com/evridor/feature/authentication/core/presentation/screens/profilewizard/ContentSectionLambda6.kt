/*
 * Wraps the profile wizard's content-section inputs (screen state, event callback, read-only, edit
 * and enabled flags, and the feature view models) in a function object that takes a cjs padding
 * value, a Composer and an Int. This lets it be passed wherever a three-argument content lambda is
 * expected. Each call forwards the captured values together with its three arguments to
 * contentSectionLambda1.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

/**
 * All eleven properties are fixed at construction, so every invocation passes the same
 * screenState, flags and view models; reflecting a newer state needs a new instance.
 */
class ContentSectionLambda6(
    val isEditMode: Boolean,
    val screenState: com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenState,
    val isReadOnly: Boolean,
    val onEvent: (com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenEvent) -> Unit,
    val appViewModel: AppViewModel,
    val userViewModel: UserViewModel,
    val editJobAndEducationViewModel: EditJobAndEducationViewModel,
    val selectJobTitleViewModel: SelectJobTitleViewModel,
    val selectEducationTitleViewModel: SelectEducationTitleViewModel,
    val addEditAddressViewModel: AddEditAddressViewModel,
    val isEnabled: Boolean
) : (cjs, Composer?, Int) -> Unit {
    /**
     * p1 is the padding value supplied by the caller, and p2 and p3 are passed on without
     * inspection, so a null Composer reaches contentSectionLambda1 as null.
     */
    override fun invoke(p1: cjs, p2: Composer?, p3: Int) {
        // Binding each argument by name means reordering either parameter list cannot swap
        // same-typed values, such as the three Booleans isEditMode, isReadOnly and isEnabled.
        contentSectionLambda1(
            isEditMode = isEditMode,
            screenState = screenState,
            isReadOnly = isReadOnly,
            onEvent = onEvent,
            appViewModel = appViewModel,
            userViewModel = userViewModel,
            editJobAndEducationViewModel = editJobAndEducationViewModel,
            selectJobTitleViewModel = selectJobTitleViewModel,
            selectEducationTitleViewModel = selectEducationTitleViewModel,
            addEditAddressViewModel = addEditAddressViewModel,
            isEnabled = isEnabled,
            p1 = p1,
            p2 = p2,
            p3 = p3
        )
    }
}
