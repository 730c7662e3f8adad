/*
 * Recycles a Glide Resource carried by messages whose what is 1. Other messages return false, so
 * the Handler handles them itself.
 */
package media.offload;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

public final class CallbackHandler implements Handler.Callback {

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource) message.obj).recycle();
        return true;
    }
}
