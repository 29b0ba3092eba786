/*
 * Confirm callback that asks the delete model to remove one contact, identified only by its phone
 * number, with forced loading.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.ui.screens.contacts.viewmodel.DeleteContactViewModel

internal class DeleteContactAction(
    private val model: DeleteContactViewModel,
    private val cache: ContactCache
) : () -> Unit {

    override fun invoke() {
        model.deleteContact(true, cache.phoneNumber())
    }
}
