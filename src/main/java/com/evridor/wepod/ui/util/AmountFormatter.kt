package com.evridor.wepod.ui.util

/** V1's screens import the amount formatter here; it is V2's (presentation/util), the same members. */
typealias AmountFormatter = com.evridor.wepod.presentation.util.AmountFormatter
