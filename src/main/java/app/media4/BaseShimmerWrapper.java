/*
 * Wraps one Object field, target, whose runtime type depends on kind, and each method casts target
 * to the type it needs. The stream methods forward to a PeekableStream, getValues and isStatic
 * read a List, enqueue fills a bounded ArrayDeque, setCallback swaps a while__2, and
 * createDataSource wraps a Source. A call made while target holds another type fails with
 * ClassCastException. For shimmer setup, applyAttributes copies styled attributes into the if__2
 * state and returns the subclass's build(), and updateGradient then derives the four colour and
 * position stops from that same state.
 */
package app.media4;

import collection.ListProvider;
import common.Util;
import app.cue.FavoriteDao;
import datasource.DataSource2;
import datasource.DataSourceFactory;
import datasource.DataSourceImpl;
import datasource.MultiModelLoaderFactory;
import datasource.Source;
import fragment.FragmentUtils;
import animation.keyframes.Keyframe;
import pool.Pooled;
import stream.file.PeekableStream;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.core.app.while__2;

import com.facebook.shimmer.R;
import com.facebook.shimmer.if__2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

public abstract class BaseShimmerWrapper implements PeekableStream, ListProvider, DataSourceFactory {
    /**
     * Chooses what target holds: the int constructor creates it for kinds 3 and 5, and toString
     * treats kind 4 as a value list.
     */
    public final int kind;
    public Object target;

