/*
 * Holds one shared list of time zone configurations that callers set and read back.
 */
package com.evridor.core.common.util

import com.evridor.core.data.model.TimeZoneConfig
import androidx.annotation.Keep

@Keep
class TimeZoneConfigurationHolder {

    private var data: ArrayList<TimeZoneConfig>? = null

    fun getData(): ArrayList<TimeZoneConfig> {
        // Null data returns a new empty list on each call, so changes to it are not kept.
        return data ?: ArrayList()
    }

    fun setData(data: ArrayList<TimeZoneConfig>?) {
        this.data = data
    }

    companion object {

        private val instance = TimeZoneConfigurationHolder()

        fun getInstance(): TimeZoneConfigurationHolder {
            return instance
        }

    }
}
