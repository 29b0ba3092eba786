/*
 * Captures the arguments of one ContactsScreen call (the select-mode and show flags, the title,
 * five view models and three callbacks) so that invoking it with a Composer and an Int forwards
 * every captured value, unchanged and in constructor order, to
 * ContactsScreenKt.ContactsScreen$lambda$18.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.ContactViewModel
import com.evridor.core.presentation.viewmodel.UnBlockContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.BlockContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.DeleteContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel

/**
 * All fields are fixed at construction; changed and changed1 are two separate Int values passed on
 * side by side before defaults, so swapping them when building an instance would hand the target
 * mismatched values without any error.
 */
class ContactsScreenLambda16(
    val isSelectMode: Boolean,
    val title: String,
    val syncPhoneContactsViewModel: SyncPhoneContactsViewModel,
    val blockContactViewModel: BlockContactViewModel,
    val unBlockContactViewModel: UnBlockContactViewModel,
    val deleteContactViewModel: DeleteContactViewModel,
    val showBlocked: Boolean,
    val contactViewModel: ContactViewModel,
    val showActions: Boolean,
    val showInvite: Boolean,
    val showSync: Boolean,
    val showDelete: Boolean,
    val onBack: Function0<*>,
    val onContactClick: Function1<*, *>,
    val onAddContact: Function0<*>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Any?, Any?) -> Any? {
    /**
     * Both casts throw when their argument is null or of another type, so this must only be called
     * with a Composer first and an Int second; the target's result is returned as is.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? = ContactsScreenKt.`ContactsScreen$lambda$18`(this.isSelectMode, this.title, this.syncPhoneContactsViewModel, this.blockContactViewModel, this.unBlockContactViewModel, this.deleteContactViewModel, this.showBlocked, this.contactViewModel, this.showActions, this.showInvite, this.showSync, this.showDelete, this.onBack, this.onContactClick, this.onAddContact, this.changed, this.changed1, this.defaults, composer as Composer, changedArg as Int)
}
