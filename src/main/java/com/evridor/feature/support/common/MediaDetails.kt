/*
 * Holds an optional service id and title for kotlinx serialization; omitted fields stay null.
 */
package com.evridor.feature.support.common

import kotlinx.serialization.Serializable

@Serializable
data class MediaDetails(val serviceId: Long? = null, val title: String? = null)
