package com.evridor.wepod.system.enums;

public enum ScoringStatus {

    /**
     * عدم شروع اقدامات جهت احراز هویت الکترونیک مشتری
     */
    SCORING_NOT_STARTED(1),

    /**
     * احراز هویت مشتری در حال انجام است
     */
    SCORING_IN_PROGRESS(2),

    /**
     * کاربر دارای امتیاز کافی جهت استفاده از تسهیلات وجود ندارد
     */
    IN_SUFFICIENT_SCORE(3),

    /**
     * کاربر دارای امتیاز کافی جهت استفاده از تسهیلات وجود دارد
     */
    SUFFICIENT_SCORE(4);

    private final int integerValue;

    ScoringStatus(int integerValue) {
        this.integerValue = integerValue;
    }

    /**
     * Returns the explicit code, which runs from 1 to 4 and is not the ordinal.
     */
    public final int get() {
        return integerValue;
    }

}
