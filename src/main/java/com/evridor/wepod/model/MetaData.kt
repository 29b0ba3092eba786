/*
 * Holds a nullable route type, which callers must pass since no default exists.
 */
package com.evridor.wepod.model

data class MetaData(
    var routeType: Int?
)
