// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg, not served): the return code that
// FFmpeg.executeAsync hands its callback when a run succeeds.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
}
