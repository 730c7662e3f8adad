/*
 * Serves several unrelated roles, chosen by the constructor: a parsed StateSet with a resolver, a
 * fixed object stack, a growable long list, a reader of variable-length integers, a lazily created
 * cache entry, a lazily loaded codec list, and a one-sample stream. The shared storage and size
 * fields take a different type and meaning in each role. The role-specific methods cast storage to
 * the type they need, so they must only be called on an instance built for their role.
 */
package app.dispatch;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.util.Xml;

import androidx.constraintlayout.widget.R;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.extractor.DefaultExtractorInput;

import app.image.CacheEntry;
import app.image.CacheKey;
import app.image.DataFetcherFactory;
import app.image.MemoryCacheKey;
import app.network2.ByteBuffer2;
import app.state.StateEntry;

import com.bumptech.glide.load.DataSource;

import androidx.media3.exoplayer.FormatHolder;

import app.codec.LoaderCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;

public final class SampleStreamImpl implements SampleStream, DataFetcherFactory, LoaderCallback {
    /**
     * Holds a SparseArray of states, a StateEntry array, an Object or long array, a ByteBuffer2, a
     * CacheEntry, a MediaCodecInfo array, or the media period the stream reads from.
     */
    public Object storage;
    /**
     * Holds the default state id, element count, bytes consumed, CacheEntry argument,
     * MediaCodecList kind, or stream state (0 before the format, 1 after it, 2 after the sample).
     */
    public int size;

    public SampleStreamImpl() {
    }

