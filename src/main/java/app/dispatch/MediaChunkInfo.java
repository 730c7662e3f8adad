/*
 * Immutable holder for one media chunk's type, selection reason and flags, format, opaque
 * selection data, and start and end times in microseconds. The constructor stores each value as
 * given without checks.
 */
package app.dispatch;

import androidx.media3.common.Format;

public final class MediaChunkInfo{
    public final int type;
    public final int trackSelectionReason;
    public final Format format;
    public final int selectionFlags;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public MediaChunkInfo(
            int type,
            int trackSelectionReason,
            Format format,
            int selectionFlags,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        this.type = type;
        this.trackSelectionReason = trackSelectionReason;
        this.format = format;
        this.selectionFlags = selectionFlags;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
