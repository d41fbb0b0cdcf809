/*
 * Offers four fixed price options in a three-column grid, highlights the chosen one, and passes
 * its text to an OnBack callback on confirm. selectPosition is shared by the adapter's convert,
 * the item click listener and onClick. A row click stores the position and redraws every row so
 * only that row is highlighted, and confirm reads the item at that position. The window is
 * stretched to full width on each show, and the cancel or OK view is the only way out; each runs
 * the callback and then dismisses.
 */
package com.veldalix.superschool.student.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.PSTextView;

public class WaterPriceDialog extends Dialog implements View.OnClickListener {
    private RecyclerView rvPrice;
    private BaseQuickAdapter<String, BaseViewHolder> priceAdapter;
    private TextView tvCancle;
    private TextView tvOk;
    private TextView tvTitle;

    protected OnBack onBack;
    /**
     * Starts at 0, so the first option, "1", is highlighted and returned if the user confirms
     * without choosing.
     */
    private int selectPosition;

    public WaterPriceDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(R.layout.dialog_water_price, null);
        initView(layout);
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("5");
        list.add("10");
        // In three columns the four items fill one row of three, and "10" sits alone on the second
        // row.
        priceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_water_price,list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                PSTextView psTextView = helper.getView(R.id.tv_price);
                // Appends a currency unit to the option text; for example, "5" is displayed as
                // "5元".
                psTextView.setText(String.format("%s元",item));
                // The position is compared on every bind, so a recycled row gets the unselected
                // colours back when it is not the chosen one.
                if(helper.getAdapterPosition()==selectPosition){
                    psTextView.setPsBtnBackgroundColor(getValuesColor(R.color.color_2ab1ff));
                    psTextView.setTextColor(getValuesColor(R.color.color_ffffff));
                }else{
                    psTextView.setPsBtnBackgroundColor(getValuesColor(R.color.color_e0e0e0));
                    psTextView.setTextColor(getValuesColor(R.color.color_404040));
                }
            }
        };

        rvPrice.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // Redrawing every row clears the old highlight and paints the new one in a single
                // pass.
                priceAdapter.notifyDataSetChanged();
            }
        });
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        show();
    }
    @Override
    public void show() {
        super.show();
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT spans the full window width, with no side margin, on every show.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    protected void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvOk = view.findViewById(R.id.tv_ok);
        // The cancel view's id is tv_cencel, and onClick matches that same id.
        tvCancle = view.findViewById(R.id.tv_cencel);
        rvPrice = view.findViewById(R.id.rv_price);
        tvCancle.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cencel) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_ok) {
            if (onBack != null) {
                // Passes the raw option string, for example "10" for position 3, without the unit
                // suffix shown on screen.
                onBack.onConfirm(priceAdapter.getItem(selectPosition));
            }
        }
        dismiss();
    }

    /**
     * Resolves a color resource id to its ARGB value through the dialog context's resources.
     */
    public  int getValuesColor(int color){
        return getContext().getResources().getColor(color);
    }
    public static abstract class OnBack {
        public void onConfirm(String str) {
        }

        public void onCancle() {
        }

    }
}
