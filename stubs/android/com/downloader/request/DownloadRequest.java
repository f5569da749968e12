// Stand-in for PRDownloader's DownloadRequest (package com.downloader, not served): start() fetches the URL
// with HttpURLConnection on a background thread into dirPath/fileName (through a ".temp" file, renamed
// when complete) and reports start, progress, completion or the error on the main thread. The timeouts and
// user agent are those of the settings holder (config.DownloadConfig) when the request starts.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import config.DownloadConfig;

public class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url, dirPath, fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    // Nothing in this stand-in pauses or cancels a download, so these two listeners are never called.
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener listener) {
        final DownloadConfig config = DownloadConfig.instance;
        final int readTimeout = config.readTimeout, connectTimeout = config.connectTimeout;
        final String userAgent = config.userAgent;
        EXECUTOR.execute(() -> {
            if (onStartOrResumeListener != null) {
                MAIN.post(onStartOrResumeListener::onStartOrResume);
            }
            File temp = new File(dirPath, fileName + ".temp");
            HttpURLConnection connection = null;
            try {
                new File(dirPath).mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setReadTimeout(readTimeout);
                connection.setConnectTimeout(connectTimeout);
                connection.setRequestProperty("User-Agent", userAgent);
                int code = connection.getResponseCode();
                if (code >= 400) {
                    MAIN.post(() -> listener.onError(new Error(code, null)));
                    return;
                }
                long total = connection.getContentLengthLong();
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (onProgressListener != null) {
                            Progress progress = new Progress(current, total);
                            MAIN.post(() -> onProgressListener.onProgress(progress));
                        }
                    }
                }
                if (!temp.renameTo(new File(dirPath, fileName))) {
                    throw new IOException("Cannot rename " + temp + " to " + fileName);
                }
                MAIN.post(listener::onDownloadComplete);
            } catch (IOException | RuntimeException e) {
                temp.delete();
                MAIN.post(() -> listener.onError(new Error(0, e)));
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
        // The id here is a running counter, while PRDownloader derives a download's id from its
        // URL, directory and file name, so starting the same download twice gives two different
        // ids in this stub.
        return NEXT_ID.getAndIncrement();
    }
}
