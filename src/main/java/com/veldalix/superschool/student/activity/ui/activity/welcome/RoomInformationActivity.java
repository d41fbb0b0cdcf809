/*
 * initView reads the code extra, sets up a two-column grid and asks WelDataManager for numbers
 * under the tag "phoneNumber", with this activity as the callback. onSuccess refills the shared
 * list, item clicks keep exactly one entry marked, and the submit button sends the marked number
 * and the code to SaveMobilePhoneActivity. onActivityResult looks only at the result code.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.adapter.welcome.WelMobilePhoneAdapter;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonStringAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;

/**
 * Campus card: the student picks a phone number for the campus SIM (oa phoneNumber/getPhoneNumber)
 * and goes on to fill in the personal information (SaveMobilePhoneActivity, which books it). The
 * "code" extra (from phoneNumberRecord/detection) is handed on: 1 buys a plan, 2 only books the
 * number. A result of 100 from there means done and closes this screen too.
 */
public class RoomInformationActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_phone)
    RecyclerView rvPhone;
    @BindView(R.id.tv_set_meal)
    TextView tvSetMeal;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Defaults to 0 when the extra is missing, and is forwarded unchanged on submit.
     */
    private int code;
    /**
     * Handed to the adapter at construction; onSuccess and the click handlers change this same
     * object in place and then notify the adapter.
     */
    private List<WelMobilePhoneBean> phones = new ArrayList<>();
    private WelMobilePhoneAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.room_information_main;
    }

    @Override
    protected void initView() {
        title.setTitle("选择号码");
        code = getIntent().getIntExtra("code", 0);
        adapter = new WelMobilePhoneAdapter(context, R.layout.wel_mobile_phone_item, phones, new ArrayList<Boolean>());
        rvPhone.setLayoutManager(new GridLayoutManager(context, 2));
        rvPhone.setAdapter(adapter);
        // An absent student record sends an empty mobile string instead of failing here.
        String mobile = GT_Config.sysStudent == null ? "" : GT_Config.sysStudent.getMobilePhone();
        WelDataManager.getInstance().getphoneNumber(context, "phoneNumber", 40, mobile, this);
    }

    @Override
    protected void addListener() {
        adapter.setOnItemClickListener(new CommonStringAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {
                // Clearing every mark before setting one keeps a single selection: tapping
                // position 3 after position 1 leaves only position 3 marked.
                for (WelMobilePhoneBean p : phones) {
                    p.setIsclickO(false);
                }
                phones.get(pos).setIsclickO(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        tvSetMeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PhoneSetMealActivity.class));
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = null;
                // If several were marked the last one would win, but the item click handler keeps
                // it to one.
                for (WelMobilePhoneBean p : phones) {
                    if (p.isIsclickO()) {
                        phone = p.getPhoneNumber();
                    }
                }
                // phone stays null when no entry is marked, as it is before the list loads, so the
                // student is told to pick one.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "请选择号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, SaveMobilePhoneActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                // The request code is not checked on return; only the result code matters.
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void onSuccess(Object ret, String tag) {
        if ("phoneNumber".equals(tag)) {
            phones.clear();
            // The list is cleared first, so a null result empties the grid instead of keeping old
            // numbers.
            if (ret != null) {
                // This is an unchecked cast: a result that is not a list throws ClassCastException
                // here.
                phones.addAll((List<WelMobilePhoneBean>) ret);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Every error is shown, whatever its tag.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SaveMobilePhoneActivity answers 100 once the number is booked or the plan bought.
        if (resultCode == 100) {
            // Passes 100 on to the screen that started this one, then closes.
            setResult(100);
            finish();
        }
    }
}
