package app.subtitle;

import androidx.media3.extractor.text.SimpleSubtitleDecoder;

import app.cue.CueDecoder;
import app.cue.CueProvider;

public final class SubtitleDecoderAdapter extends SimpleSubtitleDecoder {
    public final CueDecoder decoder;

    @Override // androidx.media3.extractor.text.SimpleSubtitleDecoder
    public final CueProvider decode(byte[] bArr, int i, boolean z) {
        if (z) {
            this.decoder.reset();
        }
        return this.decoder.decodeCues(0, i, bArr);
    }

    public SubtitleDecoderAdapter(String str, CueDecoder cueDecoder) {
        super(str);
        this.decoder = cueDecoder;
    }
}
