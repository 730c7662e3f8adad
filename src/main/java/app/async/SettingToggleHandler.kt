/*
 * Serves three callback roles over one untyped target and casts it per use: to BaseDataSource for
 * dataSource, to Format for match, and to SettingFragment in onToggle's enabling branch. Each role
 * therefore works only with a target of that type and throws ClassCastException otherwise.
 */
package app.async

import androidx.media3.common.Format
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import app.analytics.PreferenceStore
import app.datasource.DataSourceProvider
import app.media.ScoreProvider
import app.media.TrackIds
import app.media.TrackMatcher
import app.result.ResultCallback
import com.bramerel.hidden.gallery.fragment.SettingFragment

class SettingToggleHandler(
    val target: Any
) : DataSourceProvider, ResultCallback, ScoreProvider {

    override val dataSource: DataSource
        get() = target as BaseDataSource

    /**
     * Scores 1 only when the matcher's id equals format.const__2 or TrackIds.idOf(format) and
     * matchesFormat accepts the format; otherwise 0.
     */
    override fun match(item: Any): Int {
        val matcher = item as TrackMatcher
        val format = target as Format
        val idMatch = matcher.id == format.const__2 ||
                matcher.id == TrackIds.idOf(format)
        return if (idMatch && matcher.matchesFormat(format, false)) 1 else 0
    }

    override fun onToggle(enabled: Any) {
        val isOn = enabled as Boolean
        if (isOn) {
            PreferenceStore.setEnable(true)
            val binding = (target as SettingFragment).binding
            binding?.notificationSwitch?.isChecked = true
        } else {
            PreferenceStore.setEnable(false)
            // Turning off bumps the stored count: if setCount() returns 2, then 3 is written under
            // keyCount.
            val newCount = PreferenceStore.setCount() + 1
            PreferenceStore.prefs.putInt(PreferenceStore.keyCount, newCount)
        }
    }
}
