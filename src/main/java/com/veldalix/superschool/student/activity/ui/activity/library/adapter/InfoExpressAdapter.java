/*
 * Binds tiles of image and title from TextImageEntity, sizing each tile from the screen width, and
 * gives each tile a click target chosen by its position. The isInfo flag picks one of two position
 * maps: the info set opens InfoExpressWebActivity with different INFO_WEB_TYPE values or two other
 * activities, and the service set opens three service screens. Because the target depends only on
 * position, the data list must keep its entries in the order these switches expect. Positions
 * beyond each map do nothing on tap.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.library.CuratorMailboxActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.InfoExpressWebActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.ReferenceActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.ServiceInformationActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.ServiceWebActivity;
import com.veldalix.superschool.student.activity.ui.activity.library.TrialDatabaseActivity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

/**
 * 信息快递  服务快递
 */
public class InfoExpressAdapter extends CommonAdapter<TextImageEntity> {

    /**
     * Fixed at construction; it decides which switch is installed on every tile.
     */
    private boolean isInfo; //true 信息快递  false 服务快递

    public InfoExpressAdapter(Context context, int layoutId, List<TextImageEntity> datas, boolean isInfo) {
        super(context, layoutId, datas);
        this.isInfo = isInfo;
    }

    @Override
    protected void convert(ViewHolder holder, TextImageEntity entity, final int position) throws ParseException {
        ImageView iv_image = holder.getView(R.id.iv_llti_image);
        TextView iv_text = holder.getView(R.id.iv_llti_text);
        LinearLayout ll_images = holder.getView(R.id.ll_llti_img);

        // Only applied when the tile already has LinearLayout params, so a tile without them keeps
        // its layout size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_images.getLayoutParams();
        if (params != null) {
            // Half of the screen width minus 30dp; for example, a 1080 px screen where dp2px(30)
            // gives 90 px yields a width of 495 px and a height of 990×3/10 = 297 px.
            params.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) / 2;
            params.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(30)) * 3 / 10;
            // Even positions get a 5dp left margin and odd ones a 5dp right margin, for example
            // position 2 gets the left margin and 3 the right, and the other side is set to 0 so
            // recycled tiles lose their old margin.
            if (position % 2 == 0) {
                params.leftMargin = LKScreenUtil.dp2px(5);
                params.rightMargin = 0;
            } else {
                params.rightMargin = LKScreenUtil.dp2px(5);
                params.leftMargin = 0;
            }
            ll_images.setLayoutParams(params);
        }

        iv_image.setImageResource(entity.getImage());
        iv_text.setText(entity.getTitle());


        if (isInfo) {  //信息快递
            ll_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions 0, 1, 2, 3 and 4 send INFO_WEB_TYPE 0, 1, 5, 6 and 7 to the same
                    // web screen, while 5 and 6 open separate activities.
                    switch (position) {
                        case 0:  //动态与通知
                            Intent intent1 = new Intent(mContext, InfoExpressWebActivity.class);
                            intent1.putExtra("INFO_WEB_TYPE", 0);
                            mContext.startActivity(intent1);
                            break;
                        case 1: //公告
                            Intent intent = new Intent(mContext, InfoExpressWebActivity.class);
                            intent.putExtra("INFO_WEB_TYPE", 1);
                            mContext.startActivity(intent);
                            break;
                        case 2: //入馆须知
                        {
                            Intent intent2 = new Intent(mContext, InfoExpressWebActivity.class);
                            intent2.putExtra("INFO_WEB_TYPE", 5);
                            mContext.startActivity(intent2);
                        }
                            break;
                        case 3: //借阅规则
                            Intent intent3 = new Intent(mContext, InfoExpressWebActivity.class);
                            intent3.putExtra("INFO_WEB_TYPE", 6);
                            mContext.startActivity(intent3);
                            break;
                        case 4: //数据库检索
                            Intent intent4 = new Intent(mContext, InfoExpressWebActivity.class);
                            intent4.putExtra("INFO_WEB_TYPE", 7);
                            mContext.startActivity(intent4);
                            break;
                        // Position 5 opens TrialDatabaseActivity with no extras.
                        case 5:
                            mContext.startActivity(new Intent(mContext, TrialDatabaseActivity.class));
                            break;
                        // Position 6 opens ReferenceActivity; any position above 6 matches no
                        // case.
                        case 6:
                            mContext.startActivity(new Intent(mContext, ReferenceActivity.class));
                            break;
                    }
                }
            });

        } else { //服务快递
            // A new listener is set on each bind, replacing the one from the tile's previous
            // position.
            ll_images.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            // Position 0 opens ServiceInformationActivity with no extras.
                            Intent intent = new Intent(mContext, ServiceInformationActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            Intent intent1 = new Intent(mContext, ServiceWebActivity.class);
                            // ServiceWebActivity receives INFO_WEB_TYPE 1 to select its content.
                            intent1.putExtra("INFO_WEB_TYPE", 1);
                            mContext.startActivity(intent1);
                            break;
                        // Position 2 opens CuratorMailboxActivity; any position above 2 matches no
                        // case.
                        case 2: //意见信箱
                            Intent intent2 = new Intent(mContext, CuratorMailboxActivity.class);
                            mContext.startActivity(intent2);
                            break;
                    }
                }
            });
        }
    }
}
