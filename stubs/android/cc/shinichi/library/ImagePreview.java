// Stand-in for ImagePreview (cc.shinichi.library.ImagePreview), written from the app's calls only;
// not the library's code. Collects the images to show and opens ImagePreviewActivity.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * getInstance().setContext(ctx).setImage(url) or .setImageList(urls).setIndex(i), then start().
 * start() hands the images to the preview screen and clears the settings for the next use.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final ArrayList<String> images = new ArrayList<>();
    private int index;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** One image (a URL or file path). */
    public ImagePreview setImage(String image) {
        images.clear();
        images.add(image);
        return this;
    }

    /** Several images (URLs or file paths), paged left and right. */
    public ImagePreview setImageList(List<String> imageList) {
        images.clear();
        if (imageList != null) {
            images.addAll(imageList);
        }
        return this;
    }

    /** The image shown first, from 0. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Opens the preview screen. */
    public void start() {
        Context ctx = context;
        ArrayList<String> list = new ArrayList<>(images);
        int first = Math.max(0, Math.min(index, list.size() - 1));
        context = null;
        images.clear();
        index = 0;
        if (ctx == null || list.isEmpty()) {
            return;
        }
        Intent intent = new Intent(ctx, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, list);
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, first);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
