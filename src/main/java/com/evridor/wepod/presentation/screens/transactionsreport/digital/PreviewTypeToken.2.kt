/*
 * Declares a Guava TypeToken subclass that captures the generic type ArrayList<GetContactsModel>
 * at runtime.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import com.evridor.wepod.data.model.GetContactsModel
import com.google.common.reflect.TypeToken

import java.util.ArrayList

internal class PreviewTypeToken : TypeToken<ArrayList<GetContactsModel>>()
