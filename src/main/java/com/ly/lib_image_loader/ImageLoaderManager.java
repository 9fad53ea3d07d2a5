package com.ly.lib_image_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;

import java.util.List;

/**
 * Loads images through Glide into views or targets; urls are loaded as given.
 */
public class ImageLoaderManager {

    /**
     * Created eagerly when the class loads. The manager holds no state, so this one instance
     * serves every caller.
     */
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void displayImageForView(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImageForCircle(ImageView imageView, String url) {
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    /**
     * Crops to the view and rounds the corners by radius pixels; a radius below 1 only crops.
     */
    public void displayImageForRadius(ImageView imageView, String url, float radius) {
        // The cast truncates toward zero. A radius of 0.9 only crops, 2.7 rounds by 2 pixels, and
        // any negative radius only crops.
        if ((int) radius < 1) {
            Glide.with(imageView).load(url).centerCrop().into(imageView);
            return;
        }
        // The crop runs first so the corners are rounded on the cropped image and line up with the
        // view's corners.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners((int) radius)).into(imageView);
    }

    /**
     * Fills the view's width and lets its height follow the image's aspect ratio.
     */
    public void displayImageForViewWidth(ImageView imageView, String url) {
        imageView.setAdjustViewBounds(true);
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Shows the first image of the list; each element carries its address in a public
     * source_url field. An empty or null list leaves the view as it is.
     */
    public void displayImageForViewWidth(ImageView imageView, List<?> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        // A null first element throws NullPointerException. getField finds only public fields,
        // inherited ones included.
        Object first = images.get(0);
        String url;
        try {
            // A source_url that is not a String throws ClassCastException, and the catch below
            // does not wrap it.
            url = (String) first.getClass().getField("source_url").get(first);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no source_url on " + first.getClass().getName(), e);
        }
        displayImageForViewWidth(imageView, url);
    }

    /**
     * Sizes the view to viewWidth and the height the image's own size gives at that width, then
     * loads it. For example viewWidth 900 with a 1200x800 image gives a 900x600 view.
     */
    public void displayImageForViewSize(ImageView imageView, String url, int viewWidth, int imageWidth, int imageHeight) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = viewWidth;
        if (imageWidth > 0) {
            // Widened to long so the product cannot overflow int, as 50000 x 50000 would. The
            // quotient is truncated, so 1000 x 1 / 3 gives 333. When imageWidth is 0 or less, the
            // current height is kept.
            lp.height = (int) ((long) viewWidth * imageHeight / imageWidth);
        }
        // Set again even when lp is the view's own object, so the view lays itself out with the
        // new size.
        imageView.setLayoutParams(lp);
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImageForTarget(Context context, CustomTarget<Bitmap> target, String url) {
        // asBitmap makes Glide decode to a Bitmap for the target, and the request is bound to the
        // lifecycle Glide finds for context.
        Glide.with(context).asBitmap().load(url).into(target);
    }
}
