/*
 * Static pass-through helpers for MediaParser and ActivityManager calls, where each method
 * forwards its arguments unchanged and returns the platform result. The three setters turn on
 * parser parameters by their string keys with Boolean.TRUE.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.media.MediaParser;

import app.media.adapter.ByteStreamReader;

import java.io.IOException;
import java.util.List;

public abstract class MediaParserHelper{
    //MediaParser.PARAMETER_INCLUDE_SUPPLEMENTAL_DATA
    public static void setIncludeSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }
    //MediaParser.PARAMETER_EAGERLY_EXPOSE_TRACK_TYPE
    public static void setEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }
    //MediaParser.PARAMETER_IN_BAND_CRYPTO_INFO
    public static void setInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }
    //MediaParser.InputReader
    public static MediaParser.InputReader asInputReader(Object o) {
        // Throws ClassCastException when o is not a MediaParser.InputReader.
        return (MediaParser.InputReader) o;
    }
    //InputReader.getLength
    public static long getInputLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
    //mediaParser.advance(ByteStreamReader byteStreamReader)
    public static void advanceParser(MediaParser mediaParser, ByteStreamReader byteStreamReader) throws IOException {
        // Parser and read errors propagate as IOException.
        mediaParser.advance(byteStreamReader);
    }
    //mediaParser.setParameter(String name, Object value)
    public static void setParameter(MediaParser mediaParser, String s, Object o) {
        mediaParser.setParameter(s, o);
    }
    //InputReader.read(byte[] buffer, int offset, int size)
    public static int readFromInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int size) throws IOException {
        // Returns the number of bytes read, or -1 at the end of input.
        return inputReader.read(buffer, offset, size);
    }
    //ActivityManager.getHistoricalProcessExitReasons(java.lang.String packageName, int pid, int maxNum);
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name selects the calling app's package, pid 0 matches every process, and
        // maxNum 0 returns all recorded reasons as ApplicationExitInfo entries.
        return activityManager.getHistoricalProcessExitReasons(null, 0,  0);
    }
}
