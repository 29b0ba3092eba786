/*
 * Callable action that passes its stored link string to launch when invoked.
 */
package com.evridor.wepod.ui.screens.savingplan.myplans

import a5.launch

internal class ContentSectionLinkAction(private val link: String) : () -> Unit {
    override fun invoke() {
        launch(link)
    }
}
