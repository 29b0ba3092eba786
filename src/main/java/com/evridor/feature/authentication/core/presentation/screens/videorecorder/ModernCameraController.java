/*
 * Records video to a file with CameraX when the stored recorder is the Modern variant, and reports
 * the saved result through a callback. setRecorder must run first, because startRecording and
 * stopRecording do nothing for any other recorder type or while the recorder is still null.
 * startRecording builds file output options, attaches a listener on the main thread, starts the
 * recording and keeps its handle in modernRecording. stopRecording closes that handle and clears
 * it, and onSaved fires only when a Finalize event arrives.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

import android.content.Context;
import android.net.Uri;

import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;

import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import app.fetch.kau;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModernCameraController {
    /**
     * Chosen by the caller through setRecorder; its runtime subtype decides whether the start and
     * stop methods act at all.
     */
    private CameraRecorder recorder;
    /**
     * Handle of the active recording, or null when nothing is running; stopRecording reads and
     * clears it.
     */
    private Recording modernRecording;

    public final void setRecorder(CameraRecorder recorder) {
        Intrinsics.checkNotNullParameter(recorder, "");
        this.recorder = recorder;
    }

    public final void startRecording(Context context, Function1<? super Uri, Unit> onSaved) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(onSaved, "");
        CameraRecorder recorder = this.recorder;
        // Other recorder variants, and a null recorder, fall through silently, so no recording
        // starts and onSaved is never called.
        if (recorder instanceof CameraRecorder.Modern) {
            Object[] args = {context};
            int lastArg = RegistrationConfig.o();
            int fifthArg = RegistrationConfig.o();
            int sixthArg = RegistrationConfig.o();
            // Resolves the output file for the recording
            File file = (File) kau.o(-1287110821, RegistrationConfig.o(), 1287110823, args, fifthArg, sixthArg, lastArg);
            CameraRecorder.Modern modern = (CameraRecorder.Modern) recorder;
            Recorder videoSource = modern.getVideoCapture().getOutput();
            FileOutputOptions.Builder builder = new FileOutputOptions.Builder(file);
            FileOutputOptions outputOptions = new FileOutputOptions(builder.o.o());
            // The file-backed options tie the output to the file resolved above, so the same file
            // object is captured by the listener and used to build the saved result.
            PendingRecording pendingRecording = new PendingRecording(context, videoSource, outputOptions);
            // Events are delivered on the main executor, so onSaved runs on the UI thread.
            Executor mainExecutor = ContextCompat.getMainExecutor(context);
            Intrinsics.checkNotNullExpressionValue(mainExecutor, "");
            Consumer<VideoRecordEvent> consumer = event -> startRecording$lambda$0(file, context, onSaved, event);
            Intrinsics.checkNotNullParameter(mainExecutor, "");
            Intrinsics.checkNotNullParameter(consumer, "");
            // An explicit guard on the executor that throws with its own message instead of
            // passing null on.
            if (mainExecutor == null) {
                throw new NullPointerException("Listener Executor can't be null.");
            }
            pendingRecording.Il = mainExecutor;
            pendingRecording.L = consumer;
            // Starting the recording only after the executor and consumer are stored means the
            // first events already reach the listener.
            Recording recording = pendingRecording.lI.L(pendingRecording);
            Intrinsics.checkNotNullExpressionValue(recording, "");
            // Overwrites any earlier handle without closing it, so a second start before a stop
            // leaves the first handle untracked.
            this.modernRecording = recording;
        }
    }

    /**
     * Ignores every event type except Finalize, so onSaved is invoked once per recording, with the
     * value built from the output file and context.
     */
    static final void startRecording$lambda$0(File file, Context context, Function1 onSaved, VideoRecordEvent event) {
        Intrinsics.checkNotNullParameter(event, "");
        if (event instanceof VideoRecordEvent.Finalize) {
            onSaved.invoke(kau.o(file, context));
        }
    }

    public final void stopRecording() {
        CameraRecorder recorder = this.recorder;
        if (recorder instanceof CameraRecorder.Modern) {
            Recording recording = this.modernRecording;
            if (recording != null) {
                // Closing the recording is what ends the capture and leads to the Finalize event
                // that triggers onSaved.
                recording.close();
            }
            // Cleared even when it was already null, so repeated stops are harmless.
            this.modernRecording = null;
        }
    }
}
