package com.evridor.wepod.presentation.util

/** The one app event family is com.evridor.core.common.util.AppEvent. */
typealias AppEvent = com.evridor.core.common.util.AppEvent
