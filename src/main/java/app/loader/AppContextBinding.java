/*
 * Passes a context and a class unchanged to the strictfp__2 parent constructor.
 */
package app.loader;

import android.content.Context;

import androidx.appcompat.app.strictfp__2;

public final class AppContextBinding extends strictfp__2 {
    public AppContextBinding(Context context, Class<?> realm) {
        super(context, realm);
    }
}
