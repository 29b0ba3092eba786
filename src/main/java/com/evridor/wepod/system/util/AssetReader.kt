package com.evridor.wepod.system.util

/** The one asset reader is com.evridor.wepod.common.util.AssetReader; this name points at it. */
typealias AssetReader = com.evridor.wepod.common.util.AssetReader
