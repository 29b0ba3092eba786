/*
 * Copies each edit of a text box into its form component, replacing metaData.selectedData with a
 * new SelectedData that holds only the text. The before and during callbacks are empty, and a null
 * metaData stores nothing.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.text.Editable
import android.text.TextWatcher
import com.evridor.wepod.model.response.ComponentCreatorResponse

class EditTextBoxWatcher(private val response: ComponentCreatorResponse) :
    TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        val selectedData = ComponentCreatorResponse.MetaData.SelectedData(value = p0.toString())
        response.metaData?.selectedData = selectedData
    }
}
