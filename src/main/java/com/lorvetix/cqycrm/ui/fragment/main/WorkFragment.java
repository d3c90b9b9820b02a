/*
 * Fills a work list with the entries AppUtils.workTags builds. On each resume, a stored token
 * triggers mPresenter.getWork. Without a token, on a null result or on failure, workTags gets null
 * and the role name is empty; otherwise it gets the bean and the role name comes from getRoleName.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyWorkAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentWorkBinding;
import com.lorvetix.cqycrm.model.WorkStaticBean;
import com.lorvetix.cqycrm.ui.presenter.WorkPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;

public class WorkFragment extends XFragment<WorkPresenter,FragmentWorkBinding> implements WorkPresenter.IWorkView {

   private MyWorkAdapter adapter;
   private String token;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_work;
    }

    @Override
    public void initView() {
        super.initView();
        if(null==dataBinding) return;
        setUpContent(dataBinding.workContent);
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SpUtils.getString(getContext(),"user_token","");
        if(!TextUtils.isEmpty(token)){
            mPresenter.getWork(token);
          }
        else{
            // Without a token no request is sent, and the list is filled at once from workTags
            // with a null bean.
            adapter.setData(AppUtils.workTags(getContext(), null),"");
        }
    }

    private void setUpContent(RecyclerView workContent) {
        workContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created once per view, so onResume and both load callbacks refill the same adapter.
        adapter = new MyWorkAdapter();
        workContent.setAdapter(adapter);
    }

    @Override
    protected WorkPresenter createPresenter() {
        return new WorkPresenter(this);
    }

    @Override
    public void onLoadSuccess(WorkStaticBean bean) {
          if(null==bean) adapter.setData(AppUtils.workTags(getContext(),null),"");
          else
          adapter.setData(AppUtils.workTags(getContext(),bean),bean.getRoleName());
    }

    @Override
    public void onLoadFailed() {
        adapter.setData(AppUtils.workTags(getContext(),null),"");
    }
}
