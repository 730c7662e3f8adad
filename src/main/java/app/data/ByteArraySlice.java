package app.data;

/**
 * Type of SparseStore.callbackInfo. No caller reads or sets any member of it, so it has none.
 */
public final class ByteArraySlice {
}
