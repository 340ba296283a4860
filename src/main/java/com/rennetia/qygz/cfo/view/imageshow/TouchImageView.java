/*
 * Draws its drawable through an image matrix rebuilt from scratch on every change. The matrix is a
 * base fit that scales the picture to fit the view and centres it, followed by the user's scale
 * and translation. Pinching changes scale between 1 and MAX_SCALE around the fingers' midpoint,
 * and one-finger drags pan only while zoomed in. applyMatrix keeps a picture smaller than the view
 * centred and never lets a larger one leave a gap at an edge. It writes that correction back into
 * transX and transY and updates the side flags.
 */
package com.rennetia.qygz.cfo.view.imageshow;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers and pans with one. The picture is fitted to the view at
 * scale 1; onLeftSide / onRightSide tell the pager that a zoomed picture is panned to an edge.
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 3f;
	private static final int NONE = 0, DRAG = 1, ZOOM = 2;

	/**
	 * With 1 px of slack, true when the picture's left edge (onRightSide: right edge) is at or
	 * inside the view's edge. Both are true for an unzoomed picture.
	 */
	public boolean onLeftSide = false;
	public boolean onRightSide = false;

	// 缩放倍数与平移（视图坐标），叠加在适配视图的基础矩阵上
	private float scale = 1f;
	private float transX = 0, transY = 0;
	/**
	 * NONE, DRAG or ZOOM; decides what ACTION_MOVE does.
	 */
	private int mode = NONE;
	private PointF last = new PointF();
	/**
	 * Finger distance at the last zoom step; each move scales by the ratio of the new distance to
	 * this one.
	 */
	private float lastDist;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * The exact float comparison works because the zoom clamp returns exactly 1f when fully zoomed
	 * out.
	 */
	public boolean pagerCanScroll() {
		return scale == 1f;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		// A new picture starts unzoomed and unpanned.
		scale = 1f;
		transX = 0;
		transY = 0;
		applyMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The base fit depends on the view size, so it is rebuilt here. Before the first layout,
		// applyMatrix returns early.
		applyMatrix();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			last.set(event.getX(), event.getY());
			mode = DRAG;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastDist = spacing(event);
			// Fingers closer than 10 px do not start a zoom, which also keeps lastDist, the later
			// divisor, away from tiny values.
			if (lastDist > 10f) {
				mode = ZOOM;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == ZOOM && event.getPointerCount() >= 2) {
				float dist = spacing(event);
				// At scale 2, fingers moving from 100 px to 200 px apart ask for 4, which is
				// clamped to 3, so f is 1.5.
				float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * dist / lastDist));
				float f = newScale / scale;
				// The content's offset from the midpoint, midX - transX, is multiplied by f, which
				// leaves the point under the fingers where it was.
				float midX = (event.getX(0) + event.getX(1)) / 2;
				float midY = (event.getY(0) + event.getY(1)) / 2;
				// 以两指中点为中心缩放
				transX = midX - (midX - transX) * f;
				transY = midY - (midY - transY) * f;
				scale = newScale;
				lastDist = dist;
				applyMatrix();
			} else if (mode == DRAG && scale > 1f) {
				// DRAG is set only at ACTION_DOWN and any pointer up sets NONE, so after a pinch
				// panning waits for a new gesture.
				transX += event.getX() - last.x;
				transY += event.getY() - last.y;
				last.set(event.getX(), event.getY());
				applyMatrix();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			mode = NONE;
			break;
		}
		// Always consumes the event, so the rest of the gesture comes here; a parent that wants it
		// must intercept first.
		return true;
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	// 基础矩阵（居中适配）+ 缩放平移，并把图片限制在视图内
	private void applyMatrix() {
		Drawable d = getDrawable();
		int w = getWidth(), h = getHeight();
		// Without a drawable, a laid-out view, or an intrinsic size (a colour drawable reports
		// -1), there is no base fit, so the matrix is left unchanged.
		if (d == null || w == 0 || h == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
		// A 1000x500 picture in a 500x500 view gets fit 0.5 and shows as 500x250, with 125 px
		// above and below.
		float fit = Math.min(w / dw, h / dh);
		Matrix m = new Matrix();
		m.setScale(fit, fit);
		m.postTranslate((w - dw * fit) / 2, (h - dh * fit) / 2);
		m.postScale(scale, scale);
		m.postTranslate(transX, transY);

		RectF r = new RectF(0, 0, dw, dh);
		m.mapRect(r);
		float dx = 0, dy = 0;
		// For each axis: content no larger than the view is centred, and larger content is moved
		// only enough to close a gap at one edge.
		if (r.width() <= w) {
			dx = (w - r.width()) / 2 - r.left;
		} else if (r.left > 0) {
			dx = -r.left;
		} else if (r.right < w) {
			dx = w - r.right;
		}
		if (r.height() <= h) {
			dy = (h - r.height()) / 2 - r.top;
		} else if (r.top > 0) {
			dy = -r.top;
		} else if (r.bottom < h) {
			dy = h - r.bottom;
		}
		// The correction is folded into transX and transY so the next gesture starts from the
		// clamped position.
		transX += dx;
		transY += dy;
		m.postTranslate(dx, dy);
		// The 1 px slack absorbs float rounding.
		onLeftSide = r.left + dx >= -1f;
		onRightSide = r.right + dx <= w + 1f;
		setImageMatrix(m);
	}
}
