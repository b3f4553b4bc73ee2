/*
 * Draws a filled pie wedge whose size tracks a percentage. The constructor reads color and percent
 * from XML attributes, and initPaint turns percent into degrees and computes the start and sweep
 * angles. onSizeChanged fits the arc bounds inside the padding, and onDraw paints the wedge from
 * those fields. setPercent posts the angle update and redraw to the view's message queue.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import res.FrameLayoutAttrs;

public class CircleProgress extends View {
  public int color;
  public int percent;
  public Paint paint;
  public RectF arcBounds;
  public float startAngle;
  public float sweepAngle;

  public CircleProgress(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributeArray =
        context.getTheme().obtainStyledAttributes(attrs, FrameLayoutAttrs.CircleProgress, 0, 0);
    try {
      this.color =
          attributeArray.getColor(FrameLayoutAttrs.CircleProgress_circle_color, 60000000);
      this.percent = attributeArray.getInteger(FrameLayoutAttrs.CircleProgress_circle_percent, 0);
    } finally {
      // Recycling in finally returns the TypedArray even if reading an attribute throws.
      attributeArray.recycle();
    }
    initPaint();
  }

  public final void refreshView() {
    invalidate();
    requestLayout();
  }

  public final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(color);
    // Multiplying by 3.6 maps 0–100 percent onto 0–360 degrees, e.g. 25 becomes 90.
    updateAngles(percent * 3.6f);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // useCenter true closes the arc through the center, giving a filled slice rather than an
    // outline.
    canvas.drawArc(arcBounds, startAngle, sweepAngle, true, paint);
  }

  @Override
  public void onSizeChanged(int width, int height, int oldW, int oldH) {
    super.onSizeChanged(width, height, oldW, oldH);

    // Width and height are taken separately, so non-square content space draws an oval.
    float diameter = width - getPaddingLeft() - getPaddingRight();
    float diameterHeight = height - getPaddingBottom() - getPaddingTop();

    arcBounds = new RectF(
        (float) (getPaddingLeft()),
        (float) (getPaddingTop()),
        (float) (getPaddingLeft() + diameter),
        (float) (getPaddingTop() + diameterHeight));
  }

  public static void refreshProgress(CircleProgress progress) {
    progress.refreshView();
  }

  public static void applyAngle(CircleProgress progress, float angle) {
    progress.updateAngles(angle);
  }

  public void setPercent(int percent) {
    final float degree = percent * 3.6f;
    // The update runs later on the UI thread, where the view's angles and drawing are handled.
    post(new Runnable() {
      public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

      @Override
      public void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        applyAngle(CircleProgress.this, degree);
        // Angles must be updated before refreshing so the redraw uses the new values.
        refreshProgress(CircleProgress.this);
        NBSRunnableInstrumentation.sufRunMethod(this);
      }
    });
  }

  // Arc starts at 270 degrees offset by the progress and sweeps the remaining part
  public final void updateAngles(float degree) {
    // Both branches give a sweep of 360 minus degree. For degree 90, start is 360, which wraps to
    // 0, and the sweep is 270; for degree 0, start is 270 and the sweep is 360, a full circle.
    startAngle = 270 + degree;
    if(startAngle >= 360) {
      // Keeps startAngle below 360. For degree 360, start becomes 270 and the sweep becomes 0, so
      // nothing is drawn.
      startAngle -= 360;
      sweepAngle = (float) 270 - startAngle;
    } else {
      sweepAngle = (float) 360 - degree;
    }
  }
}
