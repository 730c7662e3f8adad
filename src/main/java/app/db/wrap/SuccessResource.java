/*
 * Wraps the given data in a ByteArrayResource without adding behaviour.
 */
package app.db.wrap;

import decoding.ByteArrayResource;

public final class SuccessResource extends ByteArrayResource {

    public SuccessResource(Object data) {
        super(data);
    }
}
