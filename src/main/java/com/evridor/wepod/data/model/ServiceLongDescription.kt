/*
 * Holds a page title, an optional list of description entries and a confirm section.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class ServiceLongDescription(
    var pageTitle: String,
    var desc: ArrayList<ServiceDesc>?,
    var confirm: ServiceConfirm
)
