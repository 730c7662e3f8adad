/*
 * Draws a 3 x 3 dot grid and turns one drag across it into an ordered list of dots. onTouchEvent
 * feeds each finger position to handleMove, which selects the dot under it through hitDot and
 * addDot; addDot also adds any dot skipped in a straight line, starts the animation for the new
 * segment and tells both kinds of listener. On release the listeners get the finished pattern and
 * a delayed reset clears it. onDraw reads the shared pattern, selected and dotStates grids, plus
 * the last finger position, to draw the path and the dots.
 */
package com.bramerel.hidden.gallery.lock.pattern;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A square of dots (3 x 3) that the user joins with one drag. While the finger moves, the dots it
 * passes join the pattern; on release the listeners get the pattern as a list of {@link Dot}s
 * (the app compares their indexes), and the drawing clears itself after a short freeze.
 */
public class PatternLockView extends View {
    /**
     * Milliseconds a finished pattern stays on screen before clearRunnable resets it.
     */
    private static final long FREEZE_DURATION = 600L;
    /**
     * Milliseconds the newest segment takes to grow from the previous dot to the new one.
     */
    private static final long PATH_END_DURATION = 100L;

    private final int dotCount = 3;
    /**
     * All grids are indexed [row][column]; selected mirrors which dots are in pattern, so each dot
     * can join at most once.
     */
    private final Dot[][] dots = new Dot[dotCount][dotCount];
    private final PatternDotState[][] dotStates = new PatternDotState[dotCount][dotCount];
    private final boolean[][] selected = new boolean[dotCount][dotCount];
    private final ArrayList<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> lockListeners = new ArrayList<>();
    private PatternListener patternListener;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotNormalSize;
    private final float dotSelectedSize;
    private boolean inProgress;
    private float fingerX;
    private float fingerY;
    /**
     * Kept as one object because removeCallbacks only cancels a pending clear when it gets the
     * same Runnable that postDelayed was given.
     */
    private final Runnable clearRunnable = this::reset;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot sizes in dp, turned into pixels: a 10 dp core and a 24 dp halo behind each selected
        // dot.
        dotNormalSize = 10 * density;
        dotSelectedSize = 24 * density;
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeWidth(3 * density);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setColor(Color.WHITE);
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                dots[row][column] = new Dot(dotCount, row, column);
                dotStates[row][column] = new PatternDotState();
                // The halo radius is multiplied by scale in onDraw, so it starts at full size.
                dotStates[row][column].scale = 1f;
            }
        }
    }

    public void setPatternListener(PatternListener listener) {
        patternListener = listener;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        lockListeners.add(listener);
    }

    /** Clears the drawn pattern. */
    public void reset() {
        // Cancels a pending delayed clear so it can't wipe a pattern drawn after this reset.
        removeCallbacks(clearRunnable);
        pattern.clear();
        inProgress = false;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                selected[row][column] = false;
                PatternDotState state = dotStates[row][column];
                // Stops segment animations so that no half-grown segment is drawn once the pattern
                // is empty.
                if (state.animator != null) state.animator.cancel();
                state.animator = null;
            }
        }
        // Fires on every reset, including the delayed clear, a new touch over an old pattern and a
        // cancelled gesture.
        for (PatternLockViewListener listener : lockListeners) listener.onCleared();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square using the smaller side; if one side measured 0, the larger is
        // used, so 300 x 0 becomes 300 x 300.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    private float cellWidth() {
        // With a width of 300 and no padding each cell is 100 wide, so centerX(1) is 150.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * cellWidth() + cellWidth() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * cellHeight() + cellHeight() / 2f;
    }

    /** The dot under (x, y), within a third of a cell of its centre; null if none. */
    private Dot hitDot(float x, float y) {
        // A touch counts only within a third of a cell of a centre (33.3 px for 100 px cells), so
        // passing through the gap between two dots selects neither.
        float radiusX = cellWidth() / 3f;
        float radiusY = cellHeight() / 3f;
        for (int row = 0; row < dotCount; row++) {
            // Rows that are too far off in y are skipped before any column is checked.
            if (Math.abs(y - centerY(row)) > radiusY) continue;
            for (int column = 0; column < dotCount; column++) {
                if (Math.abs(x - centerX(column)) <= radiusX) return dots[row][column];
            }
        }
        return null;
    }

    private void addDot(Dot dot) {
        if (!pattern.isEmpty()) {
            // A dot lying straight between the last one and this one is passed over, so it joins too
            Dot last = pattern.get(pattern.size() - 1);
            int rowDiff = dot.getRow() - last.getRow();
            int columnDiff = dot.getColumn() - last.getColumn();
            // Row and column steps lie between -2 and 2 here, so both being even means a dot lies
            // halfway: from (0,0) to (2,2) the middle is (1,1), from (0,0) to (0,2) it is (0,1),
            // and a step of (2,1) has none.
            if (rowDiff % 2 == 0 && columnDiff % 2 == 0) {
                int middleRow = last.getRow() + rowDiff / 2;
                int middleColumn = last.getColumn() + columnDiff / 2;
                // Recursing adds the middle dot first, so it comes before this dot in the pattern
                // and becomes the last dot for this one.
                if (!selected[middleRow][middleColumn]) addDot(dots[middleRow][middleColumn]);
            }
        }
        selected[dot.getRow()][dot.getColumn()] = true;
        PatternDotState state = dotStates[dot.getRow()][dot.getColumn()];
        // The first dot has no segment to grow, so it gets no animator.
        if (!pattern.isEmpty()) {
            // The path grows from the last dot to this one
            Dot last = pattern.get(pattern.size() - 1);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(PATH_END_DURATION);
            // onDraw ends the running segment at state.lastX and state.lastY rather than at the
            // dot centre.
            animator.addUpdateListener(new DotAnimationListener(state,
                    centerX(last.getColumn()), centerX(dot.getColumn()),
                    centerY(last.getRow()), centerY(dot.getRow()), this));
            state.animator = animator;
            animator.start();
        }
        pattern.add(dot);
        // Each listener gets a new list, so changing it leaves pattern unchanged.
        for (PatternLockViewListener listener : lockListeners) listener.onProgress(new ArrayList<>(pattern));
        if (patternListener != null) patternListener.onPatternChanged(new ArrayList<>(pattern));
    }

    private void handleMove(float x, float y) {
        Dot dot = hitDot(x, y);
        // Dots that are already selected are ignored, so crossing one again adds nothing.
        if (dot != null && !selected[dot.getRow()][dot.getColumn()]) {
            if (pattern.isEmpty()) {
                // onStarted fires once per drawing, just before its first dot is added.
                for (PatternLockViewListener listener : lockListeners) listener.onStarted();
            }
            addDot(dot);
        }
        // Stored for the trailing line from the last dot to the finger.
        fingerX = x;
        fingerY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so it doesn't take the gesture.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch over a pattern that is still frozen clears it at once instead of
                // waiting for the delay.
                if (!pattern.isEmpty()) reset();
                removeCallbacks(clearRunnable);
                inProgress = true;
                handleMove(event.getX(), event.getY());
                // Stops parent views, such as scrolling containers, from taking the drag away.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positions batched since the last event are handled first, so a fast drag still
                // passes over the dots it crossed between events.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    handleMove(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                handleMove(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // The release point may itself land on a dot and add it.
                handleMove(event.getX(), event.getY());
                inProgress = false;
                // A gesture that touched no dot sends no completion and schedules no clear.
                if (!pattern.isEmpty()) {
                    for (PatternLockViewListener listener : lockListeners) listener.onComplete(new ArrayList<>(pattern));
                    if (patternListener != null) patternListener.onPatternComplete(new ArrayList<>(pattern));
                    postDelayed(clearRunnable, FREEZE_DURATION);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is dropped without onComplete or onPatternComplete.
                reset();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path: dot to dot (the newest segment as far as its animation got), then to the finger
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1);
            Dot to = pattern.get(i);
            PatternDotState state = dotStates[to.getRow()][to.getColumn()];
            // Only a segment whose animator is still running stops short of its end dot.
            boolean growing = state.animator != null && state.animator.isRunning();
            canvas.drawLine(centerX(from.getColumn()), centerY(from.getRow()),
                    growing ? state.lastX : centerX(to.getColumn()),
                    growing ? state.lastY : centerY(to.getRow()), pathPaint);
        }
        // The line to the finger is drawn only while the finger is down.
        if (inProgress && !pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), fingerX, fingerY, pathPaint);
        }
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                float cx = centerX(column);
                float cy = centerY(row);
                // A selected dot gets a faint halo scaled by its state, and then a solid white
                // core; an unselected dot gets only a dimmer core.
                if (selected[row][column]) {
                    dotPaint.setColor(0x55FFFFFF);
                    canvas.drawCircle(cx, cy, dotSelectedSize / 2f * dotStates[row][column].scale, dotPaint);
                    dotPaint.setColor(Color.WHITE);
                } else {
                    dotPaint.setColor(0x99FFFFFF);
                }
                canvas.drawCircle(cx, cy, dotNormalSize / 2f, dotPaint);
            }
        }
    }
}
