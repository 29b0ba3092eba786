/*
 * Describes one service entry with its icon hash, download link, route, status, per-platform
 * version bounds and environment list, and converts it into a Service through toService.
 */
package com.evridor.core.data.model

/**
 * Every field is required, with no defaults; only downloadLink, platformType and metadata may be
 * null, and data-class equality compares every field, metadata included.
 */
data class ServiceStoreMedia(
    val serviceId:Int,
    val name:String,
    val title: String,
    val hashIcon:String,
    val downloadLink:String?,
    val status :Int,
    val description:String,
    val minimumAndroidVersionCode:Int,
    val minimumIosVersionCode:Int,
    val minimumWebVersionCode:Int,
    val maximumAndroidVersionCode:Int,
    val maximumIosVersionCode:Int,
    val maximumWebVersionCode:Int,
    val route:String,
    val platformType:Int?,
    val openType:Int,
    val environment:List<Int>,
    val metadata:Any?,
    ) {
      /**
       * Never loading and with null metadata. The version bounds, environment and platformType
       * are dropped, and serviceId is widened to Long.
       */
      fun  toService() = Service(
          serviceId = this.serviceId.toLong(),
          name = name,
          title = title,
          hashIcon = hashIcon,
          status = status,
          loading = false,
          route = route,
          description = description,
          openType =  openType,
          metadata = null,
          downloadLink = downloadLink
      )
}
