/*
 * Creates a ChunkExtractor for a track type and format, and maps a Format to its output form.
 */
package app.media;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.TrackOutput;

import androidx.media3.common.Format;

import java.util.ArrayList;


public interface ChunkExtractorFactory {
    ChunkExtractor createExtractor(int trackType, Format format, boolean flag, ArrayList list, TrackOutput slots, PlayerId tracker);

    Format getOutputFormat(Format format);
}
