/*
 * Exposes a shared singleton whose attributionId returns an int taken from an external library
 * call.
 */
package analytics.attribution;

import com.appsflyer.internal.catch__2;

public final class AttributionHelper {

    public static final AttributionHelper instance = new AttributionHelper();

    public final int attributionId() {
        return catch__2.package__3();
    }
}
