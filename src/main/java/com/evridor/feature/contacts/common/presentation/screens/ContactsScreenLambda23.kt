/*
 * Binds a callback to an event, resources and the unblock, block and delete view models, and when
 * called with a single Int forwards all of them to
 * ContactsScreenKt.ContactsScreen$onEvent$lambda$8.
 */
package com.evridor.feature.contacts.common.presentation.screens

import android.content.res.Resources
import com.evridor.core.presentation.viewmodel.UnBlockContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.BlockContactViewModel
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.DeleteContactViewModel

class ContactsScreenLambda23(
    val callback: Function1<*, *>,
    val event: ContactsScreenEvents,
    val resources: Resources,
    val unBlockContactViewModel: UnBlockContactViewModel,
    val blockContactViewModel: BlockContactViewModel,
    val deleteContactViewModel: DeleteContactViewModel
) : (Any?) -> Any? {
    /**
     * Takes one argument, unlike the two-argument forwarders beside it; a null or non-Int value
     * makes the cast throw before the target runs.
     */
    override fun invoke(value: Any?): Any? = ContactsScreenKt.`ContactsScreen$onEvent$lambda$8`(this.callback, this.event, this.resources, this.unBlockContactViewModel, this.blockContactViewModel, this.deleteContactViewModel, value as Int)
}
