package com.evridor.wepod.common.util

/** The V2 screens' injected helper; the one dialog helper is com.evridor.wepod.system.util.DialogHelper. */
typealias AppHelper = com.evridor.wepod.system.util.DialogHelper
