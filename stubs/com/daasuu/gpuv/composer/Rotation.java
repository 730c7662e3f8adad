package com.daasuu.gpuv.composer;

/** Stand-in for GPUVideo's Rotation (GPUVideo-android is not on Maven Central). */
public enum Rotation {
    NORMAL
}
