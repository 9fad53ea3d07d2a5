package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talravik.timevessel.databinding.ActivityCropBinding;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪：图片在固定的裁剪框下拖动、双指缩放，可旋转 90° 或复原；完成后把框内部分以 JPEG 写到
 * 调用方给的输出 Uri，返回 RESULT_OK。出错时返回结果码 96，错误放在 extra
 * "com.yalantis.ucrop.Error" 里（UserInfoActivity 按这个约定读取）。
 */
public class CropActivity extends AppCompatActivity {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    /** Large photos are decoded at a reduced size so they fit in memory. */
    private static final int MAX_DECODE_SIZE = 2048;

    private ActivityCropBinding binding;
    private CropView cropView;
    private Uri output;

    /**
     * Crops with a frame of the image's own proportions.
     */
    public static void toCropImage(Activity activity, Uri source, Uri output, int requestCode) {
        toCropImage(activity, source, output, requestCode, 0, 0);
    }

    /**
     * Crops with a frame of aspectX:aspectY.
     */
    public static void toCropImage(Activity activity, Uri source, Uri output, int requestCode, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, CropActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("output", output);
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Uri source = getIntent().getParcelableExtra("source");
        output = getIntent().getParcelableExtra("output");
        int aspectX = getIntent().getIntExtra("aspectX", 0);
        int aspectY = getIntent().getIntExtra("aspectY", 0);

        // The image sits under the controls of the layout.
        cropView = new CropView(this);
        binding.getRoot().addView(cropView, 0, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Bitmap bitmap;
        try {
            bitmap = decode(source);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        cropView.setImage(bitmap, aspectX, aspectY);

        binding.textCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.reset.setOnClickListener(v -> cropView.reset());
        binding.imgRotate.setOnClickListener(v -> cropView.rotate());
        binding.textComplete.setOnClickListener(v -> saveCrop());
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) throw new IOException("没有要裁剪的图片");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_DECODE_SIZE || bounds.outHeight / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("无法读取图片: " + source);
        return bitmap;
    }

    private void saveCrop() {
        try {
            if (output == null) throw new IOException("没有输出位置");
            Bitmap cropped = cropView.crop();
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (out == null) throw new IOException("无法写入: " + output);
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Intent data = new Intent();
            data.putExtra(MediaStore.EXTRA_OUTPUT, output);
            setResult(RESULT_OK, data);
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Throwable error) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ERROR, error);
        setResult(RESULT_ERROR, data);
        finish();
    }

    /**
     * Shows the image under a fixed crop frame. The image is only scaled and moved (rotation turns
     * the bitmap itself), and it always covers the whole frame.
     */
    static class CropView extends View {

        private static final float MAX_ZOOM = 8f;

        private Bitmap original;
        private Bitmap bitmap;
        private int aspectX, aspectY;

        private final Matrix matrix = new Matrix();
        private final RectF frame = new RectF();
        private float minScale = 1f;

        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint maskPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final ScaleGestureDetector scaleDetector;
        private float lastX, lastY;

        CropView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
            maskPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float current = currentScale();
                    float factor = detector.getScaleFactor();
                    float target = Math.max(minScale, Math.min(current * factor, minScale * MAX_ZOOM));
                    factor = target / current;
                    matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    keepFrameCovered();
                    invalidate();
                    return true;
                }
            });
        }

        void setImage(Bitmap image, int aspectX, int aspectY) {
            this.original = image;
            this.bitmap = image;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            fit();
        }

        /** Back to the unrotated image, fitted to the frame. */
        void reset() {
            if (original == null) return;
            bitmap = original;
            fit();
        }

        /** Turns the image a quarter clockwise. */
        void rotate() {
            if (bitmap == null) return;
            Matrix turn = new Matrix();
            turn.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
            fit();
        }

        /** The part of the image inside the frame, at the image's own resolution. */
        Bitmap crop() {
            if (bitmap == null || frame.isEmpty()) throw new IllegalStateException("图片尚未显示");
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            RectF area = new RectF(frame);
            inverse.mapRect(area);
            int left = clamp(Math.round(area.left), 0, bitmap.getWidth() - 1);
            int top = clamp(Math.round(area.top), 0, bitmap.getHeight() - 1);
            int right = clamp(Math.round(area.right), left + 1, bitmap.getWidth());
            int bottom = clamp(Math.round(area.bottom), top + 1, bitmap.getHeight());
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }

        private static int clamp(int value, int min, int max) {
            return Math.max(min, Math.min(value, max));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            fit();
        }

        /**
         * Places the frame in the middle of the view (at most 80% of its width and 60% of its
         * height) and scales the image so that it just covers the frame.
         */
        private void fit() {
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                invalidate();
                return;
            }
            float ratio = aspectX > 0 && aspectY > 0
                    ? (float) aspectX / aspectY
                    : (float) bitmap.getWidth() / bitmap.getHeight();
            float maxW = getWidth() * 0.8f;
            float maxH = getHeight() * 0.6f;
            float frameW = maxW;
            float frameH = frameW / ratio;
            if (frameH > maxH) {
                frameH = maxH;
                frameW = frameH * ratio;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            frame.set(cx - frameW / 2, cy - frameH / 2, cx + frameW / 2, cy + frameH / 2);

            minScale = Math.max(frameW / bitmap.getWidth(), frameH / bitmap.getHeight());
            matrix.reset();
            matrix.postScale(minScale, minScale);
            matrix.postTranslate(cx - bitmap.getWidth() * minScale / 2, cy - bitmap.getHeight() * minScale / 2);
            invalidate();
        }

        private float currentScale() {
            float[] values = new float[9];
            matrix.getValues(values);
            return values[Matrix.MSCALE_X];
        }

        /** Moves the image back so that no part of the frame is left uncovered. */
        private void keepFrameCovered() {
            RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
            float dx = 0, dy = 0;
            if (image.left > frame.left) dx = frame.left - image.left;
            else if (image.right < frame.right) dx = frame.right - image.right;
            if (image.top > frame.top) dy = frame.top - image.top;
            else if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
            matrix.postTranslate(dx, dy);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) return false;
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Continue the drag from the finger that stays down.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(keep);
                    lastY = event.getY(keep);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                        matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                        keepFrameCovered();
                        invalidate();
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) return;
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            // Dim everything outside the frame.
            canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
            canvas.drawRect(frame, framePaint);
        }
    }
}
