package app.subtitle;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;

import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

public final class SubtitleDecoderAdapter extends SimpleSubtitleDecoder {
    public final SubtitleParser decoder;

    @Override // androidx.media3.extractor.text.SimpleSubtitleDecoder
    public final Subtitle decode(byte[] bArr, int i, boolean z) {
        if (z) {
            this.decoder.reset();
        }
        return this.decoder.parseToLegacySubtitle(bArr, 0, i);
    }

    public SubtitleDecoderAdapter(String str, SubtitleParser cueDecoder) {
        super(str);
        this.decoder = cueDecoder;
    }
}
