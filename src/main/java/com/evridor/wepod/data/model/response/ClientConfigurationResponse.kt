/*
 * Bundles the service store entries with a configuration object and returns the categories of the
 * entry whose tag matches.
 */
package com.evridor.wepod.data.model.response

data class ClientConfigurationResponse(
    val serviceStore: ArrayList<ServiceStoreItem>,
    val configuration: Configuration,
) {
    override fun toString(): String {
        return (
            "ClientConfigurationResponse(serviceStore=$serviceStore, " +
                "configuration=$configuration)"
        )
    }

    /**
     * Scans in list order, so with duplicate tags the first entry wins. Returns null when nothing
     * matches or the list is empty.
     */
    fun getServiceStoreByTag(tag: String): ArrayList<Category>? {
        for (i in serviceStore.indices) {
            if (serviceStore[i].tag == tag) {
                return serviceStore[i].categories
            }
        }
        return null
    }
}
