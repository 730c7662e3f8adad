package crypto;

import android.media.MediaCodec;

/**
 * The API 24+ part of a decoder.CryptoInfoHolder: the framework crypto info it belongs to, with the
 * encryption pattern that goes with it.
 */
public final class MixedValueHolder {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public MixedValueHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
