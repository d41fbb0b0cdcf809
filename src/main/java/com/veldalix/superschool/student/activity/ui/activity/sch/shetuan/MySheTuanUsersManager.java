/*
 * Shows the members of the club passed in as the intent's "item" extra, and lets the user delete
 * checked members or change a member's post. Every request takes the same path: a method stores
 * inputs and a flag on the shared SheTuanInfoImpl model, then calls iLibPresenter.fetch(), and the
 * result comes back to hideLoading as a code string. Message 10 on the handler is the reload step.
 * It is sent at start-up and again after each "del" or "switch" result, so the member list is
 * fetched again after every change.
 */
package com.veldalix.superschool.student.activity.ui.activity.sch.shetuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.sch.MySheTuanUsersManagerAdapter;
import com.veldalix.superschool.student.activity.model.sch.SheTuanInfoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanInfo;
import lib.goaltall.core.common_moudle.entrty.oa.SheTuanUser;

public class MySheTuanUsersManager extends GTBaseActivity implements ILibView {

    @BindView(R.id.list_view)
    NoScrollListView list_view;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.lay_usercount)
    TextView lay_usercount;

    /**
     * Club whose members are listed; read once from the intent in init and set on the model again
     * before each reload.
     */
    SheTuanInfo item;
    /**
     * Shared model; every request here sets its flag and inputs before fetch, and hideLoading
     * reads the member list back from it.
     */
    SheTuanInfoImpl sheTuanInfoImpl;
    MySheTuanUsersManagerAdapter userAdapter;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The assignment inside the constructor call keeps a typed reference to the same model the
        // presenter uses, so later code can set its fields directly.
        return new ILibPresenter(sheTuanInfoImpl=new SheTuanInfoImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_shetuan_detail_users);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("成员管理",1,0);
        item = (SheTuanInfo) getIntent().getSerializableExtra("item");
        userAdapter=new MySheTuanUsersManagerAdapter(context);
        list_view.setAdapter(userAdapter);
        // The first load goes through the handler rather than calling fetch directly, so start-up
        // and later reloads share one path.
        handler.sendEmptyMessage(10);
        topRightText.setText("删除成员");
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String data = "确定是否删除社团成员?";
                Bitmap icon_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                DialogConfrim deleteDialog = new DialogConfrim(context, data, icon_bitmap);
                deleteDialog.setVisibale(1, 1);
                deleteDialog.buildShow();
                // Only action "1" goes on to delete; any other action just closes the dialog.
                deleteDialog.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String action, Object data) {
                        deleteDialog.dismiss();
                        if ("1".equals(action)) {
                            delbtn();
                        }
                    }
                });
            }
        });
        userAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                // Only these two adapter actions open a confirmation; any other action is ignored.
                // Both end in the same request with flag 12 and the member's id, so the screen
                // itself does not say which change applies.
                if("任命副社长".equals(action) || "取消职位".equals(action)){
                    String data2 = "确定是否"+action+"?";
                    Bitmap icon_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    DialogConfrim postChangeDialog = new DialogConfrim(context, data2, icon_bitmap);
                    postChangeDialog.setVisibale(1, 1);
                    postChangeDialog.buildShow();
                    postChangeDialog.setI(new LibBaseCallback() {
                        @Override
                        public void callback(String action, Object ignored) {
                            postChangeDialog.dismiss();
                            if ("1".equals(action)) {
                                SheTuanUser sheTuanUser = (SheTuanUser) data;
                                sheTuanInfoImpl.setSid(sheTuanUser.getId());
                                sheTuanInfoImpl.setFlg(12);
                                iLibPresenter.fetch();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String err_code, String mess, List<?> data) {
        // Cancelled on every result, even though showLoading shows nothing on this screen.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(err_code)) {
            toast(mess);
        } else if("user".equals(err_code)){
            // The "user" result carries its list in the model rather than in the data argument, so
            // the adapter is filled from getUserLi.
            userAdapter.setData(sheTuanInfoImpl.getUserLi());
            noDataUI(sheTuanInfoImpl.getUserLi());
            // The count comes from the adapter's list: three members give "共3人", and a null or
            // empty list gives "共0人".
            if(userAdapter.getLi()!=null && userAdapter.getLi().size()>0){
                lay_usercount.setText("共"+userAdapter.getLi().size()+"人");
            }else lay_usercount.setText("共0人");
        } else if("del".equals(err_code)){
            // After a delete, the list is loaded again before the message is shown.
            handler.sendEmptyMessage(10);
            toast(mess);
        } else if("switch".equals(err_code)){
            handler.sendEmptyMessage(10);
            toast(mess);
        }
    }
    /**
     * Shows the empty-state view instead of the list when the list is null or has no items.
     */
    public void noDataUI(List<?> list){
        if (list != null && list.size() > 0) {
            list_view.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            list_view.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity; the
     * message is handled in dispatchMessage after the default dispatch.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10:
                    // The club is set again on each reload, so the model always queries the club
                    // from the intent.
                    sheTuanInfoImpl.setCurrObj(item);
                    sheTuanInfoImpl.setFlg(10);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handler.sendEmptyMessage(5);
    }

    /**
     * Runs only when the adapter holds members; with none, nothing is sent and no toast appears.
     */
    public void delbtn() {
        if(userAdapter.getLi()!=null && userAdapter.getLi().size()>0){
            JSONArray arr = new JSONArray();
            for (int i = 0; i < userAdapter.getLi().size(); i++) {
                // Reads each row's checkbox from its view holder by position, so row i of the list
                // view must show item i of the adapter.
                View view = list_view.getChildAt(i);
                MySheTuanUsersManagerAdapter.ViewHolder holder = (MySheTuanUsersManagerAdapter.ViewHolder) view.getTag();
                boolean isCheck = holder.l_check.isChecked();
                if (isCheck) {
                    // Example: with three members and rows 0 and 2 checked, the array holds the
                    // ids of those two members.
                    arr.add(userAdapter.getLi().get(i).getId());
                }
            }
            // An empty selection stops here with a toast instead of sending flag 11.
            if (arr != null && arr.size() > 0) {
                sheTuanInfoImpl.setDelArr(arr);
                sheTuanInfoImpl.setFlg(11);
                iLibPresenter.fetch();
            } else toast("至少选择一项!");
        }
    }

}
