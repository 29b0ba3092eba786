package com.evridor.wepod.system.util

/** The V2 screens' injected helper; the one dialog helper is com.evridor.wepod.system.util.DialogHelper. */
typealias AppUtil = com.evridor.wepod.system.util.DialogHelper
