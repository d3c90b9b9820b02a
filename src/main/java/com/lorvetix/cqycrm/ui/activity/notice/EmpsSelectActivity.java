/*
 * Lets the user pick employees, either from a list grouped by team or from a flat, searchable list
 * of all employees, and returns the picks to the caller. The selection lives in one shared list,
 * select, which is seeded from the EMPS extra and changed directly by both nested adapters. The
 * result goes back under "SELECT" with RESULT_OK. The screen opens in group mode through
 * loadGroup; tapping the group header switches to all-member mode through loadAll, and both back
 * and the toolbar arrow return to group mode through initGroup before the screen can finish. Both
 * loaders remove the logged-in employee from the server data, and IEmpListener reports member
 * toggles upward so the group or select-all checkbox follows them.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.EmpSelectListBean;
import com.lorvetix.cqycrm.model.ListLogEmployeeModel;
import com.lorvetix.cqycrm.model.ListTeamEmpModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmpsSelectActivity extends XActivity{

    /**
     * Intent extra key for the preselected employees, read as a serializable ArrayList of
     * EmpSelectListBean.
     */
    public static final String EMPS = "emps";
    private static final String TAG = "EmpSelectActivity";
    private ImageView flToolbarWhiteBack;
    private TextView tvToolbarBlueName;

    private EditText etSeaSearch;
    private TextView tvSearchAction,tvGroupName;
    private RecyclerView rvContent;
    private TextView tvSelectNames;
    private TextView tvSelectSure;
    private Map<String,String> map=new HashMap<>();
    private String token;
    /**
     * True while the flat all-employee list is shown; it decides what back does and which loader
     * reruns when the search box is cleared.
     */
    private boolean isAllMember=false;
    /**
     * Shared selection in the order picked. Both adapters add to and remove from it with contains
     * and remove, so matching depends on EmpSelectListBean equality.
     */
    private ArrayList<EmpSelectListBean> select;
    private CheckBox allDataall;
    /**
     * Id of the logged-in employee, which allData and groupData strip from the lists.
     */
    private String eid;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_emp_selects;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        eid = SpUtils.getString(this, "emp_id", "");
        flToolbarWhiteBack = findViewById(R.id.iv_titlebar_back);
        tvToolbarBlueName = findViewById(R.id.tv_titlebar_name);
        etSeaSearch = findViewById(R.id.et_sea_search);
        tvSearchAction = findViewById(R.id.tv_search_action);
        tvGroupName = findViewById(R.id.tv_group_name);
        rvContent = findViewById(R.id.rv_content);
        tvSelectNames = findViewById(R.id.tv_select_names);
        tvSelectSure = findViewById(R.id.tv_select_sure);
        allDataall = findViewById(R.id.all_data);
        flToolbarWhiteBack.setOnClickListener(v-> {
            if (isAllMember) {
                initGroup();
            }else {
                finish();
            }
        });
        token = SpUtils.getString(this, "user_token", "");

        // A null or empty extra is replaced with a new list, so later code can use select without
        // null checks.
        select = (ArrayList<EmpSelectListBean>) getIntent().getSerializableExtra(EMPS);
        if (select!=null&&select.size()>0){
            String name="";
            // Builds the selected-names line with two spaces between names and puts the count on
            // the confirm button, e.g. two preselected employees make the button show 2.
            if (select.size() > 0) {
                for (EmpSelectListBean empSelectListBean : select) {
                    name+=empSelectListBean.getName()+"  ";
                }
                tvSelectNames.setText("已选择:"+name);
                tvSelectSure.setText("确定("+select.size()+")");
            }
        }else{
            select = new ArrayList<>();
        }
        Log.e(TAG, "initView: "+select.toString() );
        tvToolbarBlueName.setText("选择联系人");
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        loadGroup();
        // Switches to all-member mode: the select-all checkbox appears, the group header hides,
        // and the flat list loads.
        tvGroupName.setOnClickListener(view -> {
            allDataall.setVisibility(View.VISIBLE);
            tvGroupName.setVisibility(View.GONE);
            tvToolbarBlueName.setText("所有联系人");
            isAllMember = true;
            loadAll();
        });
        tvSelectSure.setOnClickListener(view -> {


            // An empty selection is refused with a toast; otherwise the whole shared list is
            // returned.
            if (select.size()==0){
                ToastUtil.showToast(this,"请选择成员");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("SELECT", select);
            setResult(RESULT_OK, intent);
            finish();
        });
        tvSearchAction.setOnClickListener(view -> {
            // Blank search text is refused. loadAll is then called in either mode, and isAllMember
            // is not changed here.
            if (etSeaSearch.getText().toString().isEmpty()){
                ToastUtil.showToast(this,"请输入员工姓名");
                return;
            }

            loadAll();
        });
        etSeaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box reloads the unfiltered list for the current mode.
                if (charSequence.toString().length()==0) {
                    if (isAllMember){
                        loadAll();
                    }else{
                        loadGroup();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadAll() {
        // The loading dialog shown here is hidden in onFinish.
        showLoadingDialog();
        map.clear();
        map.put("token",token);
        String search=etSeaSearch.getText().toString();
        // The current text is always sent as empname, so an empty box sends an empty name.
        if (etSeaSearch.getText().toString()!=null){
            map.put("empname",search);
        }
        addSubscription(apiStores().listLogEmployee(map), new ApiCallback<ListLogEmployeeModel>() {
            @Override
            public void onSuccess(ListLogEmployeeModel model) {
                if (model.getStatus().equals("0")){
                    List<EmpSelectListBean> data = allData(model.getData());
                    // A new adapter is built on each load; row checkmarks come from the shared
                    // select list, so picks survive reloads.
                    MyEmpAdapter empAdapter = new MyEmpAdapter(data,false);
                    rvContent.setAdapter(empAdapter);
                    // After each member toggle, the select-all checkbox and model.isAll become
                    // true only when every listed member is in select.
                    empAdapter.setListener(new IEmpListener() {
                        @Override
                        public void isAll(boolean all, int isselect) {
                            allDataall.setChecked(all);
                            model.setAll(all);
                            Log.e(TAG, "loadAll: "+isselect );
                        }
                    });
                    // The select-all checkbox flips model.isAll and pushes it to the adapter,
                    // which adds every listed member to select or removes them all.
                    allDataall.setOnClickListener(view->{
                       if (model.isAll()){
                           model.setAll(false);
                       }else {
                           model.setAll(true);
                       }
                        empAdapter.setAll(model.isAll());
                        allDataall.setChecked(model.isAll());
                    });
                }
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(EmpsSelectActivity.this,msg);
            }
        });

    }

    // Drops the logged-in employee from the list
    private List<EmpSelectListBean> allData(List<EmpSelectListBean> data) {
        // Only the first match is removed, and the loop breaks right after the removal because
        // continuing a for-each over a list that was just changed would throw
        // ConcurrentModificationException.
        for (EmpSelectListBean datum : data) {
            if (datum.getId().equals(eid)){
                data.remove(datum);
                break;
            }
        }
        return data;
    }

    /**
     * Same removal as allData, done per team: each team list loses at most one entry, and the
     * inner break avoids iterating after the list has changed.
     */
    private List<ListTeamEmpModel> groupData(List<ListTeamEmpModel> data) {
        for (ListTeamEmpModel datum : data) {
            List<EmpSelectListBean> list = datum.getList();
            for (EmpSelectListBean listBean : list) {
                if (listBean.getId().equals(eid)) {
                    list.remove(listBean);
                    break;
                }

            }
        }
        return data;
    }

    private void loadGroup() {
        addSubscription(apiStores().listTeamEmployee(token), new ApiCallback<BaseModel<ArrayList<ListTeamEmpModel>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ListTeamEmpModel>> model) {
                // A non-zero status or a null or empty list only shows a toast and leaves the
                // current adapter in place.
                if (model.getStatus().equals("0")&&model.getData()!=null&&model.getData().size()>0){
                    List<ListTeamEmpModel> data = groupData(model.getData());
                    MyEmpRootAdapter rootAdapter = new MyEmpRootAdapter(data);
                    rvContent.setAdapter(rootAdapter);
                }
                else {
                    ToastUtil.showToast(EmpsSelectActivity.this,"暂无成员选择");
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(EmpsSelectActivity.this,msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In all-member mode, back returns to the group view instead of leaving the screen.
        if (isAllMember){
            initGroup();
        }else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Restores group mode. loadGroup sends only the token, so text left in the search box does not
     * filter the groups.
     */
    private void initGroup() {
        tvToolbarBlueName.setText("选择联系人");
        allDataall.setVisibility(View.GONE);
        tvGroupName.setVisibility(View.VISIBLE);
        isAllMember = false;
        loadGroup();
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls apiStores directly.
        return null;
    }

    /**
     * One row per team. Each row builds its own nested MyEmpAdapter when it is bound, and expand
     * and select-all state are kept on ListTeamEmpModel.
     */
    private class MyEmpRootAdapter extends RecyclerView.Adapter<MyEmpRootAdapter.MyGroupViewHolder> {
        private List<ListTeamEmpModel> data;
        private int type=0;
        public MyEmpRootAdapter(List<ListTeamEmpModel> data) {
            this.data = data;
        }
        @NonNull
        @Override
        public MyGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyGroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emp_items, viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyGroupViewHolder myGroupViewHolder, int i) {
            ListTeamEmpModel dataBean = data.get(i);
            myGroupViewHolder.tvEmpName.setText(dataBean.getTeamName());
            List<EmpSelectListBean> list = dataBean.getList();
            myGroupViewHolder.rvContentChild.setLayoutManager(new LinearLayoutManager(myGroupViewHolder.itemView.getContext()));
            MyEmpAdapter empAdapter = new MyEmpAdapter(list, true);
            myGroupViewHolder.rvContentChild.setAdapter(empAdapter);
            empAdapter.setListener(new IEmpListener() {
                @Override
                public void isAll(boolean all, int isselect) {
                    // The team checkbox is checked when any member is selected, and its alpha
                    // shows the selected fraction, e.g. 2 of 5 gives 0.4 and 5 of 5 gives 1.
                    if (all||isselect!=0){
                        dataBean.setAll(true);
                        myGroupViewHolder.ivEmpSelect.setChecked(true);
                        float selects=(float)isselect/(float) list.size();
                        myGroupViewHolder.ivEmpSelect.setAlpha(selects);
                    }else{
                        dataBean.setAll(false);
                        myGroupViewHolder.ivEmpSelect.setChecked(false);
                        myGroupViewHolder.ivEmpSelect.setAlpha(1);
                    }
                }
            });
            if (dataBean.isAll()){
                myGroupViewHolder.ivEmpSelect.setChecked(true);
            }else {
                myGroupViewHolder.ivEmpSelect.setChecked(false);
            }
            // The selected count is recomputed on each bind so the alpha survives a rebind. It is
            // partial only when dataBean.isAll is set, e.g. 3 of 4 gives 0.75; otherwise the alpha
            // is 1.
            int chosen=0;
            for (EmpSelectListBean member : list) {
                if (select.contains(member)) {
                    chosen++;
                }
            }
            myGroupViewHolder.ivEmpSelect.setAlpha(dataBean.isAll()&&chosen>0?(float)chosen/(float) list.size():1);
            Log.e(TAG, "onBindViewHolder: "+i+"----------"+dataBean.isAll() );
            if (dataBean.isExpand()){
                myGroupViewHolder.rvContentChild.setVisibility(View.VISIBLE);
                myGroupViewHolder.ivEmpExpand.setImageResource(R.mipmap.jinru);
            }else{
                myGroupViewHolder.rvContentChild.setVisibility(View.GONE);
                myGroupViewHolder.ivEmpExpand.setImageResource(R.mipmap.jinru2);
            }
            // substring(0,1) requires a non-empty team name and throws on an empty string.
            myGroupViewHolder.ivEmpIcon.setText(dataBean.getTeamName().substring(0,1));
            // Backgrounds cycle over three shapes by position: rows 0, 3 and 6 use circle_shape,
            // rows 1 and 4 use circle_shape1.
            switch (i%3){
                case 0:
                    myGroupViewHolder.ivEmpIcon.setBackgroundResource(R.drawable.circle_shape);
                    break;
                case 1:
                    myGroupViewHolder.ivEmpIcon.setBackgroundResource(R.drawable.circle_shape1);
                    break;
                case 2:
                    myGroupViewHolder.ivEmpIcon.setBackgroundResource(R.drawable.circle_shape2);
                    break;
            }
            // The expand flag is stored on the model so it outlasts view recycling, and
            // notifyDataSetChanged rebinds every row to apply it.
            myGroupViewHolder.group.setOnClickListener(v->{
                if (dataBean.isExpand()){
                    dataBean.setExpand(false);
                }else{
                    dataBean.setExpand(true);
                }
                notifyDataSetChanged();
            });
            // Tapping the team checkbox selects or clears every member of that team through the
            // child adapter's setAll, which also refreshes the names line and the count.
            myGroupViewHolder.ivEmpSelect.setOnClickListener(v->{
                if (dataBean.isAll()){
                    dataBean.setAll(false);
                    empAdapter.setAll(false);
                    myGroupViewHolder.ivEmpSelect.setChecked(false);
                }else{
                    myGroupViewHolder.ivEmpSelect.setChecked(true);
                    dataBean.setAll(true);
                    empAdapter.setAll(true);
                }

            });
        }

        @Override
        public int getItemCount() {
            return data!=null?data.size():0;
        }

        public class MyGroupViewHolder extends RecyclerView.ViewHolder {
            CheckBox ivEmpSelect;
            TextView  tvEmpName;
            ImageView ivEmpExpand;
            RecyclerView rvContentChild;
            TextView ivEmpIcon;
            LinearLayout group;

            public MyGroupViewHolder(@NonNull View itemView) {
                super(itemView);
                ivEmpSelect=itemView.findViewById(R.id.iv_emp_select);
                ivEmpIcon=itemView.findViewById(R.id.iv_emp_icon);
                tvEmpName=itemView.findViewById(R.id.tv_emp_name);
                ivEmpExpand=itemView.findViewById(R.id.iv_emp_expand);
                rvContentChild=itemView.findViewById(R.id.rv_content_child);
                group=itemView.findViewById(R.id.ll_group);

            }
        }
    }

    /**
     * all is true when every member of the reporting adapter's list is in select; isselect counts
     * how many of them are.
     */
    private  interface IEmpListener{
        void isAll(boolean all,int isselect);
    }
    private class MyEmpAdapter extends RecyclerView.Adapter<MyEmpAdapter.MyEmpViewHolder> {
        private List<EmpSelectListBean> list;
        private boolean isTag=false;
        /**
         * Stored by setAll, which is the only shown code that reads it.
         */
        private boolean isAll=false;
        private IEmpListener listener;

        public MyEmpAdapter(List<EmpSelectListBean> list,boolean isTag) {
            this.list = list;
            this.isTag=isTag;
        }
        public void setListener(IEmpListener listener){
            this.listener=listener;
        }
        @NonNull
        @Override
        public MyEmpViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            return new MyEmpViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emp_item, viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyEmpViewHolder myEmpViewHolder, int i) {
            EmpSelectListBean empSelectListBean = list.get(i);

            Glide.with(myEmpViewHolder.itemView.getContext()).load(empSelectListBean.getHeadImgUrl())
                    .apply(RequestOptions.circleCropTransform()
                            .error(R.mipmap.man))
                    .into(myEmpViewHolder.ivEmpIcon);
            myEmpViewHolder.tvEmpName.setText(empSelectListBean.getName());
            // The tag view is hidden on every bind in this screen.
            myEmpViewHolder.view.setVisibility(View.GONE);
            // The checkmark reflects membership in the shared select list, not a per-adapter flag.
            if (select.contains(empSelectListBean)) {
                myEmpViewHolder.ivEmpSelect.setImageResource(R.mipmap.newcustomer_check_button);
            }else {
                myEmpViewHolder.ivEmpSelect.setImageResource(R.mipmap.newcustomer_unchecked_button);
            }
            // A tap toggles the member in select, refreshes the labels, counts how many of this
            // adapter's members are selected, and reports that upward.
            myEmpViewHolder.itemView.setOnClickListener(v->{
                if (select.contains(empSelectListBean)) {
                    select.remove(empSelectListBean);
                }else {
                    select.add(empSelectListBean);
                }
                clickEmps();
                int isselect=0;
                for (EmpSelectListBean selectListBean : list) {
                    boolean contains = select.contains(selectListBean);
                    Log.e(TAG, "onBindViewHolder: "+contains );
                    if (contains){
                        isselect++;
                    }
                }
                if (select.containsAll(list)){
                    if (listener!=null){
                        listener.isAll(true,isselect);
                    }
                }else {
                    if (listener!=null){
                        listener.isAll(false,isselect);
                    }
                }
            });
        }
        /**
         * The names line and the count are built from the whole select list, so picks combine
         * across teams, e.g. 2 from one team and 1 from another make the button show 3.
         */
        private void clickEmps(){
            String name="";
            for (EmpSelectListBean empSelectListBean : select) {
                name+=empSelectListBean.getName()+"  ";
            }
            tvSelectNames.setText("已选择:"+name);
            tvSelectSure.setText("确定("+select.size()+")");
            this.notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            return list!=null?list.size():0;
        }

        /**
         * Adds only members not already selected, so no duplicates appear, or removes those
         * present. The loop walks list, not select, so removing from select inside it does not
         * break the iteration.
         */
        public void setAll(boolean all) {
            isAll=all;
            if (isAll){
                for (EmpSelectListBean empSelectListBean : list) {
                    if (select.contains(empSelectListBean)) {
                        continue;
                    }else {
                        select.add(empSelectListBean);
                    }

                }
            }else {
                for (EmpSelectListBean empSelectListBean : list) {
                    if (select.contains(empSelectListBean)) {
                        select.remove(empSelectListBean);
                    }
                }
            }
            clickEmps();
            this.notifyDataSetChanged();
        }

        public class MyEmpViewHolder extends RecyclerView.ViewHolder {
            ImageView ivEmpSelect;
            ImageView ivEmpIcon;
            TextView  tvEmpName;
            View view;

            public MyEmpViewHolder(@NonNull View itemView) {
                super(itemView);
                ivEmpSelect=itemView.findViewById(R.id.iv_emp_select);
                ivEmpIcon=itemView.findViewById(R.id.iv_emp_icon);
                tvEmpName=itemView.findViewById(R.id.tv_emp_name);
                view=itemView.findViewById(R.id.tag);

            }
        }
    }

}
