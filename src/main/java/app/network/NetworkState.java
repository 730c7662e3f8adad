/*
 * Immutable value holding four connectivity flags, with equality, hashing and text built from all
 * four. equals compares the flags in turn. hashCode folds them with the multiply-by-31 scheme, and
 * toString lists each one by name. Two instances with the same flags are therefore equal and hash
 * alike, so they can stand in for each other as map keys.
 */
package app.network;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        }

        NetworkState networkState = (NetworkState) other;

        if (this.isConnected != networkState.isConnected) {
            return false;
        } else if (this.isValidated != networkState.isValidated) {
            return false;
        } else if (this.isMetered != networkState.isMetered) {
            return false;
        } else if (this.isNotRoaming != networkState.isNotRoaming) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        boolean connected = this.isConnected;
        // The four lines compute ((c*31+v)*31+m)*31+r with each flag as 0 or 1. All true gives
        // ((1*31+1)*31+1)*31+1 = 30784; all false gives 0.
        int result = connected ? 1 : 0;

        boolean validated = this.isValidated;
        // The trailing multiply by 31 readies the slot that isMetered is added to next.
        result = ((result * 31) + (validated ? 1 : 0)) * 31;

        boolean metered = this.isMetered;
        result = ((result + (metered ? 1 : 0)) * 31);

        boolean roaming = this.isNotRoaming;
        result = (result + (roaming ? 1 : 0));

        return result;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
