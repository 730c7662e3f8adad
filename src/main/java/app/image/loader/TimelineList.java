/*
 * Holds one untyped list that serves, depending on the caller, as a cue timeline, a class-match
 * registry, a binding lookup, a path-trim sequence or a start-sorted set of timed items. The cue
 * methods keep entries ordered by startTimeUs, and findFirstIndexAfter relies on that order for
 * lookup and pruning. The type field affects only the constructor's starting list and toString;
 * type 5 starts with null, which addSorted and addAll replace when needed.
 */
package app.image.loader;

import android.graphics.Path;

import app.path.ImageTransform;

import animation.GraphicsUtils;

import app.subtitle.CueTimeline;

import app.reflect.holder.TypeBindingPair;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import androidx.media3.extractor.text.CuesWithTiming;

import entries.TimedItem;

import p1.this__2;

import java.util.ArrayList;

/**
 * The contents of items depend on the caller. The cue methods expect CuesWithTiming, findAssignable expects
 * LoaderEntry, getByType expects TypeBindingPair, addSorted and toString expect TimedItem, and
 * applyTo expects ImageTransform. Each method casts, so a list of the wrong type throws
 * ClassCastException.
 */
public final class TimelineList implements CueTimeline {

  /**
   * Marks an unset time: a cue with this end time never ends, and addCue rejects a cue that starts
   * at it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;

  public TimelineList(int type) {
    this.type = type;
    // Type 5 starts without a list; every other type starts with an empty one.
    if (type == 5) {
      items = null;
    } else {
      items = new ArrayList<>();
    }
  }

  @Override
  public ImmutableList getCuesAt(long timeMs) {
    // The entry just before the first later start is the last cue to start at or before timeMs;
    // with starts 0, 5 and 10 and timeMs 7 the index is 2, so the cue starting at 5 is checked.
    int nextIndex = findFirstIndexAfter(timeMs);
    if (nextIndex == 0) {
      return ImmutableList.of();
    }
    CuesWithTiming cue2 = (CuesWithTiming) items.get(nextIndex - 1);
    return cue2.endTimeUs == TIME_UNSET || timeMs < cue2.endTimeUs
        ? cue2.cues
        : ImmutableList.of();
  }

  @Override
  public long getPreviousEventTime(long timeMs) {
    // Returns the latest cue start or end at or before timeMs, or TIME_UNSET before the first cue;
    // with a cue spanning 0 to 4 and another starting at 10, timeMs 7 gives 4 and timeMs 3 gives
    // 0.
    if (items.isEmpty() || timeMs < ((CuesWithTiming) items.get(0)).startTimeUs) {
      return TIME_UNSET;
    }
    for (int i = 1; i < items.size(); i++) {
      long startTimeUs = ((CuesWithTiming) items.get(i)).startTimeUs;
      if (timeMs == startTimeUs) {
        return startTimeUs;
      } else if (timeMs < startTimeUs) {
        CuesWithTiming prevCue = (CuesWithTiming) items.get(i - 1);
        return prevCue.endTimeUs == TIME_UNSET || prevCue.endTimeUs > timeMs
            ? prevCue.startTimeUs
            : prevCue.endTimeUs;
      }
    }
    CuesWithTiming lastCue = (CuesWithTiming) Iterables.getLast(items);
    return lastCue.endTimeUs == TIME_UNSET || timeMs < lastCue.endTimeUs
        ? lastCue.startTimeUs
        : lastCue.endTimeUs;
  }

  @Override
  public long getNextEventTime(long timeMs) {
    if (items.isEmpty()) {
      // An empty list yields Long.MIN_VALUE, the same value returned when no later event exists.
      return Long.MIN_VALUE;
    }
    if (timeMs < ((CuesWithTiming) items.get(0)).startTimeUs) {
      return ((CuesWithTiming) items.get(0)).startTimeUs;
    }
    for (int i = 1; i < items.size(); i++) {
      CuesWithTiming cue = (CuesWithTiming) items.get(i);
      if (timeMs < cue.startTimeUs) {
        long previousCueEndTimeMs = ((CuesWithTiming) items.get(i - 1)).endTimeUs;
        long cueStartTimeMs = cue.startTimeUs;
        // The previous cue's end counts only if it falls after timeMs and before this cue's start;
        // with a cue spanning 0 to 4 and the next starting at 10, timeMs 2 gives 4 and timeMs 6
        // gives 10.
        return (previousCueEndTimeMs == TIME_UNSET)
                || (previousCueEndTimeMs <= timeMs)
                || (previousCueEndTimeMs >= cueStartTimeMs)
            ? cueStartTimeMs
            : previousCueEndTimeMs;
      }
    }
    CuesWithTiming lastCue = (CuesWithTiming) Iterables.getLast(items);
    // Past the last start, the last cue's end is the only event left.
    return lastCue.endTimeUs == TIME_UNSET || timeMs >= lastCue.endTimeUs
        ? Long.MIN_VALUE
        : lastCue.endTimeUs;
  }

  @Override
  public void removeCuesBefore(long timeMs) {
    int firstRetainIndex = findFirstIndexAfter(timeMs);
    if (firstRetainIndex > 0) {
      // Drops every cue that started at or before timeMs, including one still showing.
      items.subList(0, firstRetainIndex).clear();
    }
  }

  @Override
  public boolean addCue(CuesWithTiming cue2, long timeMs) {
    com.google.common.base.Preconditions.checkArgument(cue2.startTimeUs != TIME_UNSET);
    boolean currentCue =
        cue2.startTimeUs <= timeMs
            && (cue2.endTimeUs == TIME_UNSET || timeMs < cue2.endTimeUs);
    // Scanning from the end appends a cue that starts after all others in one step, and equal
    // starts go after the existing ones. A later-starting cue already begun by timeMs would show
    // instead, so the new cue is then not reported as current.
    for (int i = items.size() - 1; i >= 0; i--) {
      if (cue2.startTimeUs >= ((CuesWithTiming) items.get(i)).startTimeUs) {
        items.add((i + 1), cue2);
        return currentCue;
      } else if (((CuesWithTiming) items.get(i)).startTimeUs <= timeMs) {
        currentCue = false;
      }
    }
    items.add(0, cue2);
    return currentCue;
  }

  @Override
  public void clear() {
    items.clear();
  }

  public synchronized ArrayList<Class<?>> findAssignable(Class<?> clazz, Class<?> baseClass) {
    ArrayList<Class<?>> possible = new ArrayList<Class<?>>();
    // A class that already fits baseClass makes baseClass the sole answer, and no entries are
    // consulted.
    if (baseClass.isAssignableFrom(clazz)) {
      possible.add(baseClass);
      return possible;
    }

    // Collects each distinct resource class, in list order, from entries whose data class accepts
    // clazz and whose resource class fits baseClass.
    for (LoaderEntry e : (ArrayList<LoaderEntry>) items) {
      if (e.dataClass.isAssignableFrom(clazz) && baseClass.isAssignableFrom(e.resourceClass)) {
        if (!possible.contains(e.resourceClass)) {
          possible.add(e.resourceClass);
        }
      }
    }
    return possible;
  }

  public synchronized this__2 getByType(Class<?> clazz) {
    final int n = items.size();
    for (int i = 0; i < n; ++i) {
      TypeBindingPair t = (TypeBindingPair) items.get(i);
      // The first match in list order wins, so earlier bindings shadow later ones; null comes back
      // when none match.
      if (t.type.isAssignableFrom(clazz)) return t.binding;
    }
    return null;
  }

  @Override
  public String toString() {
    switch (type) {
      case 5:
        // A type 5 list that was never filled prints as an empty string.
        if (items == null) return "";
        StringBuilder sb = new StringBuilder();
        for (TimedItem item : (ArrayList<TimedItem>) items) {
          sb.append(item.toString());
          sb.append('\n');
        }

        return sb.toString();

      default:
        return super.toString();
    }
  }

  // Index of the first cue starting after the given time, or the size if there is none.
  public int findFirstIndexAfter(long timeMs) {
    for (int i = 0; i < items.size(); i++) {
      if (timeMs < ((CuesWithTiming) items.get(i)).startTimeUs) {
        return i;
      }
    }
    return items.size();
  }

  public void addSorted(TimedItem entry) {
    if (items == null) {
      items = new ArrayList<>();
    }
    for (int i = 0; i < items.size(); i++) {
      // Inserts before the first strictly later start, so entries with equal starts keep the order
      // they were added in.
      if (((TimedItem) items.get(i)).timing.startTimeUs > entry.timing.startTimeUs) {
        items.add(i, entry);
        return;
      }
    }
    items.add(entry);
  }

  public void addAll(TimelineList other) {
    if (other.items == null) {
      return;
    }
    if (items == null) {
      // Presizes the list to the incoming count; every entry still passes through addSorted, so
      // the list stays sorted by start.
      items = new ArrayList<>(other.items.size());
    }

    for (TimedItem entry : (ArrayList<TimedItem>) other.items) {
      addSorted(entry);
    }
  }

  public void applyTo(Path path) {
    // Applies trims from the last item to the first and skips null or disabled ones; scale,
    // translation and rotation are divided by 100, 100 and 360 before GraphicsUtils.trimPath.
    for (int i = items.size() - 1; i >= 0; i--) {
      ImageTransform trimPath = (ImageTransform) items.get(i);
      com.squareup.picasso.for__2 pathMeasure = GraphicsUtils.PATH_MEASURE_POOL;
      if (trimPath != null && !trimPath.disabled) {
        GraphicsUtils.trimPath(path,
                trimPath.scale.getValue() / 100.0f,
                trimPath.translation.getValue() / 100.0f,
                trimPath.rotation.getValue() / 360.0f);
      }
    }
  }

  public final int type;

  /**
   * Storage for every mode; it starts null only for type 5, and addSorted and addAll create it
   * when needed.
   */
  public ArrayList items;
}
