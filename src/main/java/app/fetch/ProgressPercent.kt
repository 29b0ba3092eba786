package app.fetch

/** A progress of 0 to 100 as a fraction 0 to 1; null or negative gives 0 (in no file; as ChatThreadUtils.toPercentage). */
fun toPercentage(progress: Int?): Float = (progress ?: 0).coerceAtLeast(0) / 100f
