/*
 * A RecyclerView that ignores the width its parent offers and always measures at five sixths of
 * the screen width. The height spec is passed through unchanged.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.base.utils.ScreenUtils;

public class ShelfMenuRecyclerView extends RecyclerView {
	public ShelfMenuRecyclerView(@NonNull Context context) {
		super(context);
	}
	
	public ShelfMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		// 宽度固定为屏幕宽度的 5/6
		int maxw = ScreenUtils.getScreenWidth(getContext()) * 5 / 6;
		// Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080*5/6 =
		// 900 px. EXACTLY makes the children lay out against that width.
		int exactWidthSpec = View.MeasureSpec.makeMeasureSpec(maxw, View.MeasureSpec.EXACTLY);
		super.onMeasure(exactWidthSpec, heightSpec);
	}
}
