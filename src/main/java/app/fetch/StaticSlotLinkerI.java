/*
 * Copies TimerFields.members[0] into TimerFieldsMirror.members[0], taking the value current at
 * call time.
 */
package app.fetch;

public final class StaticSlotLinkerI {

    public static void linkFirstSlot() {
        TimerFieldsMirror.members[0] = TimerFields.members[0];
    }
}
