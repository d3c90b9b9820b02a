/*
 * Checks the generated data-binding layer on its own, without an activity. Layouts are inflated
 * through DataBindingUtil under the app theme. The tests then inspect the generated Impl classes:
 * their view fields, their included bindings, what a variable setter writes into views, and how a
 * click reaches a listener through the generated callback.
 */
package com.lorvetix.cqycrm.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.SeaListBean;
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Wrapping the application in AppTheme gives inflation the app's theme attributes; every test
     * in the class shares this inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * The included title bar gets its own WhiteTitleBarBindingImpl. Calling DataBindingUtil.bind
     * on a root that is already bound returns the existing binding, which is what assertSame
     * checks.
     */
    @Test
    public void inflatedLayoutGetsItsImplWithViewsAndIncludedBindings() {
        ActivityWebBinding web = DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false);
        assertTrue(web instanceof ActivityWebBindingImpl);
        assertSame(web.web, web.getRoot().findViewById(R.id.web));
        assertTrue(web.includeWeb instanceof WhiteTitleBarBindingImpl);
        assertSame(web.includeWeb.tvTitlebarName, web.getRoot().findViewById(R.id.tv_titlebar_name));
        assertSame(web, DataBindingUtil.bind(web.getRoot()));
    }

    @Test
    public void variableShowsWhatTheImplWrites() {
        SeaItemBinding row = DataBindingUtil.inflate(inflater, R.layout.sea_item, null, false);
        row.setSeaListBean(new Gson().fromJson("{\"realname\":\"张三\",\"mobile\":\"13900000001\"}", SeaListBean.class));
        // executePendingBindings applies the variable immediately instead of waiting for the next
        // frame, so the TextViews can be read straight away.
        row.executePendingBindings();
        assertEquals("张三", row.tvCustomerName.getText().toString());
        // an empty field shows the Impl's fallback
        assertEquals("未知用户", row.tvCustomerDes.getText().toString());
    }

    @Test
    public void clickReachesListenerThroughGeneratedCallback() {
        // IOwnClickListener is an inner class of OwnFragment, so it is built from a fresh fragment
        // instance. Tapping the icon passes 7, the position the layout's click expression gives
        // that view.
        FragmentOwnBinding own = DataBindingUtil.inflate(inflater, R.layout.fragment_own, null, false);
        final List<Integer> clicks = new ArrayList<>();
        own.setIOwnClickListener(new OwnFragment().new IOwnClickListener() {
            @Override
            public void ownClick(int position) {
                clicks.add(position);
            }
        });
        own.executePendingBindings();
        own.ivOwnIcon.performClick();
        assertEquals(7, (int) clicks.get(0));
    }
}
