/*
 * Creates one static FormatHolder at class load, holding an empty entry list and a counter at
 * zero, for shared use.
 */
package app.registry;

import app.holder.FormatHolder;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Registry {
  public static final FormatHolder sharedState;

  static {
    ArrayList list = new ArrayList();
    AtomicInteger atomic = new AtomicInteger(0);
    FormatHolder holder = new FormatHolder(11, false);
    holder.entries = list;
    holder.counter = atomic;
    sharedState = holder;
  }
}
