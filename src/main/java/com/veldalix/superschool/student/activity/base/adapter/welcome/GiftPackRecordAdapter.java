/*
 * Lists ChoiceFinRecord entries with title, price paid, pickup state and picture. Records not
 * marked collected also get a button that opens a pickup-code dialog. Picture urls come from fmap,
 * set through setFmap, by joining the image server prefix with the SysFile url found under each
 * record's picture key. The dialog shows the SysStudent taken from GT_Config.sysStudent when the
 * adapter is built, plus a code made of 02_ and the record id.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.ChoiceFinRecord;
import com.veldalix.superschool.student.activity.ui.custom.DialogPickupCode;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysStudent;

public class GiftPackRecordAdapter extends LibBaseAdapter<ChoiceFinRecord, GiftPackRecordAdapter.ViewHolder> {
    Map<String,SysFile> fmap = new HashMap<>();
    /**
     * This is read once, at construction, so a later reassignment of GT_Config.sysStudent is not
     * seen by this adapter.
     */
    SysStudent stu = GT_Config.sysStudent;

    public GiftPackRecordAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getLayout() {
        return R.layout.wel_gift_lack_record_list_item;
    }

    @Override
    public GiftPackRecordAdapter.ViewHolder createHolder() {
        return new GiftPackRecordAdapter.ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View view) {

        vh.btn_ok = view.findViewById(R.id.btn_ok);
        vh.itemImg = view.findViewById(R.id.item_img);
        vh.title = view.findViewById(R.id.item_title);
        vh.price = view.findViewById(R.id.item_price);
        vh.status = view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        final ChoiceFinRecord item = li.get(position);
        vh.title.setText(item.getFinName());
        // Price and state are prefixed with their labels, e.g. price 20 shows as 实付：20元.
        vh.price.setText("实付："+item.getPrice()+"元");
        vh.status.setText("领取状态："+item.getGetState());

        // Only the exact state 已领取 (collected) hides the button; any other state, null included,
        // shows it. Both branches run so that a recycled row doesn't keep a hidden button.
        if ("已领取".equals(item.getGetState())){
            vh.btn_ok.setVisibility(View.GONE);
        }else {
            vh.btn_ok.setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's item, so a recycled row opens the dialog for the
        // record now at its position.
        vh.btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDialog(item);
            }
        });
        if (!TextUtils.isEmpty(item.getPicture())&&fmap.get(item.getPicture())!=null) {
            String url = GT_Config.serConf.getImg_ser() + fmap.get(item.getPicture()).getFileurl();
            Glide.with(context).load(url).into(vh.itemImg);
        } else {
            // Clearing cancels any pending load into this recycled view and empties it, so no
            // other row's picture stays.
            Glide.with(context).clear(vh.itemImg);
        }
    }

    private void clickDialog(ChoiceFinRecord item){
        // The icon is decoded from resources again on each click, and a new dialog is built each
        // time.
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
        DialogPickupCode dpc = new DialogPickupCode(context, "温馨提示：\n     请在取货时出示取货码。", bm);
        dpc.setVisibale(0, 1);
        dpc.setOkText("关闭");
        dpc.setStuInfo(stu);
        // The code is 02_ followed by the record id, e.g. id 57 gives 02_57.
        dpc.setQrcode("02_"+item.getId());
        dpc.setStatus(item.getGetState());
        dpc.buildShow();
        // The callback is attached after buildShow; whatever type or data it receives, it
        // dismisses this same dialog instance.
        dpc.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object data) {
                dpc.dismiss();
            }
        });
    }

    public Map<String, SysFile> getFmap() {
        return fmap;
    }

    public void setFmap(Map<String, SysFile> fmap) {
        this.fmap = fmap;
        // Replacing the map redraws all rows, so pictures appear once the keys resolve.
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView title,price,status;
        public Button btn_ok;
        private ImageView itemImg;
    }
}
