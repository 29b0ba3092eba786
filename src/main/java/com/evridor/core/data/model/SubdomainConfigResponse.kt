/*
 * Holds an optional base-URL subdomain string, which may be null.
 */
package com.evridor.core.data.model

data class SubdomainConfigResponse(val baseUrlSubDomain: String?)
