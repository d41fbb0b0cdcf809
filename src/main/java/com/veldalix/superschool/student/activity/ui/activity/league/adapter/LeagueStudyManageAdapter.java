/*
 * Builds the tile grid of the league and study management menu and routes each tap by list
 * position. convert tints each tile's background and text by position, fills its icon and title
 * from TextImageEntity, and attaches a click handler. Four entries open BaseTabActivity with a
 * BaseTabEntity prepared by the JoinGroupSever singleton and hand that singleton a
 * JumpActivityInterface that opens the matching add screen when invoked. A fifth opens
 * BaseTabActivity without a callback, and two start their own activity directly. Behaviour is tied
 * to item order, so reordering the data list changes both colors and destinations.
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
import com.veldalix.superschool.student.activity.inter.JumpActivityInterface;
import com.veldalix.superschool.student.activity.ui.activity.league.JoinLeagueAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.MyCorporationActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.SchoolActivitisActivity;
import com.veldalix.superschool.student.activity.ui.activity.league.VolunteerAddActivity;
import com.veldalix.superschool.student.activity.ui.activity.sever.JoinGroupSever;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class LeagueStudyManageAdapter extends CommonAdapter<TextImageEntity> {
    /**
     * Used only to resolve colors in convert; the click handlers start activities through the
     * inherited mContext instead.
     */
    private Context context;

    public LeagueStudyManageAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, TextImageEntity textImageEntity, final int position) throws ParseException {
        ImageView iv_llti_image = holder.getView(R.id.iv_llti_image);
        TextView iv_llti_text = holder.getView(R.id.iv_llti_text);
        LinearLayout ll_llti_img =  holder.getView(R.id.ll_llti_img);
        // Colors pair position 0 with 7, 1 with 4, 2 with 5 and 3 with 6. Position 8 or beyond
        // matches no case, so its tile keeps whatever colors the layout or an earlier binding
        // left.
        switch (position) {
            case 0:
            case 7:
                ll_llti_img.setBackgroundColor(context.getResources().getColor(R.color.color_FFD4DB));
                iv_llti_text.setTextColor(context.getResources().getColor(R.color.color_C46E7D));
                break;
            case 1:
            case 4:
                ll_llti_img.setBackgroundColor(context.getResources().getColor(R.color.color_CDE7FF));
                iv_llti_text.setTextColor(context.getResources().getColor(R.color.color_549BD1));
                break;
            case 2:
            case 5:
                ll_llti_img.setBackgroundColor(context.getResources().getColor(R.color.color_FAEABC));
                iv_llti_text.setTextColor(context.getResources().getColor(R.color.color_CA9D5C));
                break;
            case 3:
            case 6:
                ll_llti_img.setBackgroundColor(context.getResources().getColor(R.color.color_D0F4F7));
                iv_llti_text.setTextColor(context.getResources().getColor(R.color.color_6EB6A9));
                break;
        }
        // The value goes straight to setImageResource, so getImage must return a drawable resource
        // id.
        iv_llti_image.setImageResource(textImageEntity.getImage());
        iv_llti_text.setText(textImageEntity.getTitle());
        ll_llti_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured, so a tap uses the index the tile had when it was
                // bound. Position 7 and above have no case and do nothing when tapped.
                switch (position) {
                    case 0: {
                        // The tab data is built before the screen starts and travels in the Intent
                        // under TAB_DATA. putExtra accepts it only as Serializable or Parcelable,
                        // so BaseTabEntity must be one of these.
                        final BaseTabEntity  baseTabEntity = JoinGroupSever.getInstance().setbaseTab();
                        Intent intent = new Intent(mContext, BaseTabActivity.class);
                        intent.putExtra("TAB_DATA", baseTabEntity);
                        mContext.startActivity(intent);
                        // The callback goes to the shared singleton rather than into the Intent,
                        // so it is shared state that taps on tiles 0, 2, 4 and 5 each set again.
                        JoinGroupSever.getInstance().setJumpActivityInterface(new JumpActivityInterface() {
                            @Override
                            public void jumpActivity(Context mContext) {
                                // This uses the Context handed to jumpActivity, which shadows the
                                // adapter's mContext, so the add screen starts from whatever
                                // context the caller supplies.
                                mContext.startActivity(new Intent(mContext, JoinLeagueAddActivity.class));
                            }
                        });
                    }
                    break;
                    case 1:
                    {
                        // Tiles 1 and 6 open their screens directly, with no tab data and no
                        // callback.
                        Intent intent = new Intent(mContext, MyCorporationActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                    case 2: {
                        final BaseTabEntity baseTabEntity = JoinGroupSever.getInstance().setVolunteerbaseTab();
                        Intent intent = new Intent(mContext, BaseTabActivity.class);
                        intent.putExtra("TAB_DATA", baseTabEntity);
                        mContext.startActivity(intent);
                        JoinGroupSever.getInstance().setJumpActivityInterface(new JumpActivityInterface() {
                            @Override
                            public void jumpActivity(Context mContext) {
                                Intent intent = new Intent(mContext, VolunteerAddActivity.class);
                                // TYPE selects the variant of the shared VolunteerAddActivity
                                // screen: 1 here, 2 for tile 4 and 3 for tile 5.
                                intent.putExtra("TYPE",1);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    break;
                    case 3: {
                        // Unlike tiles 0, 2, 4 and 5, this branch hands no callback to the
                        // singleton, so a callback set there by an earlier tap is not replaced
                        // here.
                        final BaseTabEntity baseTabEntity = JoinGroupSever.getInstance().setEvaluationTab();
                        Intent intent = new Intent(mContext, BaseTabActivity.class);
                        intent.putExtra("TAB_DATA", baseTabEntity);
                        mContext.startActivity(intent);
                    }
                    break;
                    case 4: {
                        final BaseTabEntity baseTabEntity = JoinGroupSever.getInstance().setActivistbaseTab();
                        Intent intent = new Intent(mContext, BaseTabActivity.class);
                        intent.putExtra("TAB_DATA", baseTabEntity);
                        mContext.startActivity(intent);
                        JoinGroupSever.getInstance().setJumpActivityInterface(new JumpActivityInterface() {
                            @Override
                            public void jumpActivity(Context mContext) {
                                Intent intent = new Intent(mContext, VolunteerAddActivity.class);
                                intent.putExtra("TYPE",2);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    break;
                    case 5: {
                        final BaseTabEntity baseTabEntity = JoinGroupSever.getInstance().setCadresbaseTab();
                        Intent intent = new Intent(mContext, BaseTabActivity.class);
                        intent.putExtra("TAB_DATA", baseTabEntity);
                        mContext.startActivity(intent);
                        JoinGroupSever.getInstance().setJumpActivityInterface(new JumpActivityInterface() {
                            @Override
                            public void jumpActivity(Context mContext) {
                                Intent intent = new Intent(mContext, VolunteerAddActivity.class);
                                intent.putExtra("TYPE",3);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                    break;
                    case 6:
                    {
                        Intent intent = new Intent(mContext, SchoolActivitisActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                }
            }
        });
    }
}
