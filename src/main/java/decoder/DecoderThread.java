package decoder;

import androidx.media3.decoder.SimpleDecoder;

/**
 * Thread that runs the decode loop of a {@link SimpleDecoder}.
 */
public final class DecoderThread extends Thread {
    public final SimpleDecoder decoder;

    public DecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        try {
            // Keeps decoding until the decoder reports that it is done.
            while (decoder.decode()) {}
        } catch (InterruptedException e) {
            // An interrupt cannot be recovered here. It is rethrown unchecked, which ends the
            // thread with the cause attached.
            throw new IllegalStateException(e);
        }
    }
}
