// Stand-in for the logging platform base of ML Kit's bundled Flogger (not served).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public abstract class j0_2 {
}
