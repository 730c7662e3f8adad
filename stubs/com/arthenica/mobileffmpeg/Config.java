package com.arthenica.mobileffmpeg;

/** Stand-in for mobile-ffmpeg's return codes (mobile-ffmpeg is not on Maven Central). */
public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    private Config() {
    }
}
