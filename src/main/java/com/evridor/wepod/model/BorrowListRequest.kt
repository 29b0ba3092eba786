/*
 * Carries the filter, paging and sort options for a borrow list query in one mutable data class.
 */
package com.evridor.wepod.model

/**
 * Every field is a nullable var defaulting to null, so an instance can start empty and be filled
 * field by field; amount and time fields come in from and to pairs.
 */
data class BorrowListRequest(

	var fromAmount: Double? = null,

	var fromBorrowTime: String? = null,

	var fromCreationTime: String? = null,

	var fromReceiveTime: String? = null,

	var fromRepayTime: String? = null,

	var fromRepaymentTime: String? = null,

	var offset: Int? = null,

	var size: Int? = null,

	var status: Int? = null,

	var toAmount: Double? = null,

	var toBorrowTime: String? = null,

	var toCreationTime: String? = null,

	var toReceiveTime: String? = null,

	var toRepayTime: String? = null,

	var toRepaymentTime: String? = null,

	var userId: Long? = null,

	var orderByField: Int? = null,

	var orderDirection: Int? = null,

)
