/*
 * Shows a list of purchase records, loaded in two passes that a main-thread Handler drives. init
 * binds the views and queues message 1, which sets the model's flag to 1 and fetches through the
 * presenter, so showLoading opens a dialog. When hideLoading receives "ok", the adapter gets the
 * model's list, and message 2 starts a second fetch with flag 2, which runs without a dialog. Its
 * "flist" answer hands the model's map to the same adapter. The model object is shared by the
 * presenter, the view callbacks and the handler, and the flag on it decides whether a dialog
 * appears.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.GiftPackRecordAdapter;
import com.veldalix.superschool.student.activity.model.welcome.GiftPackRecordImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class GiftPackRecord extends GTBaseActivity implements ILibView{

    GiftPackRecordImpl giftPackRecordImpl;
    @BindView(R.id.g_list)
    NoScrollListView listv;
    @BindView(R.id.top_img)
    ImageView topImg;
    GiftPackRecordAdapter adapter;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        giftPackRecordImpl = new GiftPackRecordImpl();
        return new ILibPresenter<ILibView>(giftPackRecordImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_gift_pack_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        topImg.setVisibility(View.GONE);
        initHead("购买记录",1,0);

        adapter = new GiftPackRecordAdapter(context);
        listv.setAdapter(adapter);

        // Queued rather than called directly, so the first fetch starts only after init has
        // returned and the adapter is already attached to the list.
        handler.sendEmptyMessage(1);

        listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    @Override
    public void showLoading() {
        if(giftPackRecordImpl.getFlg()==1){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // The dialog is closed on every answer, including those from the second pass, which never
        // opened one.
        DialogUtils.cencelLoadingDialog();
        if("ok".equals(code)){
            adapter.setData(giftPackRecordImpl.getClist());
            handler.sendEmptyMessage(2);
        }else if("flist".equals(code)){
            adapter.setFmap(giftPackRecordImpl.getFmap());
        }else if("err".equals(code)){

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Created as a field with the no-argument constructor, so it uses the looper of the thread
     * that builds the activity. super.dispatchMessage runs first, then the switch sets the flag
     * for the next fetch: 1 shows the loading dialog, 2 does not.
     */
    Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    giftPackRecordImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    giftPackRecordImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
}
