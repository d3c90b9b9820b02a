// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector), written from the app's calls
// only; not the library's code. Opens PictureSelectorActivity and reads its result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The result comes back to the activity's onActivityResult. */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** @param mimeType {@link com.luck.picture.lib.config.PictureMimeType#ofImage()} */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            intent.setClass(fragment.requireContext(), PictureSelectorActivity.class);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            intent.setClass(activity, PictureSelectorActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** The images picked, in the order they were picked; empty when the Intent holds none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(PictureSelectorActivity.EXTRA_RESULT);
        }
        return result != null ? result : new ArrayList<LocalMedia>();
    }
}
