package com.evridor.wepod.data.model

import java.io.Serializable

/**
 * One log entry of a settlement ([SettlementsResponseModel.settlementLogSrvs]). No caller reads an
 * entry's fields, so none are declared; it is Serializable because the settlement that holds the
 * list is passed on as a Serializable.
 */
class SettlementLogSrvModel : Serializable
