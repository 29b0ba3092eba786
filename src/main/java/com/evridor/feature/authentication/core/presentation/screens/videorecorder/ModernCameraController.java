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
import app.fetch.uql;
import app.fetch.uvm;
import app.fetch.uwz;

public final class ModernCameraController {
    private CameraRecorder recorder;
    private azb modernRecording;

    public final void setRecorder(CameraRecorder recorder) {
        uwz.o(recorder, "");
        this.recorder = recorder;
    }

    public final void startRecording(Context context, uvm<? super Uri, uql> onSaved) {
        uwz.o(context, "");
        uwz.o(onSaved, "");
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
            uwz.O(mainExecutor, "");
            fan<azy> consumer = event -> startRecording$lambda$0(file, context, onSaved, event);
            uwz.o(mainExecutor, "");
            uwz.o(consumer, "");
            if (mainExecutor == null) {
                throw new NullPointerException("Listener Executor can't be null.");
            }
            pendingRecording.Il = mainExecutor;
            pendingRecording.L = consumer;
            azb recording = pendingRecording.lI.L(pendingRecording);
            uwz.O(recording, "");
            this.modernRecording = recording;
        }
    }

    static final void startRecording$lambda$0(File file, Context context, uvm onSaved, azy event) {
        uwz.o(event, "");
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
