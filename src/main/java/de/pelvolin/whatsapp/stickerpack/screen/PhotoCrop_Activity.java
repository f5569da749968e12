/*
 * This activity shows an image from a path passed in the intent and lets the user choose a crop
 * mode. Each mode ends by writing a PNG to folder/cropped.png under the cache directory and
 * opening VideoDecoActivity with stickerType "Static". After layout, a delayed task clears old
 * files and has FFmpeg scale and pad the image to the measured view size, with
 * PhotoCropLoadCallback receiving the run's result. Manual and square modes put a crop view built
 * from the bitmap field into cropContainer, and doCrop replaces that view with a view of the
 * cropped result. Auto mode runs ML Kit matting instead and saves what photoView renders.
 */
package de.pelvolin.whatsapp.stickerpack.screen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import de.pelvolin.whatsapp.stickerpack.R;

import app.stickerpack.ui.PhotoCropLoadCallback;

import app.stickers.crop.ManualCropView;
import app.stickers.crop.PhotoCropView;

import androidx.core.content.ContextCompat;

import com.arthenica.mobileffmpeg.FFmpeg;

import app.segmentation.BitmapCallback;
import app.segmentation.MlKitHolder;

public class PhotoCrop_Activity extends AppCompatActivity {

    /**
     * Used both as the FFmpeg input and as a path for BitmapFactory.decodeFile, so auto mode needs
     * it to be a plain file path.
     */
    public String imageUri;
    public ImageView photoView;
    public LinearLayout cropContainer;
    /**
     * The source for new manual and square crop views. doCrop overwrites it with each crop, so
     * switching modes afterwards starts from the cropped image rather than the original.
     */
    public Bitmap bitmap;
    public TextView staticButton, manualLabel, squareLabel, modeLabel;
    public PhotoCropView squareCropView;
    public ManualCropView manualCropView;
    public Dialog loadingDialog;
    public ConstraintLayout hintLayout, cropModeLayout;
    public LinearLayout manualCropLayout, squareCropLayout, autoCropLayout;
    /**
     * Both stay 0 until the delayed load task measures photoView. They size every crop view and
     * are the FFmpeg scale and pad target.
     */
    public int viewHeight, viewWidth;

