package com.arthenica.mobileffmpeg;

import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (mobile-ffmpeg and its native engine are not on Maven Central).
 * There is no engine here: a command line is accepted and ends with return code 1 (failure).
 */
public final class FFmpeg {
    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        Log.w("mobile-ffmpeg", "no FFmpeg engine in this build: " + Arrays.toString(arguments));
        return 1;
    }
}
