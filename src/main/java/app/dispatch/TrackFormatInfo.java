package app.dispatch;

import androidx.media3.common.Format;

import app.source.SourceInfo;

/**
 * A {@link Format} paired with its {@link SourceInfo}.
 */
public final class TrackFormatInfo{
    /** The format. */
    public final Format format;

    /**
     * Stored exactly as passed, with no null check, alongside the format.
     */
    public final SourceInfo outputInfo;

    public TrackFormatInfo(Format format, SourceInfo outputInfo){
        this.format = format;
        this.outputInfo = outputInfo;
    }
}
