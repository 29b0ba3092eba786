/*
 * Groups a page title, an optional ServiceDesc list and a ServiceConfirm.
 */
package com.evridor.wepod.data.model.response

import java.util.ArrayList

data class ServiceLongDescription(
    var pageTitle: String,
    var desc: ArrayList<ServiceDesc>?,
    var confirm: ServiceConfirm
)
