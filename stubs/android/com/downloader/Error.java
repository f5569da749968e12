// Stand-in for PRDownloader's Error (package com.downloader, not served): why a download failed, an HTTP
// error status from the server or a connection/IO failure.
package com.downloader;

public class Error {
    private final int responseCode;
    private final Exception connectionException;

    public Error(int responseCode, Exception connectionException) {
        this.responseCode = responseCode;
        this.connectionException = connectionException;
    }

    public boolean isServerError() {
        return connectionException == null;
    }

    public boolean isConnectionError() {
        return connectionException != null;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Exception getConnectionException() {
        return connectionException;
    }
}
