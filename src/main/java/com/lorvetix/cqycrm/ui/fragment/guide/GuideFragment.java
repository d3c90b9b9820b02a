/*
 * Shows one page of a three-page guide, where the page number passed to instance picks the image.
 * Only the last page shows tvMain. Tapping it saves the app version code under "code", then opens
 * login when no user token is stored, or MainActivity otherwise, and finishes the host activity.
 */
package com.lorvetix.cqycrm.ui.fragment.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.PagerItemOneBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;

public class GuideFragment extends XFragment<BasePresenter, PagerItemOneBinding> {
    /**
     * The position is read in initView; only 2 shows the button that leaves the guide.
     */
    public static GuideFragment instance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", pos);
        GuideFragment testFragment = new GuideFragment();
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.pager_item_one;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Stops a second tap from starting another screen while the first is still leaving; onDestroy
     * resets it.
     */
    private boolean isClick = false;

    @Override
    public void initView() {
        super.initView();
        int pos = getArguments().getInt("TYPE");
        // Positions other than 0 to 2 leave the layout's defaults untouched.
        switch (pos) {
            case 0:
                dataBinding.tvMain.setVisibility(View.INVISIBLE);
                dataBinding.ivGuide.setImageResource(R.mipmap.g1);
                break;
            case 1:
                dataBinding.tvMain.setVisibility(View.INVISIBLE);
                dataBinding.ivGuide.setImageResource(R.mipmap.g2);
                break;
            case 2:
                dataBinding.tvMain.setVisibility(View.VISIBLE);
                dataBinding.ivGuide.setImageResource(R.mipmap.g3);
                break;
        }
        dataBinding.tvMain.setOnClickListener(view -> {
            if (pos == 2 && !isClick) {
                isClick = true;
                SpUtils.put(getContext(), "code", AppUtils.getVersionCode(getContext()));
                // An empty stored token leads to login; any other token goes straight to
                // MainActivity.
                if (SpUtils.getString(getContext(), "user_token", "").equals("")) {
                    Navigation.getInstance().startLoginActivity(getContext());
                } else {
                    startActivity(new Intent(getContext(), MainActivity.class));
                }
                // Finishing the host activity removes the guide whichever screen was opened.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isClick = false;
    }
}
