/*
 * Shows a list of QQ contact entries, each with a title, a number and a QR code image, in one of
 * two modes chosen by the "sign" intent extra: 1 for joining a question group, 2 for online Q&A.
 * initView reads the mode, requests the settings list through WelDataManager and sets up the
 * adapter, and pull-to-refresh repeats that request. onSuccess picks one settings entry for the
 * mode and shows its "children" array as rows. Row buttons open QQ through custom URI schemes or
 * save the row's QR image after the storage permission is granted.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.utils.SavePhoto;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

import org.jetbrains.annotations.NotNull;

public class SchoolQQGroupAvtivity extends BaseActivity {

    @BindView(R.id.qqgroup_top_title)
    TextView qqgroupTopTitle;


    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout slAlqSignIntoRefreshLayout;
    @BindView(R.id.top_title)
    TitleView topTitle;


    /**
     * Rows are the JSONObjects from the chosen entry's "children" array; rows are rebuilt only in
     * onSuccess.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;

    /**
     * 判断是从问题咨询群还是在线答疑进来的
     */
    private int sign;

    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.tv_save_qr_code)
    PSTextView tvSaveQrCode;
    @BindView(R.id.tv_copy1)
    PSTextView tvCopy1;
    @BindView(R.id.tv_save_qr_code1)
    PSTextView tvSaveQrCode1;
    @BindView(R.id.tv_copy2)
    PSTextView tvCopy2;
    @BindView(R.id.tv_save_qr_code2)
    PSTextView tvSaveQrCode2;

    @BindView(R.id.img_qr_code1)
    ImageView imgQrCode1;
    @BindView(R.id.img_qr_code2)
    ImageView imgQrCode2;
    @BindView(R.id.img_qr_code3)
    ImageView imgQrCode3;
    /**
     * Holds the most recent QR bitmap captured by checkPermissionSaveImg; it is replaced on each
     * save.
     */
    private Bitmap bmp;


    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, and then neither title branch runs, no row
        // button is made visible and onSuccess shows no data.
        sign = getIntent().getIntExtra("sign", 0);

        if (sign==1){
            topTitle.setTitle("加入问题咨询群");
        }else if (sign==2){
            topTitle.setTitle("在线答疑");
        }

        // Must be assigned before copyData runs, because copyData uses it without a null check.
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // First load; the reply reaches onSuccess or onError, and both of them also end any
        // refresh animation.
        WelDataManager.getInstance().groupAdditionSettingList(context,"groupAdditionSettingList",this);
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.school_qqgroup_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {

                // Only one button is made visible per mode: the group button for 1, or the consult
                // button with its wording for 2.
                if (sign==1){
                    helper.setVisible(R.id.tv_additive_group,true);
                }else if (sign==2){
                    helper.setVisible(R.id.tv_confirm,true);
                    helper.setText(R.id.tv_qq_zx_l,"打开QQ，输QQ号”");
                    helper.setText(R.id.tv_qq_zx_r,"”咨询");
                }

                helper.setText(R.id.qqgroup_item_title,item.getString("title"));
                helper.setText(R.id.qqgroup_item_num,item.getString("customerServiceNumber"));
                // The row's relative "fileUrl" is passed to GtHttpUrlUtils with type "img" to get
                // the address that Glide loads.
                String url= GtHttpUrlUtils.getHttpReqUrl(SchoolQQGroupAvtivity.this,"img",item.getString("fileUrl"));
                // 加载二维码
                ImageView imgQrCode1=helper.getView(R.id.img_qr_code1);
                // This local view belongs to the bound row, so each row loads and later saves its
                // own QR image, not the activity's imgQrCode1 field.
                Glide.with(context).load(url).into(imgQrCode1);
                helper.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinQQ(item.getString("customerServiceNumber"));
                    }
                });
                helper.setOnClickListener(R.id.tv_save_qr_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saves the image as it is currently drawn on screen, so a QR code that
                        // has not finished loading is saved as whatever the view shows.
                        checkPermissionSaveImg(imgQrCode1);
                    }
                });
                helper.setOnClickListener(R.id.tv_additive_group, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinQQGroup(item.getString("groupKey"));
                    }
                });
            }
        };
        // Load-more is turned off below, so the list changes only on the first load and on
        // pull-to-refresh.
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // Shown when the adapter holds no rows, for example before the first reply or when no
        // settings entry matches.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
        slAlqSignIntoRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Returns true once QQ's handler accepts the intent. It returns false, with no message to the
     * user, when startActivity throws, such as when no installed app handles the scheme. The group
     * key is appended as the last query value of the encoded address.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
    /**
     * 打开QQ临时会话
     * @param qq
     */
    public void joinQQ(String qq) {
        try {
            // The number is appended as is, so an empty or null customerServiceNumber still
            // produces a URI that is started.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
            // The user sees this toast for any launch failure, not only when QQ is missing.
            showToast("请检查是否安装QQ");
        }
    }

    @Override
    protected void addListener() {
        slAlqSignIntoRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout){

                // Repeats the same request as initView; the adapter keeps its old rows until a
                // matching reply replaces them.
                WelDataManager.getInstance().groupAdditionSettingList(context,"groupAdditionSettingList",SchoolQQGroupAvtivity.this);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String url, String msg) {
        // Only stops the spinner; the rows already shown stay as they are.
        slAlqSignIntoRefreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(Object data, String msg) {
        slAlqSignIntoRefreshLayout.finishRefresh();
        List<JSONObject> listJSON =(List<JSONObject>)data;
        /**
         * 加入问题咨询群取“加群方式”，在线答疑取其余类型
         */
        if (listJSON!=null&&listJSON.size()>0) {
            for (JSONObject item:listJSON){
                // Mode 1 takes the first entry whose settingType equals "加群方式", while mode 2 takes
                // the first entry whose settingType differs from it; break keeps later matches
                // from overriding. For example, with entries [Q&A, 加群方式], mode 1 picks the second
                // entry and mode 2 picks the first.
                if (sign==1) {

                    if (TextUtils.equals(item.getString("settingType"), "加群方式")) {
                        qqgroupTopTitle.setText(item.getString("title"));
                        List<JSONObject> jsonObjects = JSONObject.parseArray(item.getString("children"), JSONObject.class);
                        // A null or empty "children" value leaves the adapter with no rows, so the
                        // empty view is shown.
                        adapter.setNewData(jsonObjects);
                        break;
                    }
                }else if (sign==2){
                    if (!TextUtils.equals(item.getString("settingType"), "加群方式")) {
                        qqgroupTopTitle.setText(item.getString("title"));
                        List<JSONObject> jsonObjects = JSONObject.parseArray(item.getString("children"), JSONObject.class);
                        adapter.setNewData(jsonObjects);
                        break;
                    }
                }
            }

        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.school_qqgroup_main;
    }

    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    private void copyData(String str1) {
        //创建一个ClipData对象
        /*第一个参数只是一个标记，随便传入;
         * 第二个参数是要复制的内容*/
        mClipData = ClipData.newPlainText("Simple test", str1);
        // Replaces whatever text the clipboard held before.
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("复制成功！");
    }
    //保存二维码功能
    private void checkPermissionSaveImg(View view) {
        // WRITE_EXTERNAL_STORAGE alone is checked, but both permissions are requested with request
        // code 1.
        String[] permissions={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 没有此权限，进行权限申请
            ActivityCompat.requestPermissions(this, permissions, 1);
            // When the permission is missing, this call saves nothing, and a later tap performs
            // the save once it has been granted.
            return;
        } else {

            try {
                bmp=createViewBitmap(view);
                new SavePhoto(SchoolQQGroupAvtivity.this).SaveBitmapFromView(bmp);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException for a
     * width or height of 0. v.draw paints the view's current content onto the ARGB_8888 bitmap.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
