package com.evridor.wepod.common.util

/** The one ToastUtil is com.evridor.wepod.system.util.ToastUtil; this name points at it. */
typealias ToastUtil = com.evridor.wepod.system.util.ToastUtil
