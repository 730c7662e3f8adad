/*
 * Holds a message in one of two forms: a string in data with type 0, or a byte-array form with
 * type 1 and null data.
 */
package app.webmessage;

import java.util.Objects;

public final class WebMessage {
    public final String data;
    public final int type;

    public WebMessage(String str) {
        this.data = str;
        this.type = 0;
    }

    public WebMessage(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.data = null;
        this.type = 1;
    }
}
