// Stand-in for ML Kit's bundled Flogger platform (not served).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

public class o0_2 extends j0_2 {
}
