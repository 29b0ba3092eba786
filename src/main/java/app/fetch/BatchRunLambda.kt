/*
 * Invoking this suspends in BatchCollector's collect loop, which ends only by throwing.
 */
package app.fetch

private class BatchRunLambda<T> (
    private val batchCollector: BatchCollector<T>
) {

    suspend operator fun invoke() {
        batchCollector.collect()
    }

}
