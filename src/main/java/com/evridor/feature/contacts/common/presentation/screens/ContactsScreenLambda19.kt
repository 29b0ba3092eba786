/*
 * Keeps the modifier, selection flag, cached contact, click and long-click callbacks and a changed
 * value, and passes them with the supplied Composer and Int to
 * ContactsScreenKt.ContactItem$lambda$2 whenever invoked.
 */
package com.evridor.feature.contacts.common.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.data.local.database.model.ContactCache

class ContactsScreenLambda19(
    val modifier: Modifier,
    val isSelected: Boolean,
    val contact: ContactCache,
    val onClick: Function0<*>,
    val onLongClick: Function0<*>,
    val changed: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changedArg: Any?): Any? = ContactsScreenKt.`ContactItem$lambda$2`(this.modifier, this.isSelected, this.contact, this.onClick, this.onLongClick, this.changed, composer as Composer, changedArg as Int)
}
