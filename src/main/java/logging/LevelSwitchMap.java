/*
 * Builds a table from each mobile-ffmpeg Level ordinal to a case number from 1 to 10, so a switch
 * on a log level can read an int; a level not listed stays 0.
 */
package logging;

import com.arthenica.mobileffmpeg.Level;

// Maps each Level constant to its switch case index
public abstract class LevelSwitchMap {
    /**
     * Created in the field initialiser and sized by values().length, so the static block below can
     * fill a slot for every ordinal.
     */
    public static final int[] $SwitchMap$com$arthenica$mobileffmpeg$Level = new int[Level.values().length];

    static {
        // Each assignment has its own try, so a level absent at run time raises NoSuchFieldError
        // only for its slot, which stays 0, and the remaining levels still load.
        try {
            // The case numbers follow the order of this block, not the ordinals: AV_LOG_QUIET gets
            // 1 and AV_LOG_PANIC gets 10, wherever they sit in the enum.
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_QUIET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_TRACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_STDERR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_VERBOSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_INFO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_WARNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_FATAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$arthenica$mobileffmpeg$Level[Level.AV_LOG_PANIC.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
