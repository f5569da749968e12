// Stand-in for Flogger's Google platform (Flogger is not in the build).
package com.google.common.flogger.backend.google;

import com.google.android.gms.internal.mlkit_vision_mediapipe.j0_2;

public class GooglePlatform extends j0_2 {
}
