/*
 * Groups a page title, an optional list of ServiceDesc entries and a required ServiceConfirm.
 */
package com.evridor.wepod.model.response

data class ServiceLongDescription(var pageTitle: String,
                                  var desc: ArrayList<ServiceDesc>?,
                                  var confirm: ServiceConfirm)
