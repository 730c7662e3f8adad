package decoder;

import android.media.MediaCodec;

import crypto.MixedValueHolder;

import app.network2.MathUtil;

public final class CryptoInfoHolder {

    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    public final MixedValueHolder cryptoInfoV24;

    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int numBlocks;
    public int patternOffset;

    public CryptoInfoHolder() {
        frameworkCryptoInfo = new MediaCodec.CryptoInfo();
        // The wrapper is created only on SDK 24 and above. On older levels cryptoInfoV24 stays
        // null.
        cryptoInfoV24 = MathUtil.sdkInt >= 24 ? new MixedValueHolder(frameworkCryptoInfo) : null;
    }
}
