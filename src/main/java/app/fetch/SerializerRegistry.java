/*
 * Configures a type registry by pairing 200 message classes with encoder singletons, one register
 * call per class, using each encoder's shared INSTANCE. Every pairing follows the ClassNameEncoder
 * pattern except ResultStatus, which is paired with ResultSchema. The class is itself a singleton,
 * reachable through INSTANCE, with a private constructor.
 */
package app.fetch;

// Registers the encoder used for each message type.
public final class SerializerRegistry implements RegistryConfigurator {
    public static final RegistryConfigurator INSTANCE = new SerializerRegistry();

    private SerializerRegistry() {}

    @Override
    public final void registerTypeAdapters(TypeRegistry typeRegistry) {
        // CameraComponents and its parts SensorInfo, InitOptions, CameraGraphConfig,
        // CameraGraphStage and SessionExtras each get their own registration, matching the
        // component values that TypeRegistryBuilder collects before building CameraComponents.
        typeRegistry.register(CameraComponents.class, CameraComponentsEncoder.INSTANCE);
        typeRegistry.register(SensorInfo.class, SensorInfoEncoder.INSTANCE);
        typeRegistry.register(ModelLoadEvent.class, ModelLoadEventEncoder.INSTANCE);
        typeRegistry.register(ModelDownloadEvent.class, ModelDownloadEventEncoder.INSTANCE);
        typeRegistry.register(InferenceEvent.class, InferenceEventEncoder.INSTANCE);
        typeRegistry.register(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        typeRegistry.register(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        typeRegistry.register(DetectorInitEvent.class, DetectorInitEventEncoder.INSTANCE);
        // BotCommandState holds only boxed values, so its encoder receives fields that may be
        // null.
        typeRegistry.register(BotCommandState.class, BotCommandStateEncoder.INSTANCE);
        typeRegistry.register(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorCloseEvent.class, DetectorCloseEventEncoder.INSTANCE);
        typeRegistry.register(DetectorErrorEvent.class, DetectorErrorEventEncoder.INSTANCE);
        typeRegistry.register(PipelineStats.class, PipelineStatsEncoder.INSTANCE);
        typeRegistry.register(LanguageInfo.class, LanguageInfoEncoder.INSTANCE);
        // IntFieldKey carries extra and flag fields that its only constructor leaves null.
        typeRegistry.register(IntFieldKey.class, IntFieldKeyEncoder.INSTANCE);
        typeRegistry.register(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        typeRegistry.register(PipelineConfig.class, PipelineConfigEncoder.INSTANCE);
        typeRegistry.register(ImageFormatInfo.class, ImageFormatInfoEncoder.INSTANCE);
        typeRegistry.register(ImageSizeInfo.class, ImageSizeInfoEncoder.INSTANCE);
        typeRegistry.register(FrameStats.class, FrameStatsEncoder.INSTANCE);
        typeRegistry.register(CameraGraphConfig.class, CameraGraphConfigEncoder.INSTANCE);
        typeRegistry.register(LanguageModelInfo.class, LanguageModelInfoEncoder.INSTANCE);
        typeRegistry.register(CameraGraphStage.class, CameraGraphStageEncoder.INSTANCE);
        typeRegistry.register(PoseOptions.class, PoseOptionsEncoder.INSTANCE);
        typeRegistry.register(PoseEvent.class, PoseEventEncoder.INSTANCE);
        typeRegistry.register(PoseResult.class, PoseResultEncoder.INSTANCE);
        typeRegistry.register(PoseStats.class, PoseStatsEncoder.INSTANCE);
        typeRegistry.register(SegmentationOptions.class, SegmentationOptionsEncoder.INSTANCE);
        typeRegistry.register(SegmentationEvent.class, SegmentationEventEncoder.INSTANCE);
        typeRegistry.register(SegmentationResult.class, SegmentationResultEncoder.INSTANCE);
        typeRegistry.register(SegmentationStats.class, SegmentationStatsEncoder.INSTANCE);
        typeRegistry.register(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        typeRegistry.register(TextOptions.class, TextOptionsEncoder.INSTANCE);
        typeRegistry.register(TextEvent.class, TextEventEncoder.INSTANCE);
        typeRegistry.register(TextResult.class, TextResultEncoder.INSTANCE);
        typeRegistry.register(TextStats.class, TextStatsEncoder.INSTANCE);
        typeRegistry.register(TranslateOptions.class, TranslateOptionsEncoder.INSTANCE);
        typeRegistry.register(TranslateEvent.class, TranslateEventEncoder.INSTANCE);
        typeRegistry.register(SmartReplyEvent.class, SmartReplyEventEncoder.INSTANCE);
        typeRegistry.register(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        typeRegistry.register(SelfieOptions.class, SelfieOptionsEncoder.INSTANCE);
        typeRegistry.register(SelfieEvent.class, SelfieEventEncoder.INSTANCE);
        typeRegistry.register(SelfieResult.class, SelfieResultEncoder.INSTANCE);
        typeRegistry.register(ImageLabelResult.class, ImageLabelResultEncoder.INSTANCE);
        typeRegistry.register(ObjectOptions.class, ObjectOptionsEncoder.INSTANCE);
        // The barcode, detector, device and model classes registered in this list declare no
        // fields, so nothing their encoders write can come from instance fields of those classes.
        typeRegistry.register(BarcodeOptions.class, BarcodeOptionsEncoder.INSTANCE);
        typeRegistry.register(BarcodeEvent.class, BarcodeEventEncoder.INSTANCE);
        typeRegistry.register(BarcodeFormatInfo.class, BarcodeFormatInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeResult.class, BarcodeResultEncoder.INSTANCE);
        typeRegistry.register(BarcodeStats.class, BarcodeStatsEncoder.INSTANCE);
        typeRegistry.register(BarcodeScanEvent.class, BarcodeScanEventEncoder.INSTANCE);
        typeRegistry.register(BarcodeDetectorInfo.class, BarcodeDetectorInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeInferenceInfo.class, BarcodeInferenceInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeValueInfo.class, BarcodeValueInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeTypeInfo.class, BarcodeTypeInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeSizeInfo.class, BarcodeSizeInfoEncoder.INSTANCE);
        typeRegistry.register(AcceleratorInfo.class, AcceleratorInfoEncoder.INSTANCE);
        typeRegistry.register(AcceleratorEvent.class, AcceleratorEventEncoder.INSTANCE);
        typeRegistry.register(AcceleratorStats.class, AcceleratorStatsEncoder.INSTANCE);
        typeRegistry.register(ModelHashInfo.class, ModelHashInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorConfig.class, DetectorConfigEncoder.INSTANCE);
        typeRegistry.register(AppInfo.class, AppInfoEncoder.INSTANCE);
        typeRegistry.register(AppEvent.class, AppEventEncoder.INSTANCE);
        // TimeFields values arrive from TimeFieldsBuilder with their sign bit cleared, so any Long
        // it carries is either null or non-negative.
        typeRegistry.register(TimeFields.class, TimeFieldsEncoder.INSTANCE);
        typeRegistry.register(AppSessionInfo.class, AppSessionInfoEncoder.INSTANCE);
        typeRegistry.register(AppStats.class, AppStatsEncoder.INSTANCE);
        typeRegistry.register(ContourOptions.class, ContourOptionsEncoder.INSTANCE);
        typeRegistry.register(ContourEvent.class, ContourEventEncoder.INSTANCE);
        typeRegistry.register(InitOptions.class, InitOptionsEncoder.INSTANCE);
        typeRegistry.register(InitEvent.class, InitEventEncoder.INSTANCE);
        typeRegistry.register(CustomModelOptions.class, CustomModelOptionsEncoder.INSTANCE);
        typeRegistry.register(CustomModelEvent.class, CustomModelEventEncoder.INSTANCE);
        typeRegistry.register(DelegateOptions.class, DelegateOptionsEncoder.INSTANCE);
        typeRegistry.register(DelegateEvent.class, DelegateEventEncoder.INSTANCE);
        typeRegistry.register(ValidationOptions.class, ValidationOptionsEncoder.INSTANCE);
        typeRegistry.register(ValidationEvent.class, ValidationEventEncoder.INSTANCE);
        typeRegistry.register(DigitalInkOptions.class, DigitalInkOptionsEncoder.INSTANCE);
        typeRegistry.register(DigitalInkEvent.class, DigitalInkEventEncoder.INSTANCE);
        typeRegistry.register(DigitalInkResult.class, DigitalInkResultEncoder.INSTANCE);
        typeRegistry.register(DigitalInkStats.class, DigitalInkStatsEncoder.INSTANCE);
        typeRegistry.register(LanguageIdOptions.class, LanguageIdOptionsEncoder.INSTANCE);
        typeRegistry.register(ObjectEvent.class, ObjectEventEncoder.INSTANCE);
        typeRegistry.register(LanguageIdEvent.class, LanguageIdEventEncoder.INSTANCE);
        typeRegistry.register(ObjectResult.class, ObjectResultEncoder.INSTANCE);
        typeRegistry.register(ObjectStats.class, ObjectStatsEncoder.INSTANCE);
        typeRegistry.register(LanguageIdResult.class, LanguageIdResultEncoder.INSTANCE);
        typeRegistry.register(EntityOptions.class, EntityOptionsEncoder.INSTANCE);
        typeRegistry.register(EntityEvent.class, EntityEventEncoder.INSTANCE);
        typeRegistry.register(EntityResult.class, EntityResultEncoder.INSTANCE);
        // ResultSchema.encode casts its first argument to ResultStatus, so pairing it with any
        // other class would make that cast throw ClassCastException at encode time.
        typeRegistry.register(ResultStatus.class, ResultSchema.INSTANCE);
        typeRegistry.register(EntityStats.class, EntityStatsEncoder.INSTANCE);
        typeRegistry.register(EntityModelInfo.class, EntityModelInfoEncoder.INSTANCE);
        typeRegistry.register(LabelOptions.class, LabelOptionsEncoder.INSTANCE);
        typeRegistry.register(ModelSource.class, ModelSourceEncoder.INSTANCE);
        typeRegistry.register(ModelStorageInfo.class, ModelStorageInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeLatency.class, BarcodeLatencyEncoder.INSTANCE);
        typeRegistry.register(DeviceMemoryInfo.class, DeviceMemoryInfoEncoder.INSTANCE);
        typeRegistry.register(ModelCacheInfo.class, ModelCacheInfoEncoder.INSTANCE);
        typeRegistry.register(DeviceThermalInfo.class, DeviceThermalInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorLatency.class, DetectorLatencyEncoder.INSTANCE);
        typeRegistry.register(DetectorMode.class, DetectorModeEncoder.INSTANCE);
        typeRegistry.register(DetectorThreadInfo.class, DetectorThreadInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorBatchInfo.class, DetectorBatchInfoEncoder.INSTANCE);
        typeRegistry.register(DownloadOptions.class, DownloadOptionsEncoder.INSTANCE);
        typeRegistry.register(DownloadError.class, DownloadErrorEncoder.INSTANCE);
        typeRegistry.register(ApiCallInfo.class, ApiCallInfoEncoder.INSTANCE);
        typeRegistry.register(ObjectTrackingInfo.class, ObjectTrackingInfoEncoder.INSTANCE);
        typeRegistry.register(ObjectClassInfo.class, ObjectClassInfoEncoder.INSTANCE);
        typeRegistry.register(ObjectBoxInfo.class, ObjectBoxInfoEncoder.INSTANCE);
        typeRegistry.register(AggregateStats.class, AggregateStatsEncoder.INSTANCE);
        typeRegistry.register(DetectorRotationInfo.class, DetectorRotationInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeErrorInfo.class, BarcodeErrorInfoEncoder.INSTANCE);
        typeRegistry.register(BarcodeModeInfo.class, BarcodeModeInfoEncoder.INSTANCE);
        typeRegistry.register(PipelineEvent.class, PipelineEventEncoder.INSTANCE);
        typeRegistry.register(PipelineError.class, PipelineErrorEncoder.INSTANCE);
        typeRegistry.register(PipelineLatency.class, PipelineLatencyEncoder.INSTANCE);
        typeRegistry.register(ConsentInfo.class, ConsentInfoEncoder.INSTANCE);
        typeRegistry.register(ConsentEvent.class, ConsentEventEncoder.INSTANCE);
        typeRegistry.register(PipelineStep.class, PipelineStepEncoder.INSTANCE);
        typeRegistry.register(PipelineResult.class, PipelineResultEncoder.INSTANCE);
        typeRegistry.register(PipelineInput.class, PipelineInputEncoder.INSTANCE);
        typeRegistry.register(PipelineOutput.class, PipelineOutputEncoder.INSTANCE);
        typeRegistry.register(CropInfo.class, CropInfoEncoder.INSTANCE);
        typeRegistry.register(CropOptions.class, CropOptionsEncoder.INSTANCE);
        typeRegistry.register(LabelEvent.class, LabelEventEncoder.INSTANCE);
        typeRegistry.register(LabelResult.class, LabelResultEncoder.INSTANCE);
        typeRegistry.register(ObjectModelInfo.class, ObjectModelInfoEncoder.INSTANCE);
        typeRegistry.register(ObjectDetectorInfo.class, ObjectDetectorInfoEncoder.INSTANCE);
        typeRegistry.register(PoseLandmarkInfo.class, PoseLandmarkInfoEncoder.INSTANCE);
        typeRegistry.register(PoseModeInfo.class, PoseModeInfoEncoder.INSTANCE);
        typeRegistry.register(PoseLatency.class, PoseLatencyEncoder.INSTANCE);
        typeRegistry.register(PoseErrorInfo.class, PoseErrorInfoEncoder.INSTANCE);
        typeRegistry.register(DeviceOsInfo.class, DeviceOsInfoEncoder.INSTANCE);
        typeRegistry.register(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        typeRegistry.register(DelegateStats.class, DelegateStatsEncoder.INSTANCE);
        typeRegistry.register(DevicePowerInfo.class, DevicePowerInfoEncoder.INSTANCE);
        typeRegistry.register(DeviceLocaleInfo.class, DeviceLocaleInfoEncoder.INSTANCE);
        typeRegistry.register(PoseTrackingInfo.class, PoseTrackingInfoEncoder.INSTANCE);
        typeRegistry.register(PoseInputInfo.class, PoseInputInfoEncoder.INSTANCE);
        typeRegistry.register(PoseOutputInfo.class, PoseOutputInfoEncoder.INSTANCE);
        typeRegistry.register(CropResult.class, CropResultEncoder.INSTANCE);
        typeRegistry.register(CropStats.class, CropStatsEncoder.INSTANCE);
        typeRegistry.register(FaceOptions.class, FaceOptionsEncoder.INSTANCE);
        typeRegistry.register(FaceEvent.class, FaceEventEncoder.INSTANCE);
        typeRegistry.register(FaceResult.class, FaceResultEncoder.INSTANCE);
        typeRegistry.register(ClassificationInfo.class, ClassificationInfoEncoder.INSTANCE);
        typeRegistry.register(ClassificationOptions.class, ClassificationOptionsEncoder.INSTANCE);
        typeRegistry.register(FaceContourInfo.class, FaceContourInfoEncoder.INSTANCE);
        typeRegistry.register(FaceLandmarkInfo.class, FaceLandmarkInfoEncoder.INSTANCE);
        typeRegistry.register(FaceStats.class, FaceStatsEncoder.INSTANCE);
        typeRegistry.register(ClassificationResult.class, ClassificationResultEncoder.INSTANCE);
        typeRegistry.register(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        typeRegistry.register(FaceTrackingInfo.class, FaceTrackingInfoEncoder.INSTANCE);
        typeRegistry.register(FaceModeInfo.class, FaceModeInfoEncoder.INSTANCE);
        typeRegistry.register(FaceLatency.class, FaceLatencyEncoder.INSTANCE);
        typeRegistry.register(FaceErrorInfo.class, FaceErrorInfoEncoder.INSTANCE);
        typeRegistry.register(ContourInfo.class, ContourInfoEncoder.INSTANCE);
        typeRegistry.register(ClassificationStats.class, ClassificationStatsEncoder.INSTANCE);
        typeRegistry.register(SessionExtras.class, SessionExtrasEncoder.INSTANCE);
        typeRegistry.register(ImageRotationInfo.class, ImageRotationInfoEncoder.INSTANCE);
        typeRegistry.register(ModelVersionInfo.class, ModelVersionInfoEncoder.INSTANCE);
        typeRegistry.register(ModelDownloadInfo.class, ModelDownloadInfoEncoder.INSTANCE);
        typeRegistry.register(Payload2.class, Payload2Encoder.INSTANCE);
        typeRegistry.register(ModelUpdateInfo.class, ModelUpdateInfoEncoder.INSTANCE);
        typeRegistry.register(TextRecognizerInfo.class, TextRecognizerInfoEncoder.INSTANCE);
        typeRegistry.register(TextLanguageInfo.class, TextLanguageInfoEncoder.INSTANCE);
        typeRegistry.register(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        typeRegistry.register(ExperimentEvent.class, ExperimentEventEncoder.INSTANCE);
        typeRegistry.register(LabelStats.class, LabelStatsEncoder.INSTANCE);
        typeRegistry.register(TextLatency.class, TextLatencyEncoder.INSTANCE);
        typeRegistry.register(TextErrorInfo.class, TextErrorInfoEncoder.INSTANCE);
        typeRegistry.register(FeatureFlagInfo.class, FeatureFlagInfoEncoder.INSTANCE);
        typeRegistry.register(DigitalInkModelInfo.class, DigitalInkModelInfoEncoder.INSTANCE);
        typeRegistry.register(LabelModelInfo.class, LabelModelInfoEncoder.INSTANCE);
        typeRegistry.register(FaceDetectorInfo.class, FaceDetectorInfoEncoder.INSTANCE);
        typeRegistry.register(FaceClassificationInfo.class, FaceClassificationInfoEncoder.INSTANCE);
        typeRegistry.register(Request2.class, Request2Encoder.INSTANCE);
        typeRegistry.register(FaceBoxInfo.class, FaceBoxInfoEncoder.INSTANCE);
        typeRegistry.register(FaceAngleInfo.class, FaceAngleInfoEncoder.INSTANCE);
        typeRegistry.register(FaceSizeInfo.class, FaceSizeInfoEncoder.INSTANCE);
        typeRegistry.register(FaceImageInfo.class, FaceImageInfoEncoder.INSTANCE);
        typeRegistry.register(FaceInitEvent.class, FaceInitEventEncoder.INSTANCE);
        typeRegistry.register(FaceCloseEvent.class, FaceCloseEventEncoder.INSTANCE);
        typeRegistry.register(FaceFrameInfo.class, FaceFrameInfoEncoder.INSTANCE);
        typeRegistry.register(FaceMeshInfo.class, FaceMeshInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorFrameInfo.class, DetectorFrameInfoEncoder.INSTANCE);
        typeRegistry.register(FaceMeshOptions.class, FaceMeshOptionsEncoder.INSTANCE);
        typeRegistry.register(PipelineOptions.class, PipelineOptionsEncoder.INSTANCE);
        typeRegistry.register(DetectorImageInfo.class, DetectorImageInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorResultInfo.class, DetectorResultInfoEncoder.INSTANCE);
        typeRegistry.register(TranslateStats.class, TranslateStatsEncoder.INSTANCE);
        typeRegistry.register(TranslateResult.class, TranslateResultEncoder.INSTANCE);
        typeRegistry.register(LabelLatency.class, LabelLatencyEncoder.INSTANCE);
        typeRegistry.register(TranslateModelInfo.class, TranslateModelInfoEncoder.INSTANCE);
        typeRegistry.register(TranslateLatency.class, TranslateLatencyEncoder.INSTANCE);
        typeRegistry.register(LabelErrorInfo.class, LabelErrorInfoEncoder.INSTANCE);
        typeRegistry.register(ExperimentResult.class, ExperimentResultEncoder.INSTANCE);
        typeRegistry.register(ExperimentStats.class, ExperimentStatsEncoder.INSTANCE);
        typeRegistry.register(LabelConfidenceInfo.class, LabelConfidenceInfoEncoder.INSTANCE);
        typeRegistry.register(DetectorInputInfo.class, DetectorInputInfoEncoder.INSTANCE);
    }
}
