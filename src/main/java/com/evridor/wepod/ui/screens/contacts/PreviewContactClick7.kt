/*
 * Singleton contact callback that discards its argument and takes no action.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache

internal object PreviewContactClick7 : (ContactCache) -> Unit { override fun invoke(it: ContactCache) { /* no-op preview */ } }
