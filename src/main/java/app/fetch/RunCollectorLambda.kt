/*
 * Invoking this runs ChunkedCollector's dispatch loop, which flushes leftovers when it stops.
 */
package app.fetch

private class RunCollectorLambda<T> (
    private val chunkedCollector: ChunkedCollector<T>
) {

    suspend operator fun invoke() {
        chunkedCollector.runCollector()
    }

}