    public ImageView manualIcon, squareIcon;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_crop);
        getSupportActionBar().hide();

        imageUri = getIntent().getStringExtra("imageUri");


        photoView = findViewById(R.id.imageView14);
        cropContainer = findViewById(R.id.layout);
        staticButton = findViewById(R.id.textView40);
        manualCropLayout = findViewById(R.id.lLayoutManualCrop);
        squareCropLayout = findViewById(R.id.lLayoutSquareCrop);
        autoCropLayout = findViewById(R.id.lLayoutAutoCrop);
        hintLayout = findViewById(R.id.consHintCrop);
        cropModeLayout = findViewById(R.id.constraintLayout21);
        modeLabel = findViewById(R.id.textView55);

        // The hint stays hidden until a crop mode is picked, and each mode hides it again after
        // 500 ms.
        hintLayout.setVisibility(View.GONE);

        manualIcon = findViewById(R.id.imageView21);
        squareIcon = findViewById(R.id.imageView22);

        manualLabel = findViewById(R.id.textView34);
        squareLabel = findViewById(R.id.textView37);



        // One loading dialog is reused for the initial FFmpeg load and for auto mode. Because it
        // is not cancelable, the user waits until code dismisses it.
        loadingDialog = new Dialog(PhotoCrop_Activity.this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_dialog);


        // Manual mode highlights its own icon and label, resets the square ones to black, and
        // swaps in a ManualCropView at the measured view size.
        manualCropLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                manualIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                squareIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));

                manualLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                squareLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                // Clearing first keeps exactly one crop view in the container, so switching modes
                // never stacks views.
                cropContainer.removeAllViews();

                manualCropView = new ManualCropView(PhotoCrop_Activity.this, bitmap);

                cropContainer.addView(manualCropView, new LinearLayout.LayoutParams(viewWidth, viewHeight));

                modeLabel.setText("Manual");
                cropModeLayout.setBackgroundResource(R.drawable.dotted_bg_round);
                hintLayout.setVisibility(View.VISIBLE);

                // After 500 ms the label and background go back to their idle state. Manual shows
                // the round background and restores the plain one, while square mode does the
                // reverse.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hintLayout.setVisibility(View.GONE);
                        modeLabel.setText("Mode");
                        cropModeLayout.setBackgroundResource(R.drawable.dotted_bg);

                    }
                }, 500);
            }
        });

        // Square mode mirrors manual mode but builds a PhotoCropView, whose finger-up handling
        // goes through doCrop.
        squareCropLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                squareIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                manualIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));

                squareLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ted_image_picker_primary));
                manualLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));


                cropContainer.removeAllViews();

                squareCropView = new PhotoCropView(PhotoCrop_Activity.this, bitmap);

                cropContainer.addView(squareCropView, new LinearLayout.LayoutParams(viewWidth, viewHeight));

                modeLabel.setText("Crop");
                cropModeLayout.setBackgroundResource(R.drawable.dotted_bg);
                hintLayout.setVisibility(View.VISIBLE);

                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        modeLabel.setText("Mode");
                        cropModeLayout.setBackgroundResource(R.drawable.dotted_bg_round);

                        hintLayout.setVisibility(View.GONE);

                    }
                }, 500);

            }
        });

        // Running 500 ms after onCreate lets layout finish first, so photoView reports its real
        // size instead of 0.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // File(parent, child) puts "/folder" under the cache directory rather than at the
                // filesystem root.
                final File f = new File(getApplicationContext().getCacheDir(), "/folder");

                loadingDialog.show();

                // On first run the folder is created. Otherwise img.png and cropped.png from an
                // earlier session are deleted so the new FFmpeg output replaces them.
                if (!f.exists()) {
                    f.mkdirs();
                } else {
                    final File file = new File(f + "/img.png");
                    final File cropped = new File(f + "/cropped.png");
                    if (file.exists()) file.delete();
                    if (cropped.exists()) cropped.delete();
                }

                // Example: a 1080x1350 view and a 2000x1000 image. The "decrease" option scales
                // the image to 1080x540, keeping its aspect ratio. The pad offsets of -1 then
                // center it, adding (1350-540)/2 = 405 transparent rows above and below.
                viewHeight = photoView.getHeight();
                viewWidth = photoView.getWidth();

                // Scale the image to fit the view and pad the remaining area with transparency.
                FFmpeg.executeAsync(new String[]{"-i", imageUri, "-pix_fmt", "rgba", "-vf", "scale=" + viewWidth + ":" + viewHeight + ":force_original_aspect_ratio=decrease,format=rgba,pad=" + viewWidth + ":" + viewHeight + ":-1:-1:color=#00000000", f + "/cropped.png"}, new PhotoCropLoadCallback(PhotoCrop_Activity.this));

            }
        }, 500);


        // Opens the next screen without writing anything, so it relies on whatever cropped.png
        // currently holds.
        staticButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                intent.putExtra("stickerType", "Static");
                startActivity(intent);
            }
        });

        // Auto mode clears both mode highlights, since neither crop view is used.
        autoCropLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                squareLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                manualLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));

                manualIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));
                squareIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black));

                loadingDialog.show();

                ///BACKGROUND REMOVE
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Default options decode the image at full resolution.
                Bitmap bitmap = BitmapFactory.decodeFile(imageUri, options);

                MlKitHolder.INSTANCE.bitmapFromAIMatting(bitmap, true, new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bmp) {
                        // Showing the matted bitmap in photoView comes first, because the saved
                        // PNG is taken from photoView's rendering, not from bmp itself.
                        photoView.setImageBitmap(bmp);

                        final File cropped = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
                        if (cropped.exists()) cropped.delete();

                        photoView.setVisibility(View.VISIBLE);
                        // Hiding the container makes photoView the visible content while it is
                        // captured.
                        cropContainer.setVisibility(View.GONE);


                        // getDrawingCache returns the view as drawn, so the saved image has
                        // photoView's size and scaling rather than the matted bitmap's own
                        // dimensions.
                        photoView.setDrawingCacheEnabled(true);
                        Bitmap bitmap = photoView.getDrawingCache();

                        // The dialog is already showing from before the matting call, so this only
                        // keeps it up while the file is written.
                        loadingDialog.show();

                        File file = new File(new File(getApplicationContext().getCacheDir(), "/folder"), "cropped.png");
                        if (file.exists()) file.delete();

                        try {
                            FileOutputStream fOutputStream = new FileOutputStream(file);

                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                            fOutputStream.flush();
                            fOutputStream.close();

                            // The dialog is dismissed here on success, and in the catch block if
                            // writing the file throws.
                            loadingDialog.dismiss();


                            // The next activity starts only after the PNG has been fully written
                            // and closed.
                            Intent intent = new Intent(PhotoCrop_Activity.this, VideoDecoActivity.class);
                            intent.putExtra("stickerType", "Static");

                            startActivity(intent);


                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }

                        // These lines run whether or not saving succeeded. Returning to this
                        // screen then shows the crop container again instead of the matted image.
                        photoView.setImageBitmap(null);
                        cropContainer.setVisibility(View.VISIBLE);

                        Log.d("autoError", "done");
                    }

                    // A failure writes a log entry and dismisses the loading dialog shown
                    // before the call.
                    @Override
                    public void onFailure(Exception e) {
                        // String.valueOf turns a null message into "null", because Log.d rejects a
                        // null message.
                        Log.d("autoError", String.valueOf(e.getLocalizedMessage()));
                        loadingDialog.dismiss();

                    }
                });

            }
        });


    }

    /**
     * Called by PhotoCropView when the finger lifts: keeps the dragged rectangle of the image (in
     * either drag direction, clipped to the image), saves it as folder/cropped.png and shows it in a
     * new crop view. An empty rectangle, such as a tap, changes nothing.
     */
    public void doCrop(Bitmap image, int startX, int startY, int endX, int endY) {
        // Example: on a 250x300 image, a drag from (300,50) to (100,400) gives left 100, top 50,
        // right min(250,300) = 250 and bottom min(300,400) = 300. That is a 150x250 crop.
        int left = Math.max(0, Math.min(startX, endX)), top = Math.max(0, Math.min(startY, endY));
        int right = Math.min(image.getWidth(), Math.max(startX, endX)), bottom = Math.min(image.getHeight(), Math.max(startY, endY));
        if (right <= left || bottom <= top) return;
        bitmap = Bitmap.createBitmap(image, left, top, right - left, bottom - top);
        // Try-with-resources closes the stream even when compress fails. A failed write is only
        // logged, and the view below is still replaced.
        try (FileOutputStream out = new FileOutputStream(new File(new File(getCacheDir(), "/folder"), "cropped.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cropContainer.removeAllViews();
        // The new view is built from the cropped bitmap, so a later drag crops the result again.
        squareCropView = new PhotoCropView(this, bitmap);
        cropContainer.addView(squareCropView, new LinearLayout.LayoutParams(viewWidth, viewHeight));
    }

    /**
     * Walks up from v, turning off child clipping on v and on every ancestor ViewGroup so drawing
     * can extend past their bounds.
     */
    public void disableClipOnParents(View v) {
        // A view with no parent is left untouched, itself included.
        if (v.getParent() == null) {
            return;
        }

        if (v instanceof ViewGroup) {
            ((ViewGroup) v).setClipChildren(false);
        }

        // The recursion stops at the first parent that is not a View, such as the window's root
        // holder.
        if (v.getParent() instanceof View) {
            disableClipOnParents((View) v.getParent());
        }

    }
}
