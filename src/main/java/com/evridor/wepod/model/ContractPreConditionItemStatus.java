package com.evridor.wepod.model;

/**
 * وضعیت آیتم‌های پیش شرط قرارداد
 */
public enum ContractPreConditionItemStatus {
	/**
	 * نمایش
	 */
	VIEW(1),

	PASSED(2),

	NOT_PASSED(3);

	private final int intValue;

	ContractPreConditionItemStatus(final int i) {
		intValue = i;
	}

	/**
	 * Returns the code 1 to 3, not the ordinal, which starts at 0.
	 */
	public final int get() {
		return intValue;
	}
}
