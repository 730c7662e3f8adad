/*
 * Forwards track formats, sample data and sample metadata to activeOutput, which must be set
 * before the first call because the constructor leaves it null. Each incoming format is merged
 * with inputFormat through try__3 when inputFormat is present and is recorded in pendingFormat.
 * Once a sample's time reaches cutoffUs, output switches permanently to a DummyTrackOutput.
 */
package app.media;

import app.extractor.CryptoData;
import app.extractor.Slots;

import androidx.media3.common.Format;
import androidx.media3.common.else__2;
import androidx.media3.extractor.DummyTrackOutput;

import java.io.EOFException;

import app.network2.ByteBuffer2;

public final class SwitchingTrackOutput implements Slots {
    public long cutoffUs;
    public Slots activeOutput;
    public final DummyTrackOutput dummyOutput;
    public final Format inputFormat;
    public Format pendingFormat;
    public final int trackId;

    public SwitchingTrackOutput(int type, int trackId, Format inputFormat) {
        this.trackId = trackId;
        this.inputFormat = inputFormat;
        this.dummyOutput = new DummyTrackOutput();
    }

    @Override
    public final void format(Format format) {
        if (this.inputFormat != null) {
            format = format.try__3(this.inputFormat);
        }
        this.pendingFormat = format;
        this.activeOutput.format(format);
    }

    @Override
    public final int read(else__2 input, int length, boolean allowEndOfStream) throws EOFException {
        return this.activeOutput.sampleData(input, length, allowEndOfStream);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        long cutoffUs = this.cutoffUs;
        // The sentinel value disables the cutoff. Example: with cutoffUs 5000000, a sample at
        // 4999999 goes to the real output, and one at 5000000 switches to the dummy; nothing here
        // switches back.
        if (cutoffUs != -9223372036854775807L && timeUs >= cutoffUs
        ) {
            this.activeOutput = this.dummyOutput;
        }
        this.activeOutput.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void sampleData(ByteBuffer2 data, int length, int allowEndOfStream) {
        this.activeOutput.sampleData(data, length, 0);
    }
}
