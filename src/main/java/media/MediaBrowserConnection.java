/*
 * Wraps a MediaBrowserServiceCompat. connect creates a DateFormatter bound to this connection and
 * the service, stores it as the delegate, then calls its onCreate.
 */
package media;

import androidx.media.MediaBrowserServiceCompat;

public class MediaBrowserConnection extends ConnectionBase
{
	public final MediaBrowserServiceCompat mediaBrowser;

	public MediaBrowserConnection(MediaBrowserServiceCompat service)
	{
		super(service);
		this.mediaBrowser = service;
	}

	public final void connect()
	{
		DateFormatter impl;
		this.delegate = impl = new DateFormatter(this, this.mediaBrowser);
		impl.onCreate();
	}
}
