package app.constraint;

import java.util.ArrayList;

/**
 * Only startAnchor, orientation and resolved are fixed at construction. All other fields start at
 * null, false or 0, including dimensionRatio 0.0F and anchorList null.
 */
public final class ConstraintWidgetState
{
    public final boolean resolved;
    public boolean hasBaseline;
    public LayoutWidget baselineAnchor;
    public int dimensionBehavior;
    public float dimensionRatio = 0.0F;
    public int                   marginStart;
    public boolean               hasStartAnchor;
    public final LayoutWidget    startAnchor;
    public boolean hasTop;
    public ArrayList anchorList;
    public LayoutWidget endAnchor;
    public boolean hasBottom;

    public final int orientation;
    public LayoutWidget centerAnchor;
    public   LayoutWidget leftAnchor;
    public   LayoutWidget rightAnchor;
    public LayoutWidget bottomAnchor;
    
    public ConstraintWidgetState(LayoutWidget start, int orientation, boolean resolved) 
    {       
        this.startAnchor = start;
        this.orientation = orientation;
        this.resolved    = resolved;
    }
}
