package com.evridor.wepod.system.util

/** The V2 screens' ToastHelper is ToastUtil (same show/showToast members); this name points at it. */
typealias ToastHelper = ToastUtil
