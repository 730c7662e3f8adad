package app.path;

import java.util.List;

/**
 * A named piece of an animation's content; setContents tells it the contents before and after it.
 */
public interface ContentItem {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
