/*
 * Lists ChoiceFinSetList items, each with a picture and a detail button that opens GiftPackDetail.
 * fmap maps each item's picture key to a SysFile, and that file's url is appended to the
 * configured image server address. Callers fill the map with setFmap, which redraws the rows. On
 * click the same lookup runs again and stores the full url on the item before it goes into the
 * intent, so the detail screen receives it with the item.
 */
package com.veldalix.superschool.student.activity.base.adapter.welcome;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GiftPackDetail;
import com.support.core.base.common.LibBaseAdapter;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysFile;

public class GiftPackAdapter extends LibBaseAdapter<ChoiceFinSetList, GiftPackAdapter.ViewHolder> {
    Map<String,SysFile> fmap = new HashMap<>();

    public GiftPackAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getLayout() {
        return R.layout.wel_gift_lack_list_item;
    }

    @Override
    public GiftPackAdapter.ViewHolder createHolder() {
        return new GiftPackAdapter.ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View view) {

        vh.btn_detail = view.findViewById(R.id.btn_detail);
        vh.itemImg = view.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        final ChoiceFinSetList item = li.get(position);
        // A new listener is set on each bind and captures this row's item, so a recycled button
        // opens the item now at its position.
        vh.btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftPackDetail.class);
                // The lookup runs again at click time and reads the current fmap, so a map set
                // after the row was drawn still gives the url.
                if (!TextUtils.isEmpty(item.getPicture())&&fmap.get(item.getPicture())!=null) {
                    String url = GT_Config.serConf.getImg_ser() + fmap.get(item.getPicture()).getFileurl();
                    // This changes the item object held in the list, so the url stays on it for
                    // later binds and clicks.
                    item.setImgUrl(url);
                }
                // The item travels as an intent extra, so its class must be Serializable or
                // Parcelable.
                intent.putExtra("item", item);
                context.startActivity(intent);
            }
        });
        // The URL is the image-server prefix joined with the stored file url, looked up by the
        // picture key. Rows with no key or no map entry show no picture.
        if (!TextUtils.isEmpty(item.getPicture())&&fmap.get(item.getPicture())!=null) {
            String url = GT_Config.serConf.getImg_ser() + fmap.get(item.getPicture()).getFileurl();
            Glide.with(context).load(url).into(vh.itemImg);
        } else {
            // Loading a null model makes Glide drop any earlier request for this view, so a
            // recycled row doesn't keep another row's picture.
            Glide.with(context).load((String) null).into(vh.itemImg);
        }
    }

    public Map<String, SysFile> getFmap() {
        return fmap;
    }

    public void setFmap(Map<String, SysFile> fmap) {
        this.fmap = fmap;
        this.notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView val;
        public Button btn_detail;
        private ImageView itemImg;
    }
}
