/*
 * Renders book request records, showing title, author, publisher and publication date plus a
 * status badge chosen from the record's applyStatus text. The status string is compared against
 * fixed Chinese values, and rows whose status matches none of them hide the badge.
 */
package com.veldalix.superschool.student.activity.ui.activity.library.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.LibrayQueryEntity;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class StructureRecordAdapter extends CommonAdapter<LibrayQueryEntity> {

    public StructureRecordAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity librayQueryEntity, int position) {
        TextView tv_asr_title = (TextView) holder.getView(R.id.tv_asr_title);
        TextView tv_asr_auth = (TextView) holder.getView(R.id.tv_asr_auth);
        TextView tv_asr_pubsh = (TextView) holder.getView(R.id.tv_asr_pubsh);
        TextView tv_asr_pubsh_time = (TextView)
                holder.getView(R.id.tv_asr_pubsh_time);
        ImageView iv_alq_book = (ImageView) holder.getView(R.id.iv_asr_status);
        // The title is shown bare; the author, publisher and date carry Chinese label prefixes.
        tv_asr_title.setText(librayQueryEntity.getTitle());
        tv_asr_auth.setText("作者："+librayQueryEntity.getAuther());
        tv_asr_pubsh.setText("出版社："+librayQueryEntity.getPublish());
        tv_asr_pubsh_time.setText("出版时间："+librayQueryEntity.getPublishDay());

        // Approval complete shows icon_cned, pending or in-progress shows icon_submited, and
        // rejected, ended or sent back to the applicant shows icon_notg. The badge is set as the
        // view's background, not its image source.
        if ("审批完成".equals(librayQueryEntity.getApplyStatus())){
            iv_alq_book.setVisibility(View.VISIBLE);
            iv_alq_book.setBackgroundResource(R.mipmap.icon_cned);
        }else if ("待审批".equals(librayQueryEntity.getApplyStatus()) || "审批中".equals(librayQueryEntity.getApplyStatus())){
            iv_alq_book.setVisibility(View.VISIBLE);
            iv_alq_book.setBackgroundResource(R.mipmap.icon_submited);
        }else if ("不通过".equals(librayQueryEntity.getApplyStatus()) ||
                "审批结束".equals(librayQueryEntity.getApplyStatus())  ||
                "驳回申请人".equals(librayQueryEntity.getApplyStatus())){
            iv_alq_book.setVisibility(View.VISIBLE);
            iv_alq_book.setBackgroundResource(R.mipmap.icon_notg);

        }else{
            // Any other status, including null, hides the badge; this also clears a badge left
            // over on a recycled row.
            iv_alq_book.setVisibility(View.GONE);
        }
    }
}
