/*
 * Captures ArrayList<LoanInstallmentModel> as a Gson TypeToken, so the element type survives
 * erasure.
 */
package com.evridor.feature.installmentlist.core.presentation.screens

import com.evridor.wepod.data.model.LoanInstallmentModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class InstallmentListScreenPreviewTypeToken : TypeToken<ArrayList<LoanInstallmentModel>>()
