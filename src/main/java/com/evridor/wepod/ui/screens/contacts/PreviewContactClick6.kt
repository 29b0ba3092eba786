/*
 * Singleton callback for previews that accepts a contact and ignores it.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache

internal object PreviewContactClick6 : (ContactCache) -> Unit { override fun invoke(it: ContactCache) { /* no-op preview */ } }
