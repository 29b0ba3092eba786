/*
 * Turns user actions in the profile wizard into ProfileWizardHomeScreenEvents values and writes
 * new values into Compose MutableState holders. Each handler takes the onEvent callback as its
 * first argument and calls it once, passing either a singleton event or an event built from its
 * other arguments. The caller therefore decides how the events are handled. The update helpers
 * assign a value to the state they are given, and Compose then recomposes any composable that
 * reads it. The file keeps no state of its own.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.Address

// Click handlers of the content section: each one forwards a wizard event to onEvent.
private fun onConfirmStepOne(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepOneClicked
    )

/**
 * Both strings go into the event in the order given, and nothing here checks or trims them, so
 * empty strings pass through unchanged.
 */
private fun onConfirmStepTwo(onEvent: (ProfileWizardHomeScreenEvents) -> Unit, montabegh: String, montabegh2: String) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepTwoClicked(montabegh, montabegh2)
    )

private fun onLogout(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnLogoutClicked
    )

private fun onConfirmStepThree(onEvent: (ProfileWizardHomeScreenEvents) -> Unit, montabegh3: String) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepThreeClicked(montabegh3)
    )

private fun onConfirmStepFour(onEvent: (ProfileWizardHomeScreenEvents) -> Unit, montabegh4: String) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepFourClicked(montabegh4)
    )

private fun onConfirmVideoRecorder(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmVideoRecorderClicked
    )

private fun onCallFinancialStatus(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnCallFinancialStatus
    )

private fun onConfirmStepFive(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepFiveClicked
    )

private fun onConfirmStepSix(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStepSixClicked
    )

private fun onConfirmStates(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmStatesClicked
    )

private fun onConfirmCities(onEvent: (ProfileWizardHomeScreenEvents) -> Unit, montabegh5: Address) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnConfirmCitiesClicked(montabegh5)
    )

/**
 * The address may be null and is forwarded as is, unlike onConfirmCities, which requires a
 * non-null Address.
 */
private fun onConfirmPhysicalCardRequestInfo(
    onEvent: (ProfileWizardHomeScreenEvents) -> Unit,
    montabegh6: Address?,
    montabegh7: String
) = onEvent(
    ProfileWizardHomeScreenEvents.OnConfirmPhysicalCardRequestInfoClicked(
        montabegh6,
        montabegh7
    )
)

/**
 * Sends the same OnCallFinancialStatus event as onCallFinancialStatus, so the receiver cannot tell
 * which of the two made the call.
 */
private fun onCallFinancialStatusAgain(onEvent: (ProfileWizardHomeScreenEvents) -> Unit) =
    onEvent(
        ProfileWizardHomeScreenEvents.OnCallFinancialStatus
    )

private fun updateFlag2(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun updateFlag5(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun updateFlag8(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

private fun updateFlag11(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/**
 * Sets the text holder directly with no length or content checks, the same way the flag helpers
 * set Boolean state.
 */
private fun updateText14(text: MutableState<String>, value: String) {
    text.value = value
}
