package com.daasuu.gpuv.composer;

/** Stand-in for GPUVideo's FillMode (GPUVideo-android is not on Maven Central). */
public enum FillMode {
    PRESERVE_ASPECT_FIT
}
