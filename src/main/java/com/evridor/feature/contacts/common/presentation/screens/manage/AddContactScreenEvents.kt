/*
 * Add-contact screen event carrying the entered first name, last name and phone number, each
 * nullable.
 */
package com.evridor.feature.contacts.common.presentation.screens.manage

sealed class AddContactScreenEvents {
    data class OnAddButtonClicked(
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?
    ) : AddContactScreenEvents()
}
