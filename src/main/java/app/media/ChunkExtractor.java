/*
 * Contract for extracting samples of one media chunk from Media3 extractor input into a chunk
 * output, exposing sample formats and a chunk index.
 */
package app.media;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.extractor.ChunkIndex;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.IOException;

public interface ChunkExtractor {
    ChunkIndex getChunkIndex();

    Format[] getSampleFormats();

    void init(BaseMediaChunkOutput baseMediaChunkOutput, long startTimeUs, long endTimeUs);

    boolean read(DefaultExtractorInput defaultExtractorInput) throws IOException;

    void release();
}
