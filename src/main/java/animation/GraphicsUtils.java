package animation;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import java.io.Closeable;

public abstract class GraphicsUtils
{
	public static final com.squareup.picasso.for__2 PATH_MEASURE_POOL = new com.squareup.picasso.for__2 (1);
	public static final com.squareup.picasso.for__2 PATH_POOL = new com.squareup.picasso.for__2 (2);
	public static final com.squareup.picasso.for__2 PATH_POOL_2 = new com.squareup.picasso.for__2 (3);

	/**
	 * Trims path according to {@code startValue}, {@code endValue}, and {@code offsetValue}
	 * Modifies {@code outPath}
	 */
	public static void trimPath(Path outPath, float startValue, float endValue, float offsetValue)
	{
		PathMeasure pathMeasure = (PathMeasure) PATH_MEASURE_POOL.get();
		Path path = (Path) PATH_POOL.get();
		Path remainingPath = (Path) PATH_POOL_2.get();
		pathMeasure.setPath(outPath, false);
		float length = pathMeasure.getLength();

		// Start 1 with end 0 leaves outPath untouched.
		if (startValue == 1f && endValue == 0f)
		{
			return;
		}
		// Paths shorter than 1 unit, or spans within 0.01 of the full length, are left unchanged.
		if (length < 1f || Math.abs(endValue - startValue - 1) < .01)
		{
			return;
		}
		float absoluteStartValue = startValue * length;
		float absoluteEndValue = endValue * length;
		float absoluteOffsetValue = offsetValue * length;
		float minValue = Math.min(absoluteStartValue, absoluteEndValue); // need to swap if startValue and endValue have switched
		float maxValue = Math.max(absoluteStartValue, absoluteEndValue);
		minValue += absoluteOffsetValue; // apply offset to start and end values
		maxValue += absoluteOffsetValue;
		// Length 100, start 0.2, end 0.5, offset 1 gives 120 and 150, wrapped to 20 and 50;
		// floorMod drops fractions.
		if (minValue >= length && maxValue >= length)
		{ // if both values are past the end, wrap them back into range
			minValue = PathUtils.floorMod(minValue, length);
			maxValue = PathUtils.floorMod(maxValue, length);
		}

		if (minValue < 0)
		{ // if negative distance, mod by length to get positive distance
			minValue = PathUtils.floorMod(minValue, length);
		}

		if (maxValue < 0)
		{
			maxValue = PathUtils.floorMod(maxValue, length);
		}

		//check for looping and bring back values in correct order if there is looping.
		if (minValue == maxValue)
		{
			// Equal ends after wrapping mean an empty trim, so the path is cleared.
			outPath.reset();
			return;
		}

		// Min after max means the span crosses the end: length 100, min 80, max 20 becomes
		// -20..20, and the minValue < 0 branch adds 80..100.
		if (minValue >= maxValue)
		{
			minValue -= length;
		}

		path.reset();
		pathMeasure.getSegment(minValue, maxValue, path, true);
		// Length 100, min 90, max 130 keeps 90..100 plus 0..30.
		if (maxValue > length)
		{ // if trimmed around end of pathMeasure len, add the other section to the trimmed pathMeasure also
			remainingPath.reset();
			pathMeasure.getSegment(0, maxValue % length, remainingPath, true);
			path.addPath(remainingPath);
		}
		else if (minValue < 0)
		{ // if trimmed around beginning of pathMeasure len, add the other section to the trimmed pathMeasure also.
			remainingPath.reset();
			pathMeasure.getSegment(
					minValue + length,
					length,
					remainingPath,
					true
			);
			path.addPath(remainingPath);
		}
		outPath.set(path);
	}

	public static float getDensity()
	{

		// System resources give the device display density without needing a Context.
		DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
		float density = displayMetrics.density;

		return density;
	}

	/**
	 * Null is ignored; RuntimeExceptions propagate, other exceptions from close() are dropped.
	 */
	public static void closeQuietly(Closeable closeable)
	{
		if (closeable == null)
		{
			return;
		}
		try
		{
			closeable.close();
		}
		catch (RuntimeException rethrown)
		{
			throw rethrown;
		}
		catch (Exception ignored)
		{
		}
	}

	public static final float SQRT2_HALF = (float) (Math.sqrt(2) / 2);

	public static final com.squareup.picasso.for__2 MATRIX_POOL = new com.squareup.picasso.for__2 (4);

	/**
	 * Maps a vector of length 1 from the origin; translation cancels because both ends are mapped.
	 * Uniform scale 2 gives 2; scales sx, sy without rotation give sqrt((sx²+sy²)/2).
	 */
	public static float getMatrixScale(Matrix matrix)
	{
		float[] dst = (float[]) MATRIX_POOL.get();
		dst[0] = 0f;
		dst[1] = 0f;
		dst[2] = SQRT2_HALF;
		dst[3] = SQRT2_HALF;
		matrix.mapPoints(dst);
		return (float) Math.hypot(dst[2] - dst[0], dst[3] - dst[1]);
	}

	public static void saveLayer(Canvas canvas, RectF rect, Paint paint)
	{
		canvas.saveLayer(rect, paint);
	}
}
