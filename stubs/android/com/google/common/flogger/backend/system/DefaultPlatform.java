// Stand-in for Flogger's DefaultPlatform (Flogger is not in the build).
package com.google.common.flogger.backend.system;

import com.google.android.gms.internal.mlkit_vision_mediapipe.j0_2;

public class DefaultPlatform extends j0_2 {
}
