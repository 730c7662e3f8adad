package app.holder;

/**
 * Shared state built once by Registry (kind 11): a list of entries and a counter, both set by
 * Registry after construction and read by their users through casts. Only the members Registry
 * uses are here.
 */
public class FormatHolder {
    public final int kind;
    public Object entries;
    public Object counter;

    public FormatHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
