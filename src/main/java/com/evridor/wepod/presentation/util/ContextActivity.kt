package com.evridor.wepod.presentation.util

import android.content.Context
import androidx.activity.ComponentActivity
import com.evridor.core.common.util.getActivity as activityOf

/**
 * The activity this context belongs to, as the androidx activity the screens call back into
 * (onBackPressedDispatcher ...); the one lookup is com.evridor.core.common.util.getActivity.
 */
fun Context.findActivity(): ComponentActivity? = activityOf() as? ComponentActivity

fun Context.getActivity(): ComponentActivity? = findActivity()

fun findComponentActivity(context: Context): ComponentActivity? = context.findActivity()

/** The same lookup for callers that name it through ActivityUtils. */
object ActivityUtils {
    fun findActivity(context: Context): ComponentActivity? = context.findActivity()

    fun getActivity(context: Context): ComponentActivity? = context.findActivity()

    fun getActivityFromContext(context: Context): ComponentActivity? = context.findActivity()

    fun findComponentActivity(context: Context): ComponentActivity? = context.findActivity()

    fun find(context: Context): ComponentActivity? = context.findActivity()

    fun get(context: Context): ComponentActivity? = context.findActivity()
}
