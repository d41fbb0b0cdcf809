/*
 * Lists fee items as labelled checkboxes and keeps the hosting PayTuitionFeeDetail's payable total
 * in step with the ticks. setData pre-selects unpaid items, and buildAdapter draws each row from
 * its sel flag and state. A checkbox click goes through checkClick, which may first ask for
 * confirmation, then through checkGo, which updates sel and pushes the price change to the host.
 * Items whose state is "已缴清" can never be selected and are never counted.
 */
package com.veldalix.superschool.student.activity.base.adapter.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PayTuitionFeeDetail;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.DataConver;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.base.ui.helper.LableCheckBox;

/**
 * 缴费项目选择适配器
 *
 */
public class PayTuitionFeeCheckBoxAdapter extends LibBaseAdapter<ChoiceFinSetList, PayTuitionFeeCheckBoxAdapter.ViewHolder> {

    /**
     * The context must be a PayTuitionFeeDetail, because checkGo casts it to report amount
     * changes.
     */
    public PayTuitionFeeCheckBoxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder v, View convertView) {
        v.textLay = convertView.findViewById(R.id.item_text);
        v.status = convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder finalVh) {
        // The item, holder and position are captured as finals so the click listener acts on this
        // binding's data.
        final ChoiceFinSetList s = li.get(pos);
        finalVh.textLay.setLable(s.getFinType());
        finalVh.textLay.setText("¥" + DataConver.doubleConverTwoDecimal(s.getPrice()));
        //判断是否选中
        if (s.isSel()) {
            finalVh.textLay.setChecked(true);
        } else {
            finalVh.textLay.setChecked(false);
        }
        finalVh.textLay.getCheckbox().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClick(s, finalVh, pos, !finalVh.textLay.isChecked());
            }
        });

        //最后一项不显示分割线
        if (pos == li.size() - 1) {
            finalVh.textLay.setLineShow(false);
        } else {
            finalVh.textLay.setLineShow(true);
        }

        //判断显示样式
        if ("已缴清".equals(s.getState())) {
            finalVh.status.setVisibility(View.VISIBLE);
            finalVh.textLay.setChecked(false);
            finalVh.textLay.setCheckVisable(View.GONE);
        } else {
            finalVh.status.setVisibility(View.GONE);
            finalVh.textLay.setChecked(s.isSel());
            finalVh.textLay.setCheckVisable(View.VISIBLE);
        }
    }

    @Override
    public void setData(List<ChoiceFinSetList> li) {
        this.li = li;
        // Unpaid items start checked, as the host's totals count them; sel then follows the clicks.
        if (li != null) {
            for (ChoiceFinSetList s : li) {
                s.setSel(!"已缴清".equals(s.getState()));
            }
        }
        notifyDataSetChanged();
    }

    public void checkClick(final ChoiceFinSetList s, final ViewHolder finalVh, final int pos, final boolean checked) {
        // Unticking the "e校通" item needs confirmation first. Ticking it, or changing any other
        // item, goes straight to checkGo.
        if (!checked && s.getFinType().equals("e校通")) { //点击未选中
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.wel_icon_msg);
            final DialogConfrim d = new DialogConfrim(context, "重要提示： \n" +
                    "学院e校通业务，用于提供学校、学生、监护人之间的信息互通和生活服务。功能涵盖：学院重要事项通知、学院日常安排、学生课表及成绩、学生在校信息查询、校外实习信息、监护人代缴学杂费/生活费等。并可以与学生所属辅导员进行实时留言互动。\n" +
                    "开通本业务后，若认为不需要，则可在到校后前往学生服务中心办理取消并全额退款。\n" +
                    "e校通业务仅在新生入学报到期间开放办理，本次不办理的同学，后续将无法办理。\n" +
                    "本业务为自愿办理。费用标准：8元/月，寒暑假免费。\n。", bitmap);
            d.setVisibale(1, 1);
            d.setCenText("不再办理");
            d.setOkText("继续办理");
            d.buildShow();
            d.setI(new LibBaseCallback() {
                @Override
                public void callback(String str, Object obj) {
                    d.dismiss();
                    // A "1" result re-ticks the box without touching sel or the host total, so the
                    // item stays counted. Any other result carries on with the untick through
                    // checkGo.
                    if ("1".equals(str)) {
                        finalVh.textLay.setChecked(true);
                    } else {
                        checkGo(s, finalVh, pos, checked);
                    }
                }
            });
        } else {
            checkGo(s, finalVh, pos, checked);
        }
    }

    public void checkGo(ChoiceFinSetList item,ViewHolder holder,int position,boolean check){
        //未缴清时才可切换选中状态
        if (!"已缴清".equals(item.getState())) {
            holder.textLay.setChecked(check);
            li.get(position).setSel(check);
            // The price string must parse as a double. For example, with a price of "120.5",
            // ticking adds 120.5 to the host total and unticking passes -120.5. This keeps the
            // total equal to the sum of ticked unpaid prices, starting from the selection setData
            // makes.
            double price = Double.parseDouble(item.getPrice());
            if (check) { //选中
                ((PayTuitionFeeDetail) context).countShouldPayAmount(price);
            } else {//取消选中
                ((PayTuitionFeeDetail) context).countShouldPayAmount(-price);
            }
        }

    }


    @Override
    public int getLayout() {
        return R.layout.payment_tuition_fee_chexkbox_item;
    }

    /**
     * Holds the label-checkbox row and the paid-status text that findView looks up.
     */
    public class ViewHolder {
        public LableCheckBox textLay;
        public TextView status;
    }
}
