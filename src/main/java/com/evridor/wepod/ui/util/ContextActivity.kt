package com.evridor.wepod.ui.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.presentation.util.findActivity as activityOf

/** The one lookup is com.evridor.wepod.presentation.util.findActivity; these names call it. */
fun Context.findActivity(): AppCompatActivity? = activityOf()

fun Context.getActivity(): AppCompatActivity? = activityOf()

typealias ActivityUtils = com.evridor.wepod.presentation.util.ActivityUtils