    public SampleStreamImpl(Context context, XmlResourceParser xmlResourceParser) {
        // -1 stays when no defaultState attribute is given.
        this.size = -1;
        this.storage = new SparseArray();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.StateSet);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.StateSet_defaultState) {
                this.size = obtainStyledAttributes.getResourceId(index, this.size);
            }
        }
        obtainStyledAttributes.recycle();
        // Parse errors end parsing quietly, keeping the states read so far.
        try {
            int eventType = xmlResourceParser.getEventType();
            androidx.constraintlayout.widget.public__2 state = null;
            // Stops at end of document (1) or at the closing StateSet tag (3). On a start tag (2),
            // a State becomes the current state, stored under its do__3 key. Each Variant joins
            // the current state, or is dropped if no State came first.
            while (eventType != 1) {
                switch (eventType) {
                    case 2:
                        String name = xmlResourceParser.getName();
                        switch (name) {
                            case "Variant":
                                androidx.constraintlayout.widget.return__2 variant = new androidx.constraintlayout.widget.return__2(context, xmlResourceParser);
                                if (state != null) {
                                    state.if__3.add(variant);
                                }
                                break;
                            case "State":
                                state = new androidx.constraintlayout.widget.public__2(context, xmlResourceParser);
                                ((SparseArray) this.storage).put(state.do__3, state);
                                break;
                        }
                        break;
                    case 3:
                        if ("StateSet".equals(xmlResourceParser.getName())) {
                            return;
                        }
                        break;
                }
                eventType = xmlResourceParser.next();
            }
        } catch (IOException | XmlPullParserException e) {
        }
    }

    public SampleStreamImpl(int size, StateEntry[] entries) {
        this.size = size;
        this.storage = entries;
    }

    public SampleStreamImpl(int kind, boolean flag) {
        // Kind 4 gives a 256-slot stack for push, kind 5 a 32-slot long list for pushLong and
        // getLong, and any other kind a ByteBuffer2 built with 8 for readVint; size starts at 0.
        switch (kind) {
            case 4:
                this.storage = new Object[256];
                return;
            case 5:
                this.storage = new long[32];
                return;
            default:
                this.storage = new ByteBuffer2(8);
                return;
        }
    }

    @Override
    public CacheKey createFetcher(DataSource dataSource) {
        // Every source except MEMORY_CACHE shares one CacheEntry, made on first use from size and
        // false.
        if (dataSource != DataSource.MEMORY_CACHE) {
            CacheEntry cacheEntry = (CacheEntry) this.storage;
            if (cacheEntry == null) {
                this.storage = new CacheEntry(this.size, false);
                cacheEntry = (CacheEntry) this.storage;
            }
            return cacheEntry;
        }
        return MemoryCacheKey.INSTANCE;
    }

    public void push(Object obj) {
        int count = this.size;
        Object[] items = (Object[]) this.storage;
        // Once the array is full, further items are dropped silently: the 257th push on a kind-4
        // instance changes nothing.
        if (count < items.length) {
            items[count] = obj;
            this.size = count + 1;
        }
    }

    public void pushLong(long value) {
        int count = this.size;
        long[] values = (long[]) this.storage;
        // A full array doubles, so the 33rd value grows 32 slots to 64.
        if (count == values.length) {
            this.storage = Arrays.copyOf(values, count * 2);
        }
        long[] grown = (long[]) this.storage;
        int next = this.size;
        this.size = next + 1;
        grown[next] = value;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Loaded once with size as the MediaCodecList kind, and later calls reuse the array. An
        // index past its end throws ArrayIndexOutOfBoundsException.
        if (((MediaCodecInfo[]) this.storage) == null) {
            this.storage = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.storage)[index];
    }

    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.storage) == null) {
            this.storage = new MediaCodecList(this.size).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.storage).length;
    }

    /**
     * Reads a variable-length integer whose byte count is given by the leading zero bits of its
     * first byte, and advances {@code size} by the bytes read.
     */
    public long readVint(DefaultExtractorInput defaultExtractorInput) {
        ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.storage;

        defaultExtractorInput.goto__3(byteBuffer2.data, 0, 1, false);
        int firstByte = byteBuffer2.data[0] & 0xff;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and size is not
        // advanced.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // The count of zero bits above the first set bit gives the extra bytes: 0x41 stops at mask
        // 0x40 with one extra byte.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = firstByte & (~mask);
        defaultExtractorInput.goto__3(byteBuffer2.data, 1, extraBytes, false);
        for (int index = 0; index < extraBytes; index++) {
            // Extra bytes are appended big-endian: after 0x41 0x02, the marker is cleared to 1,
            // the value is 1 × 256 + 2 = 258, and size grows by 2.
            value = (byteBuffer2.data[index + 1] & 0xff) + (value << 8);
        }
        this.size += extraBytes + 1;
        return value;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(feature);
    }

    @Override
    public boolean isSupportedByDefault() {
        return true;
    }

    /**
     * Finds the state for stateId, or the first stored state when stateId is -1, and returns the
     * try__3 of its first variant whose do__3 accepts (-1, -1). With no matching variant, the -1
     * path returns -1 while a specific id returns the state's for__3. An unknown id also returns
     * -1.
     */
    public int resolveState(int stateId) {
        int result = -1;
        float dimension = -1;
        SparseArray sparseArray = (SparseArray) this.storage;
        int index = 0;
        if (-1 == stateId) {
            androidx.constraintlayout.widget.public__2 state;
            if (stateId == -1) {
                state = (androidx.constraintlayout.widget.public__2) sparseArray.valueAt(0);
            } else {
                state = (androidx.constraintlayout.widget.public__2) sparseArray.get(-1);
            }
            if (state != null) {
                while (true) {
                    ArrayList variants = state.if__3;
                    if (index >= variants.size()) {
                        index = -1;
                        break;
                    }
                    if (((androidx.constraintlayout.widget.return__2) variants.get(index)).do__3(dimension, dimension)) {
                        break;
                    }
                    index++;
                }
                if (-1 == index) {
                    return result;
                }
                return index == -1 ? state.for__3
                        : ((androidx.constraintlayout.widget.return__2) state.if__3.get(index)).try__3;
            }
        } else {
            androidx.constraintlayout.widget.public__2 state = (androidx.constraintlayout.widget.public__2) sparseArray.get(stateId);
            if (state != null) {
                while (true) {
                    ArrayList variants = state.if__3;
                    if (index < variants.size()) {
                        if (!((androidx.constraintlayout.widget.return__2) variants.get(index)).do__3(dimension, dimension)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index == -1 ? state.for__3
                            : ((androidx.constraintlayout.widget.return__2) state.if__3.get(index)).try__3;
                }
            }
        }
        return result;
    }

    public long getLong(int index) {
        // Checked against size, not capacity: after three values, index 3 throws although the
        // array has 32 slots.
        if (index >= 0 && index < this.size) {
            return ((long[]) this.storage)[index];
        }
        throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
    }

    @Override
    public boolean isReady() {
        return ((androidx.media3.exoplayer.source.for__2) this.storage).class__3.get();
    }

    @Override
    public void maybeThrowError() {
        try {
            // A stored error is wrapped in IOException and rethrown unchecked, since
            // maybeThrowError declares no checked exception. The catch also passes that
            // IOException through sneakyThrow.
            Throwable error = (Throwable) ((androidx.media3.exoplayer.source.for__2) this.storage).const__2.get();
            if (error != null) {
                throw new IOException(error);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        // After the sample is consumed, every read reports end of stream with flag 4.
        int state = this.size;
        if (state == 2) {
            decoderInputBuffer.try__3(4);
            return -4;
        }
        androidx.media3.exoplayer.source.for__2 mediaPeriod = (androidx.media3.exoplayer.source.for__2) this.storage;
        // A format is returned when readFlags has bit 2 or none was sent yet. It is taken from
        // break__2.do__3(0).new__2[0] and moves the state to 1.
        if ((readFlags & 2) != 0 || state == 0) {
            formatHolder.format = mediaPeriod.break__2.do__3(0).new__2[0];
            this.size = 1;
            return -5;
        } else if (!mediaPeriod.class__3.get()) {
            return -3;
        } else {
            // The whole catch__3 array forms one sample with flag 1 and throw__2 set to 0. Bit 4
            // in readFlags skips copying its bytes, and bit 1 keeps the state so the same sample
            // can be read again.
            int length = mediaPeriod.catch__3.length;
            decoderInputBuffer.try__3(1);
            decoderInputBuffer.throw__2 = 0L;
            if ((readFlags & 4) == 0) {
                decoderInputBuffer.return__3(length);
                decoderInputBuffer.final__3.put(mediaPeriod.catch__3, 0, length);
            }
            if ((readFlags & 1) == 0) {
                this.size = 2;
            }
            return -4;
        }
    }

    @Override
    public int skipData(long positionUs) {
        // Nothing is skipped; the single sample is only consumed by readData.
        return 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape. The method never returns; its
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
