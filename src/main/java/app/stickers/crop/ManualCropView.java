/*
 * A custom view that draws the current image with the finger's dashed path on top. Touch events
 * build the path: down starts a new outline, each move adds a straight segment, and up closes it
 * and calls cut. cut clips a fresh bitmap to the outline, makes it the new image and writes it as
 * PNG. Because cut replaces image, each new outline crops the result that is already cropped.
 */
package app.stickers.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Free-hand crop: the finger draws an outline over the image; when it lifts, everything outside the
 * closed outline becomes transparent and the result replaces cache/folder/cropped.png.
 */
public final class ManualCropView extends View {
    public Bitmap image;
    public Path path = new Path();
    public Paint paint;

    public ManualCropView(Context context, Bitmap image) {
        super(context);
        this.image = image;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 px drawn and 20 px skipped, with no phase offset.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        paint.setStrokeWidth(5);
        paint.setColor(Color.BLUE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawn unscaled at the view origin, so the touch coordinates stored in path are also
        // bitmap pixel coordinates.
        canvas.drawBitmap(image, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // close joins the last point back to the first, so a loose stroke still encloses
                // an area.
                path.close();
                cut();
                // Reset after cutting so the outline disappears on the redraw below.
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    public void cut() {
        // An ARGB_8888 bitmap starts fully transparent, so pixels outside the clip stay
        // transparent.
        Bitmap cropped = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.clipPath(path);
        canvas.drawBitmap(image, 0, 0, null);
        image = cropped;
        // The folder is not created here. If cache/folder is missing, opening the stream fails and
        // the IOException is only printed, with image already replaced.
        File file = new File(new File(getContext().getCacheDir(), "/folder"), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
