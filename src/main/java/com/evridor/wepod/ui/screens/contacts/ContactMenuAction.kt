/*
 * Maps a contact menu choice to its effect: 1 selects the contact, 2 asks for confirmation before
 * blocking, 3 unblocks at once, and 4 asks for confirmation before deleting.
 */
package com.evridor.wepod.ui.screens.contacts

import android.content.Context
import com.evridor.wepod.R
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.ui.screens.contacts.viewmodel.BlockContactViewModel
import com.evridor.wepod.ui.screens.contacts.viewmodel.DeleteContactViewModel
import com.evridor.wepod.ui.screens.contacts.viewmodel.UnBlockContactViewModel
import com.evridor.wepod.ui.util.showDialog

internal class ContactMenuAction(
    private val onSelect: (ContactCache) -> Unit,
    private val cache: ContactCache,
    private val context: Context,
    private val unblockModel: UnBlockContactViewModel,
    private val blockModel: BlockContactViewModel,
    private val deleteModel: DeleteContactViewModel
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // Any other value matches no branch and does nothing.
        when (value) {
            1 -> onSelect(cache)
            // Block and delete both go through a dialog whose confirm callback carries the model
            // and the contact; a null name appears as an empty string in the block message.
            2 -> showDialog(
                text = context.getString(R.string.blockContactMessage, cache.name().orEmpty()),
                onConfirm = BlockContactAction(
                    model = blockModel,
                    cache = cache
                )
            )

            // Unblock has no dialog and passes the id as returned, null included, while the block
            // path sends 0L for a missing id.
            3 -> unblockModel.unblockContact(id = cache.id(), phoneNumber = cache.phoneNumber())
            4 -> showDialog(
                text = context.getString(R.string.deleteContactMessage),
                onConfirm = DeleteContactAction(
                    model = deleteModel,
                    cache = cache
                )
            )
        }
    }
}
