/*
 * Anonymous Gson TypeToken subclass that captures the generic type ArrayList<Long> for
 * deserializing.
 */
package com.bramerel.hidden.gallery.ads;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GoogleAdUtils$recordAdClick$type$1 extends TypeToken<ArrayList<Long>> {
}
