/*
 * Copies CounterFields.members[0] into PrimaryCounterFields.members[0], so the source must be
 * filled before the call.
 */
package app.fetch;

public final class StaticSlotLinkerP {

    public static void linkFirstSlot() {
        PrimaryCounterFields.members[0] = CounterFields.members[0];
    }
}
