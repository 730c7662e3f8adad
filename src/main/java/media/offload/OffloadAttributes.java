/*
 * Collects three offload support flags and turns them into OffloadOptions, which are built from
 * this object itself.
 */
package media.offload;

import media.options.OffloadOptions;

public final class OffloadAttributes {

    public boolean primarySupported;
    public boolean secondaryEncodeSupported;
    public boolean secondaryDecodeSupported;

    public OffloadOptions build() {
        boolean isPrimarySupported = this.primarySupported;
        // Secondary flags require the primary one. Primary false with decode true throws, while
        // all three false builds normally.
        if (!isPrimarySupported && (this.secondaryDecodeSupported || this.secondaryEncodeSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadOptions(this);
    }

    /**
     * Returns whether the primary flag and at least one of the secondary flags are true.
     */
    public boolean isSecondaryOffloadSupported() {
        return (secondaryEncodeSupported || secondaryDecodeSupported) && primarySupported;
    }
}
