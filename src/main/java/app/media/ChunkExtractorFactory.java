package app.media;

import app.extractor.Slots;

import androidx.media3.common.Format;

import java.util.ArrayList;

import app.tracking.Tracker;

public interface ChunkExtractorFactory {
    /**
     * Takes a track type, a format and output slots, and returns a new extractor.
     */
    ChunkExtractor createExtractor(int trackType, Format format, boolean flag, ArrayList list, Slots slots, Tracker tracker);

    Format getOutputFormat(Format format);
}
