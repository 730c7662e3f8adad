package com.daasuu.gpuv.composer;

/**
 * Stand-in for GPUVideo's MuxRender.SampleType (GPUVideo-android is not on Maven Central); the callers
 * name it by its binary name. The muxer itself is the app's copy (app.render.MuxerWrapper).
 */
public enum MuxRender$SampleType {
    VIDEO, AUDIO
}
