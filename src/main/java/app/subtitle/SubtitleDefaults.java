/*
 * Exposes Media3's default SubtitleDecoderFactory as a shared interface constant.
 */
package app.subtitle;

import androidx.media3.exoplayer.text.SubtitleDecoderFactory;

public interface SubtitleDefaults {
    public static final SubtitleDecoderFactory DEFAULT_FACTORY = SubtitleDecoderFactory.DEFAULT;
}
