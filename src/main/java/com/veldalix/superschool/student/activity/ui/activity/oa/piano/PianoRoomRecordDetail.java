/*
 * Shows one booking record passed in the Intent and offers two actions, cancelling the booking and
 * viewing the room password. Everything runs through one PianoRoomAddImpl whose flag selects the
 * request: 2 loads details on open, 3 is sent after the cancel confirmation, and 4 loads the
 * password. Each action sets the flag and the item and then calls fetch, and hideLoading reads the
 * flag back to decide how to treat "ok". The detail response fills the major, building and floor
 * rows and stores the password on the item. A finished cancel sets GT_Config.IS_REFSH so the list
 * screen reloads.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.piano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.pianoroom.PianoRoom;
import com.veldalix.superschool.student.activity.model.oa.PianoRoomAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.conf.GT_Config;

public class PianoRoomRecordDetail extends GTBaseActivity implements ILibView {

    PianoRoomAddImpl pianoRoomAddImpl;
    /**
     * The record comes from the Intent. init dereferences it for getUseState, so this screen needs
     * the "item" extra.
     */
    PianoRoom item;
    @BindView(R.id.btn_sub)
    Button btn_sub;
    @BindView(R.id.g_status)
    LableEditText g_status;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_build)
    LableEditText s_build;
    @BindView(R.id.s_floor)
    LableEditText s_floor;
    @BindView(R.id.s_riqi)
    LableEditText s_riqi;
    @BindView(R.id.s_shiduan)
    LableEditText s_shiduan;
    @BindView(R.id.s_user)
    LableEditText s_user;
    @BindView(R.id.s_maj)
    LableEditText s_maj;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_pass)
    LableTextView s_pass;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        pianoRoomAddImpl = new PianoRoomAddImpl();
        return new ILibPresenter(pianoRoomAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_piano_room_record_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("预定记录详情", 1, 0);
        item = (PianoRoom) getIntent().getSerializableExtra("item");
        initData();
        pianoRoomAddImpl.setFlg(2);
        pianoRoomAddImpl.setItem(item);
        iLibPresenter.fetch();
        // Hides btn_sub, which starts the cancel flow, for a record whose state equals this
        // string.
        if("已退定".equals(item.getUseState())){
            btn_sub.setVisibility(View.GONE);
        }
        s_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPass();
            }
        });
    }

    @Override
    public void showLoading() {
        // Only flag 3 shows a dialog; loading details (2) and the password (4) run silently.
        // hideLoading still cancels the dialog in every case.
        if (pianoRoomAddImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> li) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flag)) {
            toast(msg);
        } else if ("ok".equals(flag)) {
            // Parsing errors, such as a field of an unexpected type, are caught and printed. This
            // lets the flag-4 check below still run.
            try {
                if (pianoRoomAddImpl.getDetailObj() != null) {
                    JSONObject detailObj = pianoRoomAddImpl.getDetailObj();
                    s_maj.setText(detailObj.getString("majorName"));
                    // password is copied only when pianoRoomBasicInfo is present; otherwise the
                    // item keeps its earlier password.
                    if (detailObj.getJSONObject("pianoRoomBasicInfo") != null) {
                        JSONObject pianoRoomBasicInfo = detailObj.getJSONObject("pianoRoomBasicInfo");
                        s_build.setText(pianoRoomBasicInfo.getString("buildName"));
                        s_floor.setText(pianoRoomBasicInfo.getString("floor"));
                        item.setPassword(detailObj.getString("password"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Flag 4 is still set when its own request returns, so the password dialog appears
            // only after the password has been fetched.
            if (pianoRoomAddImpl.getFlg() == 4) {
                dialogPass();
            }
        } else if ("tuding".equals(flag)) {
            toast(msg);
            // Sets the shared flag that PianoRoomRecordListActivity.onActivityResult reads, so the
            // list reloads from page 1 once this screen finishes.
            GT_Config.IS_REFSH = true;
            finish();
        }
    }

    public void initData(){
        // The row starts with placeholder text. The password itself appears only in dialogPass,
        // after the row is tapped and the flag-4 request succeeds.
        s_pass.setText("点击查看密码");
        s_pass.setGravityLeft();
        if(item!=null){
            g_status.setText(item.getUseState());
            s_name.setText(item.getPianoName());
            s_riqi.setText(item.getReserveDate());
            s_shiduan.setText(item.getReserveTime());
            s_user.setText(item.getStudentName());
            s_class.setText(item.getClassName());
        }
    }

    @OnClick(R.id.btn_sub)
    public void clickSub(){
        // The listener is attached after buildShow. Only the answer "1" sends the cancel request
        // with flag 3; any other answer just closes the dialog.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        DialogConfrim dialog = new DialogConfrim(context, "请确认是否退订本次预约？", bitmap);
        dialog.setVisibale(1, 1);
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String what, Object obj) {
                dialog.dismiss();
                if ("1".equals(what)) {
                    pianoRoomAddImpl.setItem(item);
                    pianoRoomAddImpl.setFlg(3);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    public void clickPass(){
        pianoRoomAddImpl.setFlg(4);
        pianoRoomAddImpl.setItem(item);
        iLibPresenter.fetch();
    }

    public void dialogPass(){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
        // Shows whatever password the last flag-2 or flag-4 response stored on item. If none was
        // stored, string concatenation makes the text end in "null".
        String msg = "进入密码为："+item.getPassword();
        DialogConfrim dialog = new DialogConfrim(context, msg, bitmap);
        dialog.setVisibale(1, 0);
        dialog.setCenText("确定");
        dialog.buildShow();
        dialog.setI(new LibBaseCallback() {
            @Override
            public void callback(String rsult, Object data) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
