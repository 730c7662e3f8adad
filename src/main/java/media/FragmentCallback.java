/*
 * Runnable that answers a media browser request through a ResultReceiver, only while the calling
 * client's binder is still in the service's connection map. The four-argument constructor sets
 * kind to 0 and the five-argument one sets it to 1; query and extras are not stored.
 */
package media;

import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;

import com.bramerel.hidden.gallery.slideshow.ui.pick_media.MultiTargetHandler;

public final class FragmentCallback implements Runnable
{
	public final MultiTargetHandler handler;
	public final ServiceCallbacks callback;
	// selects the branch taken in run()
	public final int kind;

	public final ResultReceiver receiver;

	public FragmentCallback(
		MultiTargetHandler handler,
		NativeAdLoaderCallback callback,
		String query,
		ResultReceiver receiver
	)
	{
		kind = 0;
		this.handler = handler;
		// The NativeAdLoaderCallback is held under the ServiceCallbacks type and cast back in run
		// to reach its client binder.
		this.callback = callback;
		this.receiver = receiver;
	}

	public FragmentCallback(
		MultiTargetHandler handler,
		NativeAdLoaderCallback callback,
		String query, Bundle extras, ResultReceiver receiver
	)
	{
		kind = 1;
		this.handler = handler;
		this.callback = callback;
		this.receiver = receiver;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
			{
				IBinder binder = ((NativeAdLoaderCallback) this.callback).client.getBinder();
				MultiTargetHandler _this = this.handler;

				// getOrDefault yields null once the client's binder is no longer registered; in
				// that case nothing is sent to the receiver.
				if (((MediaBrowserServiceCompat) _this.service).mConnections.getOrDefault (binder, null) != null)
				{
					((MediaBrowserServiceCompat) _this.service).getClass();

					if( (2 & 2) != 0 )
					{
						this.receiver.send(-1, null);
					}
					else
					{
						Bundle bundle = new Bundle ();
						bundle.putParcelable("media_item", null);
						this.receiver.send(0, bundle);
					}
				}
			}
			break;
			default:
			{
				IBinder binder = ((NativeAdLoaderCallback) this.callback).client.getBinder();
				MultiTargetHandler _this = this.handler;

				if (((MediaBrowserServiceCompat) _this.service).mConnections.getOrDefault (binder, null) != null)
				{
					((MediaBrowserServiceCompat) _this.service).getClass();
					// Any kind other than 0 sends result code -1 with a null bundle, but only for
					// a still-registered client.
					this.receiver.send(-1, null);
				}
			}
		}
	}
}
