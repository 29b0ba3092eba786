/*
 * Accepts a ContactCache and ignores it; invoking has no effect.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import com.evridor.wepod.database.model.ContactCache

private class PreviewLambda13 : (ContactCache) -> Unit { override fun invoke(it: ContactCache) { } }
