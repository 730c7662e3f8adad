/*
 * Plain holder of layout state for one widget: three fields fixed at construction, plus public
 * mutable flags, anchors, margin and ratio that other code reads and writes directly.
 */
package app.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class ConstraintWidgetState
{
    public final boolean resolved;
    public boolean hasBaseline;
    public ConstraintWidget baselineAnchor;
    public int dimensionBehavior;
    public float dimensionRatio = 0.0F;
    public int                   marginStart;
    public boolean               hasStartAnchor;
    public final ConstraintWidget    startAnchor;
    public boolean hasTop;
    public ArrayList anchorList;
    public ConstraintWidget endAnchor;
    public boolean hasBottom;

    public final int orientation;
    public ConstraintWidget centerAnchor;
    public   ConstraintWidget leftAnchor;
    public   ConstraintWidget rightAnchor;
    public ConstraintWidget bottomAnchor;
    
    /**
     * Only the three final fields are set here; every other field keeps its Java default (false,
     * 0, null) until assigned, so anchorList is null at first.
     */
    public ConstraintWidgetState(ConstraintWidget start, int orientation, boolean resolved) 
    {       
        this.startAnchor = start;
        this.orientation = orientation;
        this.resolved    = resolved;
    }
}
