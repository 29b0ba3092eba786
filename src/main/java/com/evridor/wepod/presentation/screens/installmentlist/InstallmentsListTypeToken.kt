package com.evridor.wepod.presentation.screens.installmentlist

import com.evridor.wepod.data.model.LoanInstallmentModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Gson type token for a list of installments.
 */
class InstallmentsListTypeToken internal constructor() : TypeToken<ArrayList<LoanInstallmentModel>>()
