/*
 * Callback that receives a posted WebMessage along with its WebView, a Uri, a boolean and a reply
 * proxy.
 */
package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView webView, WebMessage webMessage, Uri uri, boolean z, WebMessageReplyProxy webMessageReplyProxy);
}
