/*
 * Holds decryption parameters for one sample next to a platform MediaCodec.CryptoInfo. Callers
 * fill the public fields directly.
 */
package decoder;

import android.media.MediaCodec;

import crypto.MixedValueHolder;

import androidx.media3.common.util.Util;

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
        // Stays null below API 24, so callers must check it before use.
        cryptoInfoV24 = Util.SDK_INT >= 24 ? new MixedValueHolder(frameworkCryptoInfo) : null;
    }
}
