// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), not served here:
// the parameters of a consent update request.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
