/*
 * Clips an image view's drawing to a rounded rectangle. draw paints a white rounded rectangle into
 * one offscreen layer. It then draws the image into a second layer whose paint uses SRC_IN, so
 * only pixels over that mask survive when the layers are restored. onLayout keeps the bounds
 * matched to the view size. The radius comes from an attribute or from setDrawableRadius.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dz.foundation.ui.widget.DzImageView;

import res.FrameLayoutAttrs;

public class CornerImageView extends DzImageView {
  public final RectF bounds = new RectF();
  public final Paint clipPaint;
  public final Paint maskPaint;
  public float cornerRadius;

  public CornerImageView(Context context) {
    this(context, null);
  }

  public CornerImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CornerImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The 8px default only survives when attrs is null; with attrs, a missing corner_radius yields
    // 0.
    cornerRadius = 8f;
    clipPaint = new Paint();
    maskPaint = new Paint();

    if (attrs != null) {
      TypedArray typedArray =
          getContext().obtainStyledAttributes(attrs, FrameLayoutAttrs.CornerImageView, 0, 0);

      // The value is already converted to pixels.
      cornerRadius = typedArray.getDimensionPixelSize(FrameLayoutAttrs.CornerImageView_corner_radius, 0);

      typedArray.recycle();
    }

    prepare();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);

    // The second restore composites the masked result onto the real canvas, so the two restores
    // must match these two saves.
    canvas.saveLayer(bounds, clipPaint, Canvas.ALL_SAVE_FLAG);
    super.draw(canvas);
    canvas.restore();
    canvas.restore();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    final int width = getWidth();
    final int height = getHeight();
    // Bounds are in view-local coordinates, starting at 0,0.
    bounds.set(0, 0, width, height);
  }

  public final void prepare() {
    initPaints();
  }

  public void setDrawableRadius(float radius) {
    // The radius is taken in dp, e.g. 4 at density 2 gives 8 pixels.
    cornerRadius = radius * getResources().getDisplayMetrics().density;
    invalidate();
  }

  public final void initPaints() {
    clipPaint.setAntiAlias(true);
    // SRC_IN keeps image pixels only where the white mask below is opaque, which cuts off the
    // corners.
    clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

    maskPaint.setAntiAlias(true);
    maskPaint.setColor(Color.WHITE);
  }
}
