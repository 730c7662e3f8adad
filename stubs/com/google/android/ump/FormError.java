// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), not served here:
// a consent error. The stand-in never fails, so none is ever made.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
