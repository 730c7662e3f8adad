/*
 * A set of unrelated static helpers with no shared state, so any call order works. Some switch
 * between small int codes and names: fragment operation, visibility state, SVG element type and
 * length unit, plus the reverse for units and gradient spread. Others translate Android View
 * visibility constants into state codes and apply a state to a View. The rest build strings,
 * combine hash values or check arguments.
 */
package fragment;

import svg.AttributeType;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ops.VisibilityOp;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.util.Preconditions;

import org.xml.sax.Attributes;

public abstract class FragmentUtils {
    /**
     * Unlisted codes, including 0, return the literal text "null", not a null reference.
     */
    public static String operationToString(int operation) {
        return switch (operation) {
            case 2 -> "ADDING";
            case 3 -> "REMOVING";
            case 1 -> "NONE";
            default -> "null";
        };
    }
    public static String formatIntString(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
    /**
     * Returns the ordinal of whatever AttributeType.fromName resolves for the local name of the
     * attribute at index i.
     */
    public static int getAttributeKindOrdinal(Attributes attrs, int i) {
        return AttributeType.fromName(attrs.getLocalName(i)).ordinal();
    }
    /**
     * Appends lowercase hex without padding, so 255 adds "ff". The caller's builder is changed,
     * and its whole text is returned, not just the digits.
     */
    public static String appendHex(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }
    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }


