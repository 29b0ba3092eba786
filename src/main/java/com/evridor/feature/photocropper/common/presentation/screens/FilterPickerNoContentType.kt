/*
 * A content-type function that returns null for every item.
 */
package com.evridor.feature.photocropper.common.presentation.screens

object FilterPickerNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
