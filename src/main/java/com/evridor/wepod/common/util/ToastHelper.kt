package com.evridor.wepod.common.util

/** The one ToastHelper is com.evridor.wepod.system.util.ToastUtil; this name points at it. */
typealias ToastHelper = com.evridor.wepod.system.util.ToastUtil
