package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import android.content.Context;
import android.net.Uri;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.fetch.axo;
import app.fetch.axv;
import app.fetch.axy;
import app.fetch.azb;
import app.fetch.azv;
import app.fetch.azy;
import app.fetch.baa;
import app.fetch.exr;
import app.fetch.fan;
import app.fetch.kau;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModernCameraController {
    private CameraRecorder recorder;
    private azb modernRecording;

    public final void setRecorder(CameraRecorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "");
        this.recorder = recorder;
    }

    public final void startRecording(Context context, Function1<? super Uri, Unit> onSaved) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onSaved, "");
        CameraRecorder recorder = this.recorder;
        if (recorder instanceof CameraRecorder.Modern) {
            Object[] args = {context};
            int lastArg = RegistrationConfig.o();
            int fifthArg = RegistrationConfig.o();
            int sixthArg = RegistrationConfig.o();
            // Resolves the output file for the recording
            File file = (File) kau.o(-1287110821, RegistrationConfig.o(), 1287110823, args, fifthArg, sixthArg, lastArg);
            CameraRecorder.Modern modern = (CameraRecorder.Modern) recorder;
            axy videoSource = (axy) (azv) Objects.requireNonNull(((baa) modern.getVideoCapture().Il).L(baa.O));
            axo.I builder = new axo.I(file);
            axo outputOptions = new axo(builder.o.o());
            axv pendingRecording = new axv(context, videoSource, outputOptions);
            Executor mainExecutor = exr.I(context);
            Intrinsics.checkNotNullExpressionValue(mainExecutor, "");
            fan<azy> consumer = event -> startRecording$lambda$0(file, context, onSaved, event);
            Intrinsics.checkNotNullParameter(mainExecutor, "");
            Intrinsics.checkNotNullParameter(consumer, "");
            if (mainExecutor == null) {
                throw new NullPointerException("Listener Executor can't be null.");
            }
            pendingRecording.Il = mainExecutor;
            pendingRecording.L = consumer;
            azb recording = pendingRecording.lI.L(pendingRecording);
            Intrinsics.checkNotNullExpressionValue(recording, "");
            this.modernRecording = recording;
        }
    }

    static final void startRecording$lambda$0(File file, Context context, Function1 onSaved, azy event) {
        Intrinsics.checkNotNullParameter(event, "");
        if (event instanceof azy.o) {
            onSaved.invoke(kau.o(file, context));
        }
    }

    public final void stopRecording() {
        CameraRecorder recorder = this.recorder;
        if (recorder instanceof CameraRecorder.Modern) {
            azb recording = this.modernRecording;
            if (recording != null) {
                recording.close();
            }
            this.modernRecording = null;
        }
    }
}
