// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, not served): executeAsync runs the
// machine's ffmpeg program with the same arguments on a background thread, logs its output and reports
// its exit code to the callback on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FFmpeg");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicLong NEXT_ID = new AtomicLong(3000);

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = NEXT_ID.getAndIncrement();
        EXECUTOR.execute(() -> {
            int returnCode = run(arguments);
            MAIN.post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    /**
     * Unlike mobile-ffmpeg, which runs its bundled native FFmpeg in-process, this stub starts an
     * ffmpeg program from the PATH. Without one, every run returns 1.
     */
    private static int run(String[] arguments) {
        // -nostdin: no prompt (an existing output file then fails the run instead of waiting for an answer)
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = output.readLine()) != null; ) {
                    Log.d(TAG, line);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e(TAG, "Cannot run ffmpeg", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
