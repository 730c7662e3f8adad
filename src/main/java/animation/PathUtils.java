package animation;

import app.path.ShapeContent;

import android.graphics.Path;
import android.graphics.PointF;

import shape.ShapeData;
import util.VisibilityOp;
import app.keypath.KeyPath;

import java.util.ArrayList;

public abstract class PathUtils
{
	/**
	 * Adds an entry only when keyPath matches content's name at depth; the entry extends cursor
	 * with that name and carries content as its shape.
	 */
	public static void addPathBranch(KeyPath keyPath, int depth, ArrayList sensorList, KeyPath cursor, ShapeContent content)
	{
		if (keyPath.matches(depth, content.getName()))
		{
			String name = content.getName();
			cursor.getClass();
			KeyPath fullPath = new KeyPath(cursor);
			fullPath.names.add(name);

			KeyPath resolvedName = new KeyPath(fullPath);
			resolvedName.shape = content;
			sensorList.add(resolvedName);
		}
	}

	/**
	 * Shared scratch point for toPath, so toPath calls must not run on two threads at once.
	 */
	public static final PointF TEMP_POINT = new PointF();

	public static PointF addPoints(PointF point1, PointF point2)
	{
		return new PointF(point1.x + point2.x, point1.y + point2.y);
	}

	public static float lerp(float row, float column, float ratio)
	{
		return VisibilityOp.interpolate(column, row, ratio, row);
	}

	/**
	 * Clamps the given value between min (inclusive) and max (inclusive).
	 */
	public static float clamp(float value, float min, float max)
	{
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Both arguments are truncated to int first, so floorMod(7.9f, 3f) works on 7 and 3. The
	 * result takes y's sign: floorMod(-7, 3) = 2. A y between -1 and 1 truncates to 0 and throws
	 * ArithmeticException.
	 */
	public static int floorMod(float x, float y)
	{
		int int_x = (int) x;
		int int_y = (int) y;

		// Calculate the quotient using integer division
		int some_special_value = int_x / int_y;

		// Adjust the quotient to be the largest integer less than or equal to x/y
		if ((int_x ^ int_y) < 0 && some_special_value * int_y != int_x)
		{
			some_special_value -= 1;
		}

		return int_x - int_y * some_special_value;
	}

	/**
	 * Converts a ShapeData object into a Path object.
	 * <p>
	 * [outPath] is cleared before the conversion happens.
	 */
	public static void toPath(ShapeData shapeData, Path outPath)
	{
		outPath.reset();
		final PointF point = shapeData.start;
		outPath.moveTo(point.x, point.y);
		// TEMP_POINT tracks the pen position; a segment whose first control equals it and whose
		// second control equals its end is straight, so lineTo is used.
		TEMP_POINT.set(point.x, point.y);

		for (int i = 0; i < shapeData.segments.size(); i++)
		{
			model.CurveSegment segment = (model.CurveSegment) shapeData.segments.get(i);
			PointF control1 = segment.control1;
			PointF control2 = segment.control2;
			PointF end = segment.end;
			if (control1.equals(TEMP_POINT) && control2.equals(end))
			{
				outPath.lineTo(end.x, end.y);
			}
			else
			{
				outPath.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
			}
			TEMP_POINT.set(end.x, end.y);
		}

		if (shapeData.closed)
		{
			outPath.close();
		}
	}
}
