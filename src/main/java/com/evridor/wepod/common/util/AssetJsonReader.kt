package com.evridor.wepod.common.util

/** The V2 validation screens' name for [AssetReader]. */
typealias AssetJsonReader = AssetReader
