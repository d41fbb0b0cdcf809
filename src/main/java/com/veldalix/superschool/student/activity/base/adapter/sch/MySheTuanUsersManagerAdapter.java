/*
 * Shows club members as rows with name, rank, class, major, phone and a circular photo, and passes
 * rank actions back to the screen through a LibBaseCallback. buildAdapter chooses the checkbox and
 * button state from the member's rank string, fills the text fields with '暂无' as the replacement
 * for missing values, and loads the photo with Glide. A click on the second button reports the
 * button's label together with the member, so the receiver tells actions apart by label.
 */
package com.veldalix.superschool.student.activity.base.adapter.sch;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.Tools;

import lib.goaltall.core.common_moudle.entrty.oa.SheTuanUser;
import lib.goaltall.core.conf.GT_Config;

public class MySheTuanUsersManagerAdapter extends LibBaseAdapter<SheTuanUser , MySheTuanUsersManagerAdapter.ViewHolder> {
    /**
     * Receiver for button clicks, set through setI; it may stay null, and then clicks do nothing.
     */
    public LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public MySheTuanUsersManagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_shetuan_my_user_list_item;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View layout) {
        vh.l_check = layout.findViewById(R.id.l_check);
        vh.item_username = layout.findViewById(R.id.item_username);
        vh.item_usertype = layout.findViewById(R.id.item_usertype);
        vh.item_dengji = layout.findViewById(R.id.item_dengji);
        vh.item_class = layout.findViewById(R.id.item_class);
        vh.item_maj = layout.findViewById(R.id.item_maj);
        vh.item_tel = layout.findViewById(R.id.item_tel);
        vh.item_btn2 = layout.findViewById(R.id.item_btn2);
        vh.item_btn1 = layout.findViewById(R.id.item_btn1);
        vh.item_userImg = layout.findViewById(R.id.item_userImg);

    }

    @Override
    public void buildAdapter(int position, ViewHolder vh) {
        SheTuanUser bean = li.get(position);
        // A member without a student record gets an empty name; the same null check guards class,
        // major and photo below.
        vh.item_username.setText(null == bean.getStu() ? "" : bean.getStu().getStudentName());
        // Three cases by rank: '社长' hides the checkbox and both buttons, '副社长' shows the checkbox
        // and a second button labelled '取消职位', and any other rank, null included, shows the
        // checkbox and a second button labelled '任命副社长'. The first button is hidden in every case,
        // so its text never shows.
        if("社长".equals(bean.getRank())){
            vh.l_check.setVisibility(View.GONE);
            vh.item_btn1.setText("任命副社长");
            vh.item_btn2.setText("取消职位");
            vh.item_btn1.setVisibility(View.GONE);
            vh.item_btn2.setVisibility(View.GONE);
        }else if("副社长".equals(bean.getRank())){
            vh.l_check.setVisibility(View.VISIBLE);
            vh.item_btn1.setText("任命社长");
            vh.item_btn2.setText("取消职位");
            vh.item_btn1.setVisibility(View.GONE);
            vh.item_btn2.setVisibility(View.VISIBLE);
        }else{
            vh.l_check.setVisibility(View.VISIBLE);
            vh.item_btn1.setText("任命社长");
            vh.item_btn2.setText("任命副社长");
            vh.item_btn1.setVisibility(View.GONE);
            vh.item_btn2.setVisibility(View.VISIBLE);
        }
        // Pass the button's current action text and the member to the callback
        vh.item_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(call!=null)
                    call.callback(vh.item_btn2.getText().toString() , bean);
            }
        });

        vh.item_dengji.setText("等级：" + Tools.enptyStrReplace(bean.getRank(), "暂无"));
        vh.item_class.setText("             班级：" + Tools.enptyStrReplace(null == bean.getStu() ? null : bean.getStu().getClassName(), "暂无"));
        vh.item_maj.setText("专业：" + Tools.enptyStrReplace(null == bean.getStu() ? null : bean.getStu().getMajorName(), "暂无"));
        vh.item_tel.setText("             电话：" + Tools.enptyStrReplace(bean.getStuPhone(), "暂无"));

        // Clearing first cancels any load still pending for a recycled row, so an earlier member's
        // photo cannot land in this one.
        Glide.with(context).clear(vh.item_userImg);
        if(null ==  bean.getStu()){
            vh.item_userImg.setBackgroundResource(R.drawable.default_userface);
        }else if(Tools.isEmpty(bean.getStu().getSchoolPhotos())){
            vh.item_userImg.setBackgroundResource(R.drawable.default_userface);
        }else{

            // The stored photo path is appended to the image server base, and the result is
            // cropped to a circle and cached on disk and in memory.
            String url = GT_Config.serConf.getImg_ser() + bean.getStu().getSchoolPhotos();
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context).load(url).apply(options).into(vh.item_userImg);
        }

    }


    public class ViewHolder{
        public CheckBox l_check;
        public TextView item_username;
        public ImageView item_usertype;
        public TextView item_dengji;
        public TextView item_class;
        public TextView item_maj;
        public TextView item_tel;
        public TextView item_btn2;
        public TextView item_btn1;
        public ImageView item_userImg;
    }
}
