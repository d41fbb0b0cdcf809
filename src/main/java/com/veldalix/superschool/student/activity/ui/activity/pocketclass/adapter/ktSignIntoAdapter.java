/*
 * Binds class sign-in rows in two modes chosen by Sign. With 1, each row has a sign-in button that
 * is reset to its defaults or restyled as signed. Any other value shows a history label and a
 * signed or not-signed status text. Tapping the button, unless it already shows the signed label,
 * opens AlertHintDialog. Confirming copies the row id, the typed code and the student number into
 * the shared SignInTolimp, sets flag 51 and fetches through the shared presenter.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.SignInClassBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.dialog.AlertHintDialog;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.SignInTolimp;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.ViewHolder;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class ktSignIntoAdapter extends CommonAdapter<SignInClassBean> {

    /**
     * Mode flag: 1 selects the sign-in layout and any other value selects the history layout.
     */
    int Sign;
    Context context;
    /**
     * Both come from the caller, so the setters and fetch in the click handler change state that
     * the caller's presenter also uses.
     */
    SignInTolimp signInTolimp;
    ILibPresenter<ILibView> iLibPresenter;
    public ktSignIntoAdapter(Context context, int layoutId, List<SignInClassBean> dataList, int sign, SignInTolimp signInTolimp, ILibPresenter<ILibView> iLibPresenter) {
        super(context, layoutId, dataList);
        this.Sign = sign;
        this.context = context;
        this.signInTolimp = signInTolimp;
        this.iLibPresenter = iLibPresenter;
    }

    @Override
    protected void convert(ViewHolder holder, final SignInClassBean item, int position) {
        holder.setText(R.id.tv_signinto_item_title, item.getKcmc());
        holder.setText(R.id.cev_adtr_item_teacher, item.getJsxm());//老师名字
        holder.setText(R.id.cev_adtr_item_week, "\u7b2c" + item.getWeekNum() + "\u5468");//所在周
        holder.setText(R.id.cev_adtr_item_classroom, item.getSkdd());//教室
        holder.setText(R.id.cev_adtr_item_session, item.getJc());//时间
        holder.setText(R.id.cev_adtr_item_xq, "\u5468" + item.getZc());//星期
        if (Sign == 1) {
            holder.setVisible(R.id.ll_hsign, false);
            // The button's first-seen text, text colors and background are saved once in a tag
            // keyed by the button's id, before any restyling, so a recycled button that was styled
            // as signed can be put back exactly.
            Button signButton = (Button) holder.getView(R.id.btn_sign_into_item_release);
            if (signButton.getTag(R.id.btn_sign_into_item_release) == null) {
                signButton.setTag(R.id.btn_sign_into_item_release, new Object[]{signButton.getText(), signButton.getTextColors(), signButton.getBackground()});
            }
            Object[] defaults = (Object[]) signButton.getTag(R.id.btn_sign_into_item_release);
            // State "0" restores the saved defaults. Any other value clears the background and
            // shows the signed label in green on transparent, and that label is what the click
            // check looks for.
            if (item.getSignState().equals("0")){
                holder.setVisible(R.id.btn_sign_into_item_release, true);
                signButton.setText((CharSequence) defaults[0]);
                signButton.setTextColor((ColorStateList) defaults[1]);
                signButton.setBackgroundDrawable((Drawable) defaults[2]);
            }else{
                holder.setVisible(R.id.btn_sign_into_item_release, true);
                signButton.setBackgroundDrawable(null);
                holder.setText(R.id.btn_sign_into_item_release, "\u5df2\u7b7e\u5230");
                holder.setTextColor(R.id.btn_sign_into_item_release, context.getResources().getColor(R.color.color_20C34A));
                holder.setBackgroundColor(R.id.btn_sign_into_item_release, context.getResources().getColor(android.R.color.transparent));
            }

        } else {
            holder.setText(R.id.tv_hsign_name5, "\u7b7e\u5230\u5386\u53f2");
            // History mode colors the status green only for state "1"; every other state,
            // including "0", shows the not-signed label in red.
            if (item.getSignState().equals("1")){
                holder.setText(R.id.cev_adtr_item_password, "\u5df2\u7b7e\u5230");
                holder.setTextColor(R.id.cev_adtr_item_password, context.getResources().getColor(R.color.color_20C34A));
            }else{
                holder.setText(R.id.cev_adtr_item_password, "\u672a\u7b7e\u5230");
                holder.setTextColor(R.id.cev_adtr_item_password, context.getResources().getColor(R.color.color_F61B25));
            }

        }

        //签到按钮
        final Button btn_sign_into_item_release = (Button) holder.getView(R.id.btn_sign_into_item_release);
        // Compares the button's current text with the same label the signed branch sets, so a row
        // already marked signed opens no dialog. In history mode the button is not restyled here,
        // so the check sees whatever text it holds.
        holder.setOnClickListener(R.id.btn_sign_into_item_release, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.equals(btn_sign_into_item_release.getText(), "\u5df2\u7b7e\u5230")) {
                    final AlertHintDialog alterDiaLog = new AlertHintDialog(mContext).builder();
                    // Only the button given through setNegativeButton sends the request; the
                    // listener given through setPositiveButton is empty.
                    alterDiaLog.setNegativeButton("\u786e\u5b9a", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row id, the code typed into the dialog and the student number
                            // from GT_Config.sysStudent, which must be non-null here, go into
                            // signInTolimp's title fields before the flag and fetch.
                            signInTolimp.setTitle1(item.getRid());
                            signInTolimp.setTitle2(alterDiaLog.getCode());
                            signInTolimp.setTitle3(GT_Config.sysStudent.getStudentNo());
                            signInTolimp.setFlg(51);
                            iLibPresenter.fetch();
                        }
                    }).setPositiveButton("\u53d6\u6d88", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            }
        });


    }


}
