/*
 * Adapts a SubtitleParser to the SimpleSubtitleDecoder API, so a parser can be used wherever a
 * simple decoder is expected.
 */
package app.subtitle;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;

import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

public final class SubtitleDecoderAdapter extends SimpleSubtitleDecoder {
    public final SubtitleParser decoder;

    @Override // androidx.media3.extractor.text.SimpleSubtitleDecoder
    public final Subtitle decode(byte[] data, int length, boolean reset) {
        // A reset clears the parser before parsing, so state from earlier input does not carry
        // over. Parsing reads the buffer from offset 0 up to length.
        if (reset) {
            this.decoder.reset();
        }
        return this.decoder.parseToLegacySubtitle(data, 0, length);
    }

    public SubtitleDecoderAdapter(String name, SubtitleParser cueDecoder) {
        super(name);
        this.decoder = cueDecoder;
    }
}
