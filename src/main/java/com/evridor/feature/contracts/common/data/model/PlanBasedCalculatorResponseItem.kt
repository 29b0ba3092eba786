package com.evridor.feature.contracts.common.data.model

/**
 * One entry of [PlanBasedCalculatorResponse.items]. No caller reads an item's fields (the landing
 * calculator only passes the whole response on), so none are declared; Gson skips the JSON's
 * members when it builds one.
 */
class PlanBasedCalculatorResponseItem
