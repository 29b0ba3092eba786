/*
 * Wraps an injected ContractApi, which ResponseEmitter reads through the internal companion
 * accessor sourceOf.
 */
package app.fetch

import javax.inject.Inject

class SourceHolder @Inject constructor(
    private val source: ContractApi
){

    companion object {
        internal fun sourceOf(item: SourceHolder) = item.source

    }
}
