/*
 * Drives the profile tab. On each resume it reads the stored token and asks OwnPresenter for the
 * user, and userSuccess writes that user's flags into SpUtils and fills the name, position, mobile
 * and avatar views. Menu clicks reach IOwnClickListener by position; position 0 starts the
 * call-record sync, where synchData collects mobiles into uploadsTag and a one-second delayed
 * Handler message runs uploadAction, which passes the batch to mPresenter.uploadAll. Picking an
 * avatar goes through PictureSelector, onActivityResult, uploadImg and mPresenter.updateInfo, and
 * imgSuccess reloads the user. Logout clears the local call records and stored session keys, then
 * restarts at the login screen.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentOwnBinding;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.UpdateUserInfoBean;
import com.lorvetix.cqycrm.model.UploadImgModel;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.ui.FeedBackActivity;
import com.lorvetix.cqycrm.ui.activity.own.DayRecodeActivity;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;
import com.lorvetix.cqycrm.ui.activity.own.intergral.IntergralActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.presenter.OwnPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.LoginOutDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sjzs.cqy.gen.CallRecodeBeanDao;

public class OwnFragment extends XFragment<OwnPresenter,FragmentOwnBinding> implements OwnPresenter.IOwnView {

    /**
     * Session token, read from SpUtils on each onResume. uploadImg sends it with the new avatar
     * URL, and an empty token makes menu position 7 do nothing.
     */
    private String token;
    /**
     * Mobiles of the call records that existed when synchData ran. uploadAction sends only records
     * whose mobile is in this list; duplicates do no harm, as the list is only checked with
     * contains().
     */
    private List<String> uploadsTag = new ArrayList<>();

    /**
     * No-argument Handler, bound to the looper of the thread that creates the fragment, so
     * uploadAction runs on that thread. Only message 0, posted by synchData, triggers it.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){

                uploadAction();
            }
        }
    };



    @Override
    protected int getContentViewId() {
        return R.layout.fragment_own;
    }

    @Override
    protected OwnPresenter createPresenter() {
        return new OwnPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a token changed while another screen was in front is used for
        // the user request. An empty token is passed on as is.
        token = SpUtils.getString(getContext(),"user_token","");
        mPresenter.getUserData(token);

    }

    @Override
    public void initDataBindPresenter() {
        super.initDataBindPresenter();
        // Hands IOwnClickListener to the binding so the layout can call ownClick with a position.
        dataBinding.setIOwnClickListener(new IOwnClickListener());

        //退出登录
        dataBinding.tvExitOwn.setOnClickListener(view->{
            //展示dialog
            LoginOutDialog dialog = BaseDialogFragment.newInstance(LoginOutDialog.class,null);
            dialog.setListener(new LoginOutDialog.ICustomerClickListener() {
                @Override
                public void customer(int position) {
                    // Only the choice reported as position 1 logs out; any other position does
                    // nothing here.
                    if(position==1) {
                        logout();
                    }

                }
            });
            dialog.show(getChildFragmentManager(),"LOGOUT");
        });
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();

    }

    @Override
    public void loginFailed() {
         // Opens the login screen and finishes the host activity, so back does not return to this
         // tab.
         Navigation.getInstance().startLoginActivity(getContext());
         getActivity().finish();
    }

    @Override
    public void onFailed(String message) {
        ToastUtil.showToast(getContext(),message);
    }

    @Override
    public void userSuccess(LoginBean bean) {
        // A null bean hides the logout button and leaves the cached flags and the views with their
        // previous values.
        if(null!=bean){
            dataBinding.tvExitOwn.setVisibility(View.VISIBLE);
            // Caches the user's fields in SpUtils, and uploadImg reads emp_id back from there.
            // Null id, data flag, team fields and link_url are stored as empty strings; isapp,
            // is_notice and auto_call are stored as returned.
            SpUtils.put(getContext(),"emp_id",bean.getId()!=null?bean.getId():"");
            SpUtils.put(getContext(),"isapp",bean.getIsapp());
            SpUtils.put(getContext(),"isdata",bean.getIsdata()!=null?bean.getIsdata():"");
            SpUtils.put(getContext(),"is_notice",bean.getIsNotice());
            SpUtils.put(getContext(),"auto_call",bean.getIsInternet());
            SpUtils.put(getContext(), "teamId", bean.getTeamId()!=null?bean.getTeamId():"");
            SpUtils.put(getContext(), "teamLeader", bean.getTeamLeader()!=null?bean.getTeamLeader():"");

            SpUtils.put(getContext(),"link_url",bean.getLinkurl()!=null?bean.linkurl:"");
            String recode=bean.getIsrecord();
            // A null or empty record flag is stored as "0", so for example null gives "0" and "1"
            // stays "1".
            if(TextUtils.isEmpty(recode)) SpUtils.put(getContext(),"isrecode","0");
            else SpUtils.put(getContext(),"isrecode",recode);
            dataBinding.tvOwnName.setText(AppUtils.isEmptyValue(bean.getName()));
            //职位

            String workplace = bean.getPosition();
            // The position row is hidden rather than shown blank when the user has none.
            if(!TextUtils.isEmpty(workplace)) {
                dataBinding.tvOwnWorkplace.setText(workplace);
                dataBinding.tvOwnWorkplace.setVisibility(View.VISIBLE);
            }else dataBinding.tvOwnWorkplace.setVisibility(View.GONE);

            dataBinding.tvOwnMobile.setText(AppUtils.isEmptyValue(bean.getMobile()));
            String ownIcon = bean.getHeadImgUrl();
            // Without an avatar URL the default man image is shown. With one, Glide crops it to a
            // circle and shows the same default while loading or on error.
            if(TextUtils.isEmpty(ownIcon)){
                dataBinding.ivOwnIcon.setImageResource(R.mipmap.man);
            }else{
                Glide.with(getContext()).load(ownIcon).apply(RequestOptions.circleCropTransform().error(R.mipmap.man).placeholder(R.mipmap.man)).into(dataBinding.ivOwnIcon);
            }
        }else{
            dataBinding.tvExitOwn.setVisibility(View.GONE);
        }
    }

    @Override
    public void imgSuccess() {
        // The user is fetched again so the views and cached flags match the server's copy after
        // the avatar change.
        mPresenter.getUserData(token);
    }


    /**
     * Handles the menu rows by position; each of 0 to 7 opens one action, and any other position
     * is ignored.
     */
    public class IOwnClickListener{
        //我的
       public void ownClick(int position){
           switch (position){
               case 0:

                     // Position 0 starts the call-record upload.
                     synchData();
                   break;
               case 1:
                   toClass(getContext(),DayRecodeActivity.class);
                   break;
               case 2:
                   Intent integralIntent = new Intent(getContext(), IntergralActivity.class);
                   startActivity(integralIntent);
                   break;
               case 3:

                    toClass(getContext(),SettingActivity.class);
                   break;
               case 4:
                   Navigation.getInstance().startWebActivity(getContext(),3);
                   break;
               case 5:
                 toClass(getContext(), FeedBackActivity.class);
                   break;
               case 6:
                   Navigation.getInstance().startWebActivity(getContext(),4);
                   break;
               case 7:
                   // The pick is skipped without a token, because the uploaded URL is saved
                   // together with it. One image is chosen, camera allowed, and compressed, and
                   // the result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                   if(!TextUtils.isEmpty(token)) {
                       PictureSelector.create(OwnFragment.this)
                               .openGallery(PictureMimeType.ofImage())
                               .maxSelectNum(1)// 最大图片选择数量 int
                               .imageSpanCount(4)// 每行显示个数 int
                               .selectionMode(PictureConfig.SINGLE)
                               .previewImage(true)// 是否可预览图片 true or false
                               .isCamera(true)// 是否显示拍照按钮 true or false
                               .isZoomAnim(true)// 图片列表点击 缩放效果
                               .compress(true)// 是否压缩 true or false
                               .minimumCompressSize(500)
                               .forResult(PictureConfig.CHOOSE_REQUEST);
                   }
                   break;
           }

       }
    }
    private void synchData(){
       // Stops early with a toast if the DAO is missing or holds no records; both checks come
       // before the loading dialog, so no dialog is left open.
       CallRecodeBeanDao mDaoS = App.getInstances().getDaoSession().getCallRecodeBeanDao();
       if(null==mDaoS){
           ToastUtil.showToast(getContext(),"出现错误，请联系开发人员");
           return;
       }
       List<CallRecodeBean> allList = mDaoS.loadAll();
        if(null==allList||allList.size()==0){
            ToastUtil.showToast(getContext(),"您今天还未拨打电话");
            return;
        }
       // Cleared first so mobiles from an earlier sync do not widen this batch.
       uploadsTag.clear();

        // uploadAction closes this dialog itself only when loadLocal returns null; otherwise it
        // stays open until hideLoading is called.
        showLoadDialog("上传中");
       for (CallRecodeBean recodeBean:allList) {
            uploadsTag.add(recodeBean.getMobile());
       }
       // The upload runs one second later through mHandler. uploadAction then reads records
       // through AppUtils.loadLocal, not from the DAO list gathered here.
       mHandler.sendEmptyMessageDelayed(0,1000);



    }
  /**
   * Builds one batch from the records returned by AppUtils.loadLocal that match uploadsTag; a null
   * list sends nothing and closes the loading dialog.
   */
  private void uploadAction(){
      RecodeSaveAllBean saveBean = new RecodeSaveAllBean();
      // The token is re-read from SpUtils rather than taken from the field.
      saveBean.setToken(SpUtils.getString(getContext(),"user_token",""));
      ArrayList<RecodeSaveAllBean.CrListBean> lists = new ArrayList<>();
      // Records are reloaded here, and only those whose mobile was collected by synchData enter
      // the batch.
      List<CallRecodeBean> mList = AppUtils.loadLocal(getActivity());
      if(null==mList){
          dismissProgressDialog();
          return;
      }
      for (int i=0;i<mList.size();i++){
          CallRecodeBean recodeBean = mList.get(i);
          if(uploadsTag.contains(recodeBean.getMobile())){
              // The check runs only for matching records, so at most 71 records are sent.
              // For example, 100 matching records upload only the first 71.
              if(lists.size()>70) break;
              //包含在里面的
              RecodeSaveAllBean.CrListBean newMode=new RecodeSaveAllBean.CrListBean();
              // Copies the mobile, MDate as start time and callTime into each entry.
              newMode.setMobile(recodeBean.getMobile());
              newMode.setStartTime(recodeBean.getMDate());
              newMode.setCallTime(recodeBean.getCallTime());
              lists.add(newMode );
          }
      }
      saveBean.setCrList(lists);
      // An empty crList is still sent when no reloaded record matches uploadsTag.
      mPresenter.uploadAll(saveBean);
  }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the avatar picker; since maxSelectNum is 1, the
        // first item's compressed file is uploaded.
        if(resultCode==getActivity().RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            uploadImg(new File(selectList.get(0).getCompressPath()));
        }

    }
    private void uploadImg(File file){
        // Sends the image as a multipart part named "file" and handles the reply in this callback
        // rather than through the presenter.
        addSubscription(apiStores().uploadImg(RequestBodyUtil.filesToMultipartBodyParts(file, "file")), new ApiCallback<UploadImgModel>() {
            @Override
            public void onSuccess(UploadImgModel model) {
                  // Status "0" counts as success: the avatar is shown at once from the returned
                  // URL, then the URL is saved to the user with the cached emp_id and the token
                  // through updateInfo.
                  if(model.getStatus().equals("0")) {
                      Glide.with(getContext()).load(model.getData()).apply(RequestOptions.circleCropTransform().error(R.mipmap.man).placeholder(R.mipmap.man)).into(dataBinding.ivOwnIcon);
                      UpdateUserInfoBean infoBean = new UpdateUserInfoBean();
                      infoBean.setId(SpUtils.getString(getContext(), "emp_id", ""));
                      infoBean.setToken(token);
                      infoBean.setHeadImgUrl(model.getData());
                      mPresenter.updateInfo(infoBean);

                  }else{
                      // Any other status shows the server's message.
                      Toast.makeText(getContext(),model.getMessage(),Toast.LENGTH_SHORT).show();
                  }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinish() {

            }
        });


    }

    final void logout(){
        // Deletes every stored call record first, because synchData uploads whatever the DAO holds
        // and must not see a previous account's calls, then blanks the session keys.
        App.getInstances().getDaoSession().getCallRecodeBeanDao().deleteAll();
        SpUtils.put(getContext(),"user_token","");
        SpUtils.put(getContext(),"emp_id","");
        SpUtils.put(getContext(), "teamLeader","");
        SpUtils.put(getContext(), "teamId","");

        SpUtils.put(getContext(),"link_url","");
        SpUtils.put(getContext(),"dialphone","");
        SpUtils.put(getContext(),"isapp","");
        SpUtils.put(getContext(),"link_url_NAME","");
        SpUtils.put(getContext(),"code",0);
        SpUtils.put(getContext(),"isrecode","");
        ToastUtil.showToast(getContext(),"退出账号成功");
        // CLEAR_TASK with NEW_TASK starts login in a fresh task and removes every activity of the
        // current one, so back cannot reach this screen.
        startActivity(new Intent(getContext(), LoginActivity.class
        ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |Intent.FLAG_ACTIVITY_NEW_TASK));
        getActivity().finish();
    }


}
