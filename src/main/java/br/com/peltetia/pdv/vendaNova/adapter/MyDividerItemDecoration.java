/*
 * Draws the theme's list divider after each child of a RecyclerView and reserves room for it.
 * getItemOffsets adds the divider's intrinsic height below each item (vertical) or its width to
 * the right (horizontal), and onDraw paints the divider into that gap. Both do nothing when the
 * theme has no divider.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider between the rows of a list, inset by margin dp on the leading side
 * (vertical lists) or on top (horizontal lists).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divisor;
    private final int orientacao;
    /**
     * Inset in pixels, converted once from dp; for example, 8 dp at a density of 2.0 gives 16 px,
     * truncated by the int cast.
     */
    private final int margem;

    public MyDividerItemDecoration(Context context, int orientation, int marginDp) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divisor = a.getDrawable(0);
        // The TypedArray must be recycled after reading, and the drawable was already taken from
        // it.
        a.recycle();
        orientacao = orientation;
        margem = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divisor == null) {
            return;
        }
        // Only attached children are visited, so the last visible row also gets a divider.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View filho = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) filho.getLayoutParams();
            if (orientacao == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin, inside the offset that
                // getItemOffsets reserved.
                int topo = filho.getBottom() + params.bottomMargin;
                divisor.setBounds(parent.getPaddingLeft() + margem, topo, parent.getWidth() - parent.getPaddingRight(), topo + divisor.getIntrinsicHeight());
            } else {
                int esquerda = filho.getRight() + params.rightMargin;
                divisor.setBounds(esquerda, parent.getPaddingTop() + margem, esquerda + divisor.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divisor.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divisor == null) {
            return;
        }
        if (orientacao == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divisor.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divisor.getIntrinsicWidth(), 0);
        }
    }
}
