/*
 * Edit-contact screen event carrying the entered first name, last name and phone number, each
 * nullable.
 */
package com.evridor.feature.contacts.common.presentation.screens.manage

sealed class EditContactScreenEvents {
    data class OnEditButtonClicked(
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?
    ) : EditContactScreenEvents()
}
