/*
 * Immutable record of a track's state, built either from explicit values or from a Parcel. The
 * Parcel constructor reads in a fixed order: timestamp, three flag bytes, the entry count and its
 * entries, position, the locked flag byte, size, and then width, height and rotation. Whatever
 * wrote the Parcel must use the same order and types.
 */
package track.data;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSnapshot {
    public final boolean keyframe;
    public final long timestamp;
    public final List<IndexEntry> entries;
    public final long position;
    public final long size;
    public final boolean enabled;
    public final boolean visible;
    public final int width;
    public final int height;
    public final int rotation;
    public final boolean locked;

    public TrackSnapshot(long timestamp, boolean keyframe, boolean enabled, boolean visible, ArrayList<IndexEntry> entries, long position, boolean locked, long size, int width, int height, int rotation) {
        this.timestamp=timestamp;
        this.keyframe=keyframe;
        this.enabled=enabled;
        this.visible=visible;
        this.locked=locked;
        // Wraps the caller's list without copying, so later changes to that list show through.
        this.entries=Collections.unmodifiableList(entries);
        this.position=position;
        this.size=size;
        this.width=width;
        this.height=height;
        this.rotation=rotation;
    }

    public TrackSnapshot( final Parcel parcel ) {
        this.timestamp = parcel.readLong();
        boolean flag;
        // Only a byte of exactly 1 reads as true; any other value, such as 2, is false.
        if ( parcel.readByte() == 1 ) {
            flag = true;
        } else {
            flag = false;
        }

        this.keyframe = flag;
        if ( parcel.readByte() == 1 ) {
            flag = true;
        } else {
            flag = false;
        }

        this.enabled = flag;
        if ( parcel.readByte() == 1 ) {
            flag = true;
        } else {
            flag = false;
        }

        this.visible = flag;
        int count = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList<IndexEntry> list = new ArrayList( count );

        for ( int i = 0; i < count; ++i ) {
            // Each entry is read as an int id followed by a long offset, because Java evaluates
            // arguments left to right.
            list.add( new IndexEntry( parcel.readInt(), parcel.readLong() ) );
        }

        this.entries = Collections.unmodifiableList( list );
        this.position = parcel.readLong();
        if ( parcel.readByte() == 1 ) {
            flag = true;
        } else {
            flag = false;
        }

        this.locked = flag;
        this.size = parcel.readLong();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.rotation = parcel.readInt();
    }

}
