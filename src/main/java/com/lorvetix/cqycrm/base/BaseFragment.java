/*
 * Base fragment that stores its host activity once the view exists and gives subclasses, such as
 * XFragment, a one-line way to start another activity.
 */
package com.lorvetix.cqycrm.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {

    public Activity mActivity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity stays null until this runs, so any code that uses it has to wait for
        // onViewCreated.
        mActivity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void toClass(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }
}
