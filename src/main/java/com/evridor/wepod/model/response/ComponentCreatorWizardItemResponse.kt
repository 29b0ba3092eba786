/*
 * Groups a category's components with check and active flags, and only hasError can be changed
 * after construction.
 */
package com.evridor.wepod.model.response

data class ComponentCreatorWizardItemResponse(
    val customCategoryId: Long?,
    val customCategoryTitle: String?,
    val components: ArrayList<ComponentCreatorResponse>,
    val isChecked: Boolean? = false,
    val isActive: Boolean? = false,
    var hasError: Boolean = false
)