    public static String appendFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }
    /**
     * These codes match visibilityToOp's output: View.VISIBLE (0) becomes 2, GONE (8) becomes 3
     * and INVISIBLE (4) becomes 4. Code 1 is the removed state.
     */
    public static String visibilityToString(int visibility) {
        return switch (visibility) {
            case 2 -> "VISIBLE";
            case 4 -> "INVISIBLE";
            case 3 -> "GONE";
            case 1 -> "REMOVED";
            default -> "null";
        };
    }
    /**
     * Throws whatever the argument is, so it never returns normally.
     */
    public static void throwBadCast(Object ignored) {
        throw new ClassCastException();
    }

    /**
     * Switches on the result of VisibilityOp.fromVisibility, not on operationType itself. A result
     * outside 0 to 3 matches no case and leaves the view untouched.
     */
    public static final void applyVisibility(int operationType, View view) {
        // 0 = removed, 1 = visible, 2 = gone, 3 = invisible
        switch (VisibilityOp.fromVisibility(operationType)) {
            case 1 -> {
                // The verbose check only evaluates toString and discards the result; nothing is
                // logged.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Objects.toString(view);
                view.setVisibility(View.VISIBLE);
            }
            case 0 -> {
                // A view with no parent is left alone, since there is nothing to detach it from.
                ViewGroup container = (ViewGroup)view.getParent();
                if (container != null) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        view.toString();
                        container.toString();
                    }
                    container.removeView(view);
                }
            }
            case 3 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Objects.toString(view);
                view.setVisibility(View.INVISIBLE);
            }
            case 2 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) Objects.toString(view);
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * index counts from the end, starting at 1. For a list of size 5, index 1 returns element 4
     * and index 5 returns element 0. Index 0 or a value above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList<?> list) {
        return list.get(list.size() - index);
    }

    /**
     * Appends in argument order, so 3, "x", 4, "y" adds "3x4y".
     */
    public static void appendMixed(StringBuilder sb, int capacity, String character, int newCapacity, String suffix) {
        sb.append(capacity);
        sb.append(character);
        sb.append(newCapacity);
        sb.append(suffix);
    }

    public static String concatTwo(String capacity, String character) {
        return capacity + character;
    }
    public static String concatThree(String capacity, String character, String newCapacity) {
        return capacity + character + newCapacity;
    }

    /**
     * A VISIBLE view with alpha 0 counts as invisible and returns 4. Otherwise the real visibility
     * goes through visibilityToOp, which throws for unknown values.
     */
    public static int getAdjustedVisibility(View view) {
        return (view.getAlpha() == 0.0F && view.getVisibility() == 0) ? 4 : visibilityToOp(view.getVisibility());
    }
    public static String appendPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Accepts only the three View visibility constants; any other value throws
     * IllegalArgumentException.
     */
    public static int visibilityToOp(int visibility) {
        return switch (visibility) {
            case 0 -> 2;
            case 8 -> 3;
            case 4 -> 4;
            default -> throw new IllegalArgumentException("Unknown visibility " + visibility);
        };
    }
    public static String appendLongString(StringBuilder sb, long i, String prefix) {
        sb.append(i);
        sb.append(prefix);
        return sb.toString();
    }
    public static String appendStrings(StringBuilder sb, String capacity, String prefix) {
        sb.append(capacity);
        sb.append(prefix);
        return sb.toString();
    }

    /**
     * Integer.hashCode(prime) is prime itself, so this computes (prime + result) * firstComponent.
     * For example, 31, 7, 3 gives 114.
     */
    public static int combineHash(int prime, int result, int firstComponent) {
        return (Integer.hashCode(prime) + result) * firstComponent;
    }
    public static String elementTypeName(int elementType) {
        return switch (elementType) {
            case 2 -> "RenderOptions";
            case 1 -> "Document";
            default -> "null";
        };
    }
    /**
     * Inverse of parseUnit: codes 1 to 9 return the name parseUnit maps to them, and any other
     * code returns "null".
     */
    public static String unitToString(int unitType) {
        return switch (unitType) {
            case 4 -> "in";
            case 3 -> "ex";
            case 1 -> "px";
            case 9 -> "percent";
            case 2 -> "em";
            case 5 -> "cm";
            case 7 -> "pt";
            case 6 -> "mm";
            case 8 -> "pc";
            default -> "null";
        };
    }
    /**
     * secondIndex is appended before startIndex. The builder is returned unfinished so callers can
     * keep appending.
     */
    public static StringBuilder appendFive(int secondIndex, String prefix, int startIndex, String suffix, String separator) {
        return new StringBuilder(prefix).append(secondIndex).append(suffix).append(startIndex).append(separator);
    }
    public static StringBuilder appendLongStrings(long startIndexLong, String prefix, String suffix) {
        return new StringBuilder(prefix).append(startIndexLong).append(suffix);
    }
    public static StringBuilder appendThree(String value, String secondString, String thirdString) {
        return new StringBuilder(value).append(secondString).append(thirdString);
    }
    /**
     * Matching is exact and case-sensitive, so "Pad" throws IllegalArgumentException, and a null
     * name throws NullPointerException.
     */
    public static int parseGradientSpread(String name) {
        return switch (name) {
            case "reflect" -> 2;
            case "repeat" -> 3;
            case "pad" -> 1;
            default -> throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.".concat(name));
        };
    }
    public static String joinThree(String prefix, String startIndexLong, String numOfUnits) {
        return new StringBuilder(prefix).append(startIndexLong).append(numOfUnits).toString();
    }
    public static StringBuilder concatFive(String secondString, String thirdString, String fourthString, String fifthString, String mixedValue) {
        return new StringBuilder(secondString).append(thirdString).append(fourthString).append(fifthString).append(mixedValue);
    }
    public static String appendInt(int number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }
    public static String concatStrings(String prefix, String numOfBytes, String fourthString, String negativeValue, String exceptionMessage) {
        return new StringBuilder(prefix).append(numOfBytes).append(fourthString).append(negativeValue).append(exceptionMessage).toString();
    }
    /**
     * Checks run in argument order, so the first negative value throws IllegalArgumentException
     * and later ones go unchecked.
     */
    public static void verifyIndices(int i, int i2, int i3, int i4, int i5) {
        Preconditions.checkArgumentNonnegative(i);
        Preconditions.checkArgumentNonnegative(i2);
        Preconditions.checkArgumentNonnegative(i3);
        Preconditions.checkArgumentNonnegative(i4);
        Preconditions.checkArgumentNonnegative(i5);
    }

    /**
     * Unlike combineHash, the string's hash is added to prime and the sum is scaled by result. For
     * example, prime 1, result 31 and "a" (hash 97) give 3038. Large values wrap on overflow.
     */
    public static int combineHashString(int prime, int result, String str) {
        return (prime + str.hashCode()) * result;
    }

    public static int parseUnit(String name) {
        return switch (name) {
            case "px" -> 1;
            case "em" -> 2;
            case "ex" -> 3;
            case "in" -> 4;
            case "cm" -> 5;
            case "mm" -> 6;
            case "pt" -> 7;
            case "pc" -> 8;
            case "percent" -> 9;
            default -> throw new IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name));
        };
    }

    /**
     * Changes the caller's builder and returns its whole contents.
     */
    public static String appendIntString(StringBuilder sb, int secondIndex, String suffix) {
        sb.append(secondIndex);
        sb.append(suffix);
        return sb.toString();
    }
}
