package lib.goaltall.core.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Space (px) between the items of a list or grid, painted in a colour. The last row gets no
 * space after it unless setmDrawLastItem(true); setPaddingEdgeSide(true) also spaces the outer
 * edges of a grid.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();
    private boolean drawLastItem = false;
    private boolean paddingEdgeSide = false;

    public SpaceDecoration(int space) {
        this(space, 0);
    }

    public SpaceDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
    }

    public void setmDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        return 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        int spans = spanCount(parent);
        if (pos < 0) {
            return;
        }
        boolean lastRow = pos >= count - ((count % spans) == 0 ? spans : count % spans);
        outRect.bottom = lastRow && !drawLastItem ? 0 : space;
        if (spans > 1) {
            int col = pos % spans;
            if (paddingEdgeSide) {
                outRect.left = space - col * space / spans;
                outRect.right = (col + 1) * space / spans;
                if (pos < spans) {
                    outRect.top = space;
                }
            } else {
                outRect.left = col * space / spans;
                outRect.right = space - (col + 1) * space / spans;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
        }
    }
}
