/*
 * Handles submit on the edit-profile content. The entered user name and email are read from their
 * states and validated. Valid input is either passed to onSuccess or, when nothing differs from
 * the loaded profile, the screen is left.
 */
package com.evridor.wepod.ui.screens.profile

import android.content.Context
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.ui.screens.profile.viewmodel.ValidateUserNameViewModel
import com.evridor.wepod.ui.util.ActivityUtils
import store.RequestIdStore

internal class ContentSectionSubmit(
    private val context: Context,
    private val validateState: ValidateUserNameViewModel.ScreenState,
    private val profileState: ProfileViewModel.ScreenState,
    private val onSuccess: (String, String) -> Unit,
    private val email: MutableState<String?>,
    private val userName: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Invalid input ends the call here with no other effect.
        if(isUserInputValid(
                context,
        validateState,
        readEmail(email),
        readUserName(userName))
        ) {
            // This runs before the change check, so it happens on both the save path and the
            // leave-unchanged path.
            RequestIdStore.prepareRequest()

            // In the unchanged branch, a null activity or dispatcher from the safe calls means the
            // back press is skipped.
            if (checkProfileChanged(profileState, readUserName(userName), readEmail(email))) {
                // Each argument comes from valueIfChangedOf, comparing the loaded value with the
                // entered one. The loaded value is null when there is no result. User name is
                // passed first, email second.
                onSuccess(
                    valueIfChangedOf(
                        value = profileState.result?.username,
                        writtenValue = readUserName(userName)
                    ),
                    valueIfChangedOf(
                        value = profileState.result?.email,
                        writtenValue = readEmail(email)
                    )
                )
            } else {
                // Nothing changed: just leave the screen
                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

}
