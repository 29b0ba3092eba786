package ir.dorravo.utils.common

import java.util.concurrent.TimeUnit

/**
 * A span of time: [value] counted in [unit]. Spans compare by their length in milliseconds.
 */
class Time(val value: Long, val unit: TimeUnit) : Comparable<Time> {
    fun toMillis(): Long = unit.toMillis(value)

    override fun compareTo(other: Time): Int = toMillis().compareTo(other.toMillis())

    override fun equals(other: Any?): Boolean = other is Time && toMillis() == other.toMillis()

    override fun hashCode(): Int = toMillis().hashCode()

    override fun toString(): String = "$value $unit"
}

@get:JvmName("seconds")
val Long.seconds: Time
    get() = Time(this, TimeUnit.SECONDS)

@get:JvmName("millis")
val Long.millis: Time
    get() = Time(this, TimeUnit.MILLISECONDS)