    public BaseShimmerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * The flag is ignored; kind is fixed at 2 and target keeps its default null.
     */
    public BaseShimmerWrapper(boolean flag) {
        this.kind = 2;
    }
    /**
     * Kind 3 gets a fresh if__2 state and kind 5 an empty ArrayDeque; any other kind leaves target
     * null.
     */
    public BaseShimmerWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new if__2();
                break;
            case 5:
                char[] chars = Util.CHARS;
                // Pool of at most 20 entries.
                target = new ArrayDeque<Pooled>(20);
                break;
        }
    }

    @Override
    public int available() throws IOException {
        return ((PeekableStream) target).available();
    }

    /**
     * Subclasses produce the final object; applyAttributes returns whatever this gives back.
     */
    public abstract BaseShimmerWrapper build();

    @Override
    public List getValues() {
        return (List) target;
    }

    /**
     * Once the pool holds 20 entries, further entries are dropped rather than queued, so this
     * method never grows it past 20; an entry offered when the size is already 20 is lost.
     */
    public void enqueue(Pooled current) {
        ArrayDeque<Pooled> pool = (ArrayDeque<Pooled>) target;
        if (pool.size() < 20) {
            pool.offer(current);
        }
    }

    /**
     * The listener is replaced only when it is a different reference, so setting the same one
     * again does not call try__3 twice. Passing null clears target without notifying anyone.
     */
    public void setCallback(while__2 adLoadListener) {
        while__2 callback = (while__2) target;
        if (callback != adLoadListener) {
            this.target = adLoadListener;
            if (adLoadListener != null) {
                adLoadListener.try__3(this);
            }
        }
    }

    @Override
    public void close() {
        ((PeekableStream) target).close();
    }

    /**
     * The base getTemplate returns null, so nothing is added to extras unless a subclass overrides
     * it.
     */
    public void addCompatTemplate(Bundle extras) {
        String template = getTemplate();
        if (template != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
        }
    }

    /**
     * An empty list or a single static keyframe counts as static. Two or more keyframes always
     * give false, and an element is cast to Keyframe only in the single-entry case.
     */
    @Override
    public boolean isStatic() {
        List<?> current = (List<?>) target;
        return current.isEmpty() || (current.size() == 1 && ((Keyframe) current.get(0)).isStatic());
    }
    public abstract void apply(FavoriteDao snapshot);

    /**
     * Each attribute is applied only when hasValue reports it present, so absent attributes keep
     * the current state. A rejected value throws partway through, after earlier attributes have
     * already been written.
     */
    public BaseShimmerWrapper applyAttributes(TypedArray attrs) {
        if__2 state = (if__2) this.target;
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            state.final__3 = attrs.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, state.final__3);
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            state.super__3 = attrs.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, state.super__3);
        }

        int color;
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            // The alpha is clamped to [0, 1] and scaled to 0..255; for example 0.5 gives
            // (int)127.5 = 127, and 1.5 clamps to 255.
            color = (int) (
                    Math.min(1.0F, Math.max(0.0F, attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3F)))
                            * 255.0F
            );
            // Masking with 16777215 (0xFFFFFF) keeps the low 24 colour bits, and the new alpha
            // replaces the top byte.
            state.try__3 = state.try__3 & 16777215 | color << 24;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            color = (int) (
                    Math.min(1.0F, Math.max(0.0F, attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0F)))
                            * 255.0F
            );
            state.new__2 = state.new__2 & 16777215 | color << 24;
        }

        long duration;
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            // The current value is passed as the default after a cast to int; a negative result
            // throws before the state is touched.
            duration = attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, (int) state.native__3);
            if (duration < 0L) {
                throw new IllegalArgumentException(androidx.recyclerview.widget.for__2.this__3("Given a negative duration: ", duration));
            }

            state.native__3 = duration;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            state.while__3 = attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_count, state.while__3);
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            duration = attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, (int) state.public__3);
            if (duration < 0L) {
                throw new IllegalArgumentException(androidx.recyclerview.widget.for__2.this__3("Given a negative repeat delay: ", duration));
            }

            state.public__3 = duration;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            state.import__3 = attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, state.import__3);
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            // Values 1 to 3 are kept, and any other value, including a negative one, becomes 0.
            switch (attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_direction, state.for__3)) {
                case 1:
                    state.for__3 = 1;
                    break;
                case 2:
                    state.for__3 = 2;
                    break;
                case 3:
                    state.for__3 = 3;
                    break;
                default:
                    state.for__3 = 0;
            }
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            // Only 1 is kept as 1; every other value maps to 0.
            if (attrs.getInt(R.styleable.ShimmerFrameLayout_shimmer_shape, state.case__3) != 1) {
                state.case__3 = 0;
            } else {
                state.case__3 = 1;
            }
        }

        // Zero is accepted; only negative values are rejected.
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            float dropoff = attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_dropoff, state.class__3);
            if (dropoff < 0.0F) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }

            state.class__3 = dropoff;
        }

        int size;
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            // getDimensionPixelSize converts the dimension to whole pixels before the non-negative
            // check.
            size = attrs.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_width, state.else__3);
            if (size < 0) {
                throw new IllegalArgumentException(FragmentUtils.appendInt(size, "Given invalid width: "));
            }

            state.else__3 = size;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            size = attrs.getDimensionPixelSize(R.styleable.ShimmerFrameLayout_shimmer_fixed_height, state.goto__3);
            if (size < 0) {
                throw new IllegalArgumentException(FragmentUtils.appendInt(size, "Given invalid height: "));
            }

            state.goto__3 = size;
        }

        float intensity;
        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            intensity = attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_intensity, state.catch__3);
            if (intensity < 0.0F) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }

            state.catch__3 = intensity;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            intensity = attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, state.this__3);
            if (intensity < 0.0F) {
                throw new IllegalArgumentException("Given invalid width ratio: " + intensity);
            }

            state.this__3 = intensity;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            intensity = attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_height_ratio, state.break__2);
            if (intensity < 0.0F) {
                throw new IllegalArgumentException("Given invalid height ratio: " + intensity);
            }

            state.break__2 = intensity;
        }

        if (attrs.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            // Tilt is stored as given, with no range check.
            state.const__2 = attrs.getFloat(R.styleable.ShimmerFrameLayout_shimmer_tilt, state.const__2);
        }

        return build();
    }

    @Override
    public InputStream openStream() throws IOException {
        // The wrapped stream is reset before a new stream is opened from it.
        reset();
        return ((PeekableStream) target).openStream();
    }

    @Override
    public DataSource2 createDataSource(MultiModelLoaderFactory factory) {
        // The factory argument is unused; target is wrapped as a Source with the constant 2.
        return new DataSourceImpl((Source) target, 2);
    }

    @Override
    public int getMarkPosition() {
        return ((PeekableStream) target).getMarkPosition();
    }

    /**
     * Overwrites the four-entry colour and position arrays in place and returns the same state
     * object. If shape is not 1, the stops are symmetric about 0.5, with colours try__3, new__2,
     * new__2, try__3. If shape is 1, the stops run up from 0, with colours new__2, new__2, try__3,
     * try__3.
     */
    public if__2 updateGradient() {
        if__2 state = (if__2) target;
        float[] positions = state.do__3;
        int shape = state.case__3;
        int[] colors = state.if__3;
        int color;
        if (shape != 1) {
            colors[0] = state.try__3;
            color = state.new__2;
            colors[1] = color;
            colors[2] = color;
            colors[3] = state.try__3;
        } else {
            color = state.new__2;
            colors[0] = color;
            colors[1] = color;
            color = state.try__3;
            colors[2] = color;
            colors[3] = color;
        }

        if (shape != 1) {
            // Example with catch__3 = 0.5 and class__3 = 0.5: the stops are max(0/2, 0) = 0, (1 -
            // 0.5 - 0.001)/2 = 0.2495, 1.501/2 = 0.7505, and min(2/2, 1) = 1. The 0.001 offset
            // keeps the two middle stops apart when catch__3 is 0, at 0.4995 and 0.5005.
            positions[0] = Math.max((1.0F - state.catch__3 - state.class__3) / 2.0F, 0.0F);
            positions[1] = Math.max((1.0F - state.catch__3 - 0.001F) / 2.0F, 0.0F);
            positions[2] = Math.min((1.0F + state.catch__3 + 0.001F) / 2.0F, 1.0F);
            positions[3] = Math.min((1.0F + state.catch__3 + state.class__3) / 2.0F, 1.0F);
        } else {
            // With the same values, this branch gives 0, 0.5, min(1.0, 1) = 1, and 1, so every
            // stop stays clamped within [0, 1].
            positions[0] = 0.0F;
            positions[1] = Math.min(state.catch__3, 1.0F);
            positions[2] = Math.min(state.catch__3 + state.class__3, 1.0F);
            positions[3] = 1.0F;
        }

        return state;
    }

    @Override
    public byte peek() throws IOException {
        return ((PeekableStream) target).peek();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return ((PeekableStream) target).read(buffer, offset, length);
    }

    @Override
    public void reset() throws IOException {
        ((PeekableStream) target).reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return ((PeekableStream) target).skip(n);
    }

    public String getTemplate() {
        // Default of no template, which makes addCompatTemplate leave extras unchanged.
        return null;
    }

    @Override
    public String toString() {
        // For kind 4, an empty list yields an empty string; otherwise the result is "values="
        // followed by the list's contents. Other kinds use the default Object form.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder();
                List<?> list = (List<?>) target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
