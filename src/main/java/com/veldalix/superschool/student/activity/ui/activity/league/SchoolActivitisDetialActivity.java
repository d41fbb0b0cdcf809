/*
 * Shows one school activity read-only, taken from the "TAB_DATA" extra that
 * SchoolActivitisActivity puts on the intent. initView copies the entity's text values into
 * labelled rows and the introduction text. It then adds an image grid built from the accessory
 * string, or hides the attachment container when that string is empty. No listeners or requests
 * are set up, and both callbacks are empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.SchollActivitisEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class SchoolActivitisDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aae_name)
    LabeTextView ltv_aae_name;
    @BindView(R.id.ltv_aae_type)
    LabeTextView ltv_aae_type;
    @BindView(R.id.ltv_aae_model)
    LabeTextView ltv_aae_model;
    @BindView(R.id.ltv_aae_bmtime)
    LabeTextView ltv_aae_bmtime;
    @BindView(R.id.ltv_aae_zbcompany)
    LabeTextView ltv_aae_zbcompany;
    @BindView(R.id.ltv_aae_xbcompany)
    LabeTextView ltv_aae_xbcompany;
    @BindView(R.id.ltv_aae_place)
    LabeTextView ltv_aae_place;
    @BindView(R.id.ltv_aae_fzr)
    LabeTextView ltv_aae_fzr;
    @BindView(R.id.ltv_aae_phone)
    LabeTextView ltv_aae_phone;
    @BindView(R.id.ltv_aae_cbcompany)
    LabeTextView ltv_aae_cbcompany;
    @BindView(R.id.ltv_aae_object)
    LabeTextView ltv_aae_object;
    @BindView(R.id.ltv_aae_ceart)
    LabeTextView ltv_aae_ceart;
    @BindView(R.id.tv_aba_desc)
    TextView tv_aba_desc;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;

    /**
     * Null when the extra is missing or of another type. initView then returns early and every row
     * keeps its layout contents.
     */
    private SchollActivitisEntity serializable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_activitis_detial;
    }

    @Override
    protected void initView() {
        try {
            // Any exception from the lookup or cast is caught, so the null check below alone
            // decides whether the page is filled.
            serializable = (SchollActivitisEntity) this.getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }
        if (serializable == null) {
            return;
        }

        ltv_aae_name.setRightText(serializable.getActName());
        ltv_aae_type.setRightText(serializable.getActType());
        ltv_aae_model.setRightText(serializable.getMode());
        // Joins the start and end values with a hyphen. For example, start S and end E display as
        // "S-E".
        ltv_aae_bmtime.setRightText(serializable.getActStartDate() + "-" + serializable.getActEndDate());
        ltv_aae_zbcompany.setRightText(serializable.getOrganizer());
        ltv_aae_xbcompany.setRightText(serializable.getUndertaker());
        ltv_aae_place.setRightText(serializable.getPlace());
        ltv_aae_fzr.setRightText(serializable.getPersonCharge());
        ltv_aae_phone.setRightText(serializable.getMobilePhone());
        ltv_aae_cbcompany.setRightText(serializable.getCoOrganizer());
        ltv_aae_object.setRightText(serializable.getParticipants());
        ltv_aae_ceart.setRightText(serializable.getCreateUser());

        // The introduction goes to the plain TextView rather than to a labelled row.
        tv_aba_desc.setText(serializable.getIntroduce());

        // A non-empty accessory string gets an ImageGridSelPicker, created with setAdd(false),
        // inside ll_fdt_file. An empty or null string hides the whole container so no empty block
        // remains.
        if (!TextUtils.isEmpty(serializable.getAccessory())) {
            ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(this);
            imageGridSelPicker.setAdd(false);
            imageGridSelPicker.setIds(serializable.getAccessory());
            ll_fdt_file.addView(imageGridSelPicker);
        } else {
            ll_fdt_file.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; this screen registers no listeners of its own.
     */
    @Override
    protected void addListener() {

    }

    /**
     * Empty because this screen sends no request that could report back.
     */
    @Override
    public void onSuccess(Object data, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
    }
}
