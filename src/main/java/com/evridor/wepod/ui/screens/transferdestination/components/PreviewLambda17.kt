/*
 * Takes a ContactCache and discards it; its invoke body is empty.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.database.model.ContactCache

private class PreviewLambda17 : (ContactCache) -> Unit { override fun invoke(it: ContactCache) { } }
