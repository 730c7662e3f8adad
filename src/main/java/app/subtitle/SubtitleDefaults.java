package app.subtitle;

import app.source.FilePathSource;

/**
 * Single factory instance, created once when the interface is first initialised.
 */
public interface SubtitleDefaults {
    public static final FilePathSource DEFAULT_FACTORY = new FilePathSource(9);
}
