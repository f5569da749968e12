/*
 * Lets the user drag a dashed blue rectangle over a bitmap and crops on release. A drag runs from
 * ACTION_DOWN, which sets the start corner, through ACTION_MOVE, which updates the end corner and
 * redraws. On ACTION_UP the view casts its context to PhotoCrop_Activity and passes it the bitmap
 * and both corners through doCrop, then clears all state for the next drag. Each touch event is
 * also recorded as a point, with a rule in isNearStart for closing that outline.
 */
package app.stickers.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import de.pelvolin.whatsapp.stickerpack.screen.PhotoCrop_Activity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoCropView extends View implements View.OnTouchListener {

	public Context context;
	public Paint paint;
	public Bitmap image;
	/**
	 * Rectangle corners in view pixels, reset to 0 after each crop.
	 */
	public int startX, startY, endX, endY;
	/**
	 * Raw list of Point objects; onDraw and onTouch cast each element back to Point.
	 */
	public ArrayList points;
	public boolean hasFirstPoint = false;
	/**
	 * While true, each touch appends a point; it turns false once the outline closes on
	 * firstPoint.
	 */
	public boolean drawing = true;
	public Point firstPoint = null;
	public Point lastPoint = null;

	public PhotoCropView(Context context, Bitmap image) {
		super(context);

		this.context = context;
		this.image = image;

		setFocusable(true);
		setFocusableInTouchMode(true);

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		// Dash pattern of 10 px drawn, then 20 px skipped.
		paint.setPathEffect(new DashPathEffect(new float[] { 10, 20 }, 0));
		paint.setStrokeWidth(5);
		paint.setColor(Color.BLUE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		this.setOnTouchListener(this);

		points = new ArrayList();
		hasFirstPoint = false;
	}

	// True when firstPoint lies within 3 px of newPoint and enough points have been recorded
	public final boolean isNearStart(Point firstPoint, Point newPoint) {
		// The comparisons are strict, so for newPoint (100,100) firstPoint must lie in 98..102 on
		// both axes.
		int fp_x_min = newPoint.x - 3;
		int fp_x_max = newPoint.x + 3;
		int fp_y_min = newPoint.y - 3;
		int fp_y_max = newPoint.y + 3;

		if ((fp_x_min < firstPoint.x && firstPoint.x < fp_x_max) &&
				(fp_y_min < firstPoint.y && firstPoint.y < fp_y_max) &&
				points.size() >= 10) {
			return true;
		} else {
			return false;
		}
	}

	public List<Point> getPoints() {
		return points;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		boolean first = true;

		canvas.drawBitmap(image, 0, 0, null);

		Path path = new Path();

		// Steps by two: index 0 starts the path, each later even index with a successor adds a
		// curve to i+1, and a trailing lone point adds a line; for 5 points that is p0, a curve
		// via p2 to p3, then a line to p4.
		for (int i = 0; i < points.size(); i = i + 2) {
			Point point = (Point) points.get(i);

			if (first) {
				first = false;
				path.moveTo(point.x, point.y);
			} else if (i < points.size() - 1) {
				Point next = (Point) points.get(i + 1);
				path.quadTo(point.x, point.y, next.x, next.y);
			} else {
				lastPoint = (Point) points.get(i);
				path.lineTo(point.x, point.y);
			}
		}

		canvas.drawRect(startX, startY, endX, endY, paint);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Every event, DOWN and UP included, yields a point.
		Point newPoint = new Point();

		newPoint.x = (int) event.getX();
		newPoint.y = (int) event.getY();

		if (drawing) {
			// Close the shape once the touch returns near the first point
			if (!hasFirstPoint) {
				points.add(newPoint);
			} else if (isNearStart(firstPoint, newPoint)) {
				points.add(firstPoint);
				drawing = false;
			} else {
				points.add(newPoint);
			}

			// The first point recorded after a reset becomes the target that closes the outline.
			if (!hasFirstPoint) {
				hasFirstPoint = true;
				firstPoint = newPoint;
			}
		}
		invalidate();

		int action = event.getActionMasked();

		switch (action) {

			case MotionEvent.ACTION_DOWN:


				startX = (int) event.getX();
				startY = (int) event.getY();

				break;

			case MotionEvent.ACTION_MOVE:


				endX = (int) event.getX();
				endY = (int) event.getY();

				invalidate();

				break;

			case MotionEvent.ACTION_UP:


				endX = (int) event.getX();
				endY = (int) event.getY();

				lastPoint = newPoint;

				if (drawing) {
					// Only applies once more than 12 points exist and the release is away from the
					// start.
					if (points.size() > 12) {
						if (!isNearStart(firstPoint, lastPoint)) {
							drawing = false;
							points.add(firstPoint);
						}
					}
				}

				((PhotoCrop_Activity) context).doCrop(image, startX,
						startY, endX, endY);

				// Cleared only after doCrop has read the corners.
				startX = 0;
				startY = 0;
				endX = 0;
				endY = 0;

				points.clear();

				paint.setColor(Color.TRANSPARENT);
				paint.setStyle(Paint.Style.STROKE);
				// A new Paint gets the dash, width and colour again; round join and cap are not
				// reapplied.
				paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setStyle(Paint.Style.STROKE);
				paint.setPathEffect(new DashPathEffect(new float[] { 10, 20 }, 0));
				paint.setStrokeWidth(5);
				paint.setColor(Color.BLUE);

				points = new ArrayList();
				hasFirstPoint = false;
				drawing = true;

				invalidate();

				invalidate();

				break;

			default:
				// Other actions go to onTouchEvent, but onTouch still returns true, so every event
				// is consumed.
				onTouchEvent(event);
				break;
		}

		return true;
	}
}
