/*
 * Reports the policy name outlier_detection_experimental with a fixed priority of 5, and both
 * overrides are final.
 */
package app.fetch;

public final class OutlierDetectionExperiment extends ServiceConfigBase {
    @Override
    public final String policyName() {
        return "outlier_detection_experimental";
    }

    @Override
    public final int priority() {
        return 5;
    }
}
