/*
 * Declares an empty final class with no fields or methods.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard;

public final class AutoDeliveryOptionsBottomSheetScreenKt {
}
