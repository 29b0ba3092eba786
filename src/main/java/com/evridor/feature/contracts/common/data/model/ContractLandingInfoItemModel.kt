package com.evridor.feature.contracts.common.data.model

data class ContractLandingInfoItemModel(
    val title: String?,
    val hashIcon: String?,
    val description: String?,
    val type: Int? = null,
    val value: String? = null
) {
    companion object {

        /**
         * Cached process ID returned by [getProcessId].
         * */
        @JvmField
        var processId: Int = 0

        /**
         * Counts how many times the [getProcessId] function was called.
         * */
        @JvmField
        var callCount: Int = 0

        /**
         * Returns the process ID of the current process, refreshing the cached
         * value once every 6094409 calls.
         */
        @JvmStatic
        fun getProcessId(): Int {
            // Calls 0, 6094409, 12188818 and so on give zero, so the first call always reads
            // myPid.
            val processCallCount = callCount % 6094409
            callCount = callCount + 1

            if (processCallCount == 0) {
                processId = android.os.Process.myPid()
            }
            // Between refreshes this returns the cached value without querying the OS.
            return processId
        }
    }
}
