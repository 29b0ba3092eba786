package com.evridor.core.common.util

/** The one toast type enum is com.evridor.wepod.common.util.ToastType; this name points at it. */
typealias ToastType = com.evridor.wepod.common.util.ToastType
