package app.panorama;

/**
 * Receives timed rotation matrices and reset requests.
 */
public interface FrameRenderer {

    /**
     * @param presentationTimeUs The time the matrix belongs to.
     * @param transformMatrix    The rotation matrix.
     */
    public void onFrameTransform(long presentationTimeUs, float[] transformMatrix);

    /**
     * Called to reset the queued state.
     */
    void onSurfaceReady();
}
