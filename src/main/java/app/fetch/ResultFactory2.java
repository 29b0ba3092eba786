/*
 * Builds the TypeSettings record for one scan result. It holds a registry with the thin or thick
 * thumbnail type, chosen by the DetectorImpl's useThickModel flag, plus a result stage with the
 * given value, the ScanResult and the time fields.
 */
package app.fetch;

public final class ResultFactory2 {
    private DetectorImpl detectorImpl;

    public ResultFactory2(DetectorImpl detectorImpl) {
        this.detectorImpl = detectorImpl;
    }

    public final TypeSettings buildResult(Object resultData, int value, TimeFields timeField) {
        DetectorImpl detectorImpl2 = this.detectorImpl;
        // resultData must be a ScanResult, otherwise the cast throws.
        ScanResult scanResult = (ScanResult) resultData;
        TypeRegistryBuilder builder = new TypeRegistryBuilder();
        boolean isThickModelEnabled = detectorImpl2.useThickModel;
        ThumbnailType thumbnailType = isThickModelEnabled ? ThumbnailType.TYPE_THICK : ThumbnailType.TYPE_THIN;
        builder.add(thumbnailType);
        ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.add(value);
        resultBuilder.add(scanResult);
        resultBuilder.setTimeFields(timeField);
        ResultStage resultStage = resultBuilder.build();
        builder.add(resultStage);
        TypeSettings typeSettings = TypeSettingsFactory.build(builder);
        return typeSettings;
    }
}
