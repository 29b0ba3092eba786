package com.evridor.wepod.presentation.util

/** The one call status enum is com.evridor.core.common.util.CallStatus; this name points at it. */
typealias CallStatus = com.evridor.core.common.util.CallStatus
