/*
 * Captures the same profile wizard state, event callback and view models as a (Composer?, Int)
 * function, along with three stored Ints named changed, changed1 and changed2. Each call forwards
 * all of them, plus the caller's two arguments, to contentSectionLambda2. Unlike
 * ContentSectionLambda6, it takes no padding argument.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.common.presentation.EditJobAndEducationViewModel
import com.evridor.feature.profile.common.presentation.SelectEducationTitleViewModel
import com.evridor.feature.profile.common.presentation.SelectJobTitleViewModel

/**
 * changed, changed1 and changed2 are set once at construction and reused on every invoke. They are
 * separate from the Int the caller passes as p2, and contentSectionLambda2 receives both kinds
 * side by side.
 */
class ContentSectionLambda7(
    val isEditMode: Boolean,
    val appViewModel: AppViewModel,
    val addEditAddressViewModel: AddEditAddressViewModel,
    val userViewModel: UserViewModel,
    val editJobAndEducationViewModel: EditJobAndEducationViewModel,
    val selectJobTitleViewModel: SelectJobTitleViewModel,
    val selectEducationTitleViewModel: SelectEducationTitleViewModel,
    val screenState: com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenState,
    val isReadOnly: Boolean,
    val isEnabled: Boolean,
    val onEvent: (com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel.ScreenEvent) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : (Composer?, Int) -> Unit {
    /**
     * Only p1 and p2 come from the caller at each invocation; every other argument is a stored
     * property, so repeated calls on one instance differ only in these two values.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // Arguments are named, so the three Booleans and the four Ints (changed, changed1,
        // changed2 and p2) cannot be bound to the wrong parameter if either parameter list is
        // reordered.
        contentSectionLambda2(
            isEditMode = isEditMode,
            appViewModel = appViewModel,
            addEditAddressViewModel = addEditAddressViewModel,
            userViewModel = userViewModel,
            editJobAndEducationViewModel = editJobAndEducationViewModel,
            selectJobTitleViewModel = selectJobTitleViewModel,
            selectEducationTitleViewModel = selectEducationTitleViewModel,
            screenState = screenState,
            isReadOnly = isReadOnly,
            isEnabled = isEnabled,
            onEvent = onEvent,
            changed = changed,
            changed1 = changed1,
            changed2 = changed2,
            p1 = p1,
            p2 = p2
        )
    }
}
