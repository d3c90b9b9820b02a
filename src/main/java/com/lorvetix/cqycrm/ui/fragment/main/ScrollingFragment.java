/*
 * Inflates the fragment_scrolling layout without attaching it to the container, and adds no state,
 * listeners or data loading.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;

public class ScrollingFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_scrolling,container,false);
    }


}
