/*
 * Fills the entry tiles on the association home screen: each tile shows an image resource and a
 * title from its TextImageEntity. A tap opens a screen chosen only by the tile's position, so the
 * item order in the data list has to match the position cases in the listener. Positions 4 and 5
 * open the same screen with different extras. Position 2 hands a tab description built by
 * JoinGroupSever to the generic BaseTabActivity rather than opening a dedicated screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseTabEntity;
import com.veldalix.superschool.student.activity.base.tab.BaseTabActivity;
import com.veldalix.superschool.student.activity.db.bean.TextImageEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.ALlLeagueActivitisActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.AllSchoolLeagueActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.AnnualRegistrationTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.MyApplyActivitisTabActivitiy;
import com.veldalix.superschool.student.activity.ui.activity.league.MyExamineTabActivity;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

/**
 * 社团首页适配器
 */
public class MyCorporationAdapter extends CommonAdapter<TextImageEntity> {
    public MyCorporationAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, TextImageEntity data, final int position) throws ParseException {
        ImageView image = holder.getView(R.id.iv_amc_iamge);
        TextView text = holder.getView(R.id.iv_amc_text);
        // getImage is used directly as a drawable resource id.
        image.setImageResource(data.getImage());
        text.setText(data.getTitle());
        LinearLayout parent = holder.getView(R.id.ll_amc_parent);
        // The listener reads the position captured when the row was bound, not anything in the
        // item's data. Reordering the list therefore changes which screen a tile opens.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no default branch, so a tap on position 7 or above does nothing.
                switch (position){
                    case 0:
                        //所有校级社团
                        Intent intent1 = new Intent(mContext, AllSchoolLeagueActivity.class);
                        mContext.startActivity(intent1);
                        break;
                    case 1:
                        //所有社团活动
                        Intent intent2 = new Intent(mContext, ALlLeagueActivitisActivity.class);
                        mContext.startActivity(intent2);
                        break;
                    case 2:
                        //我加入的社团
                        BaseTabEntity tabData1 = JoinGroupSever.getInstance().setMyLeagueTab();
                        Intent  intent3 = new Intent(mContext, BaseTabActivity.class);
                        intent3.putExtra("TAB_DATA", tabData1);
                        mContext.startActivity(intent3);
                        break;
                    case 3:
                        //我申请的活动
                        Intent intent4 = new Intent(mContext, MyApplyActivitisTabActivitiy.class);
                        mContext.startActivity(intent4);
                        break;
                    // Positions 4 and 5 both start MyExamineTabActivity and differ only in the
                    // TYPE extra, 1 or 2.
                    case 4:
                        Intent intent5 = new Intent(mContext, MyExamineTabActivity.class);
                        intent5.putExtra("TYPE",1);
                        mContext.startActivity(intent5);
                        break;
                    case 5:
                        Intent intent6 = new Intent(mContext, MyExamineTabActivity.class);
                        intent6.putExtra("TYPE",2);
                        mContext.startActivity(intent6);
                        break;
                    case 6:
                        //年度注册
                        Intent intent7 = new Intent(mContext, AnnualRegistrationTabActivity.class);
                        mContext.startActivity(intent7);
                        break;
                }
            }
        });
    }
}
