/*
 * Shows the welcome gift pack list and links to the purchase history screen. Loading runs in two
 * steps through a Handler. Message 1 sets the model's flag to 1 and fetches; when hideLoading
 * reports "ok", the list is shown and message 2 sets flag 2 and fetches again, and its "flist"
 * result goes to the adapter through setFmap. The flag is shared state on giftPackImpl, and
 * showLoading opens a dialog only for flag 1, so the second fetch runs without one.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.welcome.GiftPackAdapter;
import com.veldalix.superschool.student.activity.model.welcome.GiftPackImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class GiftPack extends GTBaseActivity implements ILibView {

    @BindView(R.id.g_list)//列表
            NoScrollListView listv;

    GiftPackAdapter giftAdapter;

    GiftPackImpl giftPackImpl;

    /**
     * Both cases write the flag on the model and then call fetch on the same presenter.
     */
    Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 1:
                    giftPackImpl.setFlg(1);//查询商品列表
                    iLibPresenter.fetch();
                    break;

                case 2:
                    giftPackImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        giftPackImpl = new GiftPackImpl();
        return new ILibPresenter<>(giftPackImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_gift_pack_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("迎新大礼包",1,1);
        topRightText.setText("购买记录");
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftPackRecord.class);
                startActivity(intent);
            }
        });

        giftAdapter = new GiftPackAdapter(context);
        listv.setAdapter(giftAdapter);

        // Starts the first step only after the adapter is attached, so its result has a list to
        // fill.
        handler.sendEmptyMessage(1);

        listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }


    @Override
    public void showLoading() {
        if(giftPackImpl.getFlg()==1){
            DialogUtils.showLoadingDialog(this.context,"加载中...");
        }
    }

    @Override
    public void hideLoading(String key, String msg, List<?> slist) {
        // Cancelled for every key, including after the second step, which opened no dialog.
        DialogUtils.cencelLoadingDialog();
        if("ok".equals(key)){
            giftAdapter.setData(giftPackImpl.getClist());
            // Chains the second step only after the list arrives, which keeps the two requests in
            // order.
            handler.sendEmptyMessage(2);
        }else if("flist".equals(key)){
            // This runs after setData because step 2 can only start from the "ok" branch.
            giftAdapter.setFmap(giftPackImpl.getFmap());
        }else if("err".equals(key)){
            toast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
