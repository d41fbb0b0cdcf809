/*
 * Lists open group orders, showing the first member's avatar and name, how many more people are
 * needed, and a tip row under the last entry. The constructor gives the base adapter no list, so
 * rows come from data supplied to the adapter later. The separate list passed in is only used to
 * locate the last position. Each row's join button is registered for child clicks.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.FightOrderListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class SpelingPopAdapter extends BaseQuickAdapter<FightOrderListBean, BaseViewHolder> {


    private List<FightOrderListBean> ojList;

    public SpelingPopAdapter(int layoutId, List<FightOrderListBean> ojList) {
        super(layoutId);
        this.ojList = ojList;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, FightOrderListBean item) {
        List<String> tvalue = item.getTvalue();
        if (tvalue != null && tvalue.size() > 0) {
            // The first tvalue entry is split on hyphens. Its second part is the avatar URL and
            // its third part the name, and both are set only when the second part is non-empty.
            String[] ss = tvalue.get(0).split("-");
            if (!TextUtils.isEmpty(ss[1])) {
                GlideUtils.loadCircle(mContext, ss[1], (ImageView) helper.getView(R.id.img_icon), R.mipmap.ic_good_default);
                helper.setText(R.id.tv_name, ss[2]);
            }
        }

        // For a tsize of 2 this reads 还差2人即可拼单成功~.
        helper.setText(R.id.tv_tip, "还差" + item.getTsize() + "人即可拼单成功~");



        //判断是否显示更多订单

        LinearLayout tipLin = (LinearLayout) helper.getView(R.id.ll_tip);
        // The tip row shows when the row's adapter position equals the last index of ojList, for
        // example position 2 for three entries. It also shows on any row when ojList has one
        // entry, and is hidden otherwise. With a null ojList, the row's visibility is left as it
        // was.
        if(ojList!=null){
            if(helper.getAdapterPosition()==ojList.size()-1){
                tipLin.setVisibility(View.VISIBLE);
            }else if(ojList.size()==1){
                tipLin.setVisibility(View.VISIBLE);
            }else {
                tipLin.setVisibility(View.GONE);
            }
        }
        helper.addOnClickListener(R.id.tv_go_spelling);
    }
}
