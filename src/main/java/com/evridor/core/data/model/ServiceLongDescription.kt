/*
 * Groups a page title, an optional list of description entries and a confirmation section.
 */
package com.evridor.core.data.model

import java.util.ArrayList

data class ServiceLongDescription(
    var pageTitle: String,
    var desc: ArrayList<ServiceDesc>?,
    var confirm: ServiceConfirm
)
