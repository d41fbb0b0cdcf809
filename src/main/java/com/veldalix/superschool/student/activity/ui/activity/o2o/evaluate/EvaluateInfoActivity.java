/*
 * Shows a saved review read-only: merchant icon and name, text, star score, grade and a
 * three-column grid of attached images. All inputs are disabled and the save button is hidden.
 * Tapping an image builds a full URL list from the comma-separated accessory string and opens
 * ImagePagerActivity at the tapped position. Nothing is filled in unless both the "eva" bean and
 * its order manager are present.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.EvaluateImgAdapter;
import com.veldalix.superschool.student.activity.widget.PSTextView;

import java.util.ArrayList;
import java.util.Arrays;

import lib.goaltall.core.base.ui.imageview.activity.ImagePagerActivity;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.SpaceDecoration;

public class EvaluateInfoActivity extends BaseActivity {
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.rb_star_goods)
    RatingBar rbStarGoods;
    @BindView(R.id.rb_star_server)
    RatingBar rbStarServer;
    @BindView(R.id.tv_save)
    PSTextView tvSave;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_medium)
    RadioButton rbMedium;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rb_anonymity)
    RadioButton rbAnonymity;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    private EvaluationListBean evaBean;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_evaluate_info;
    }

    @Override
    protected void initView() {
        evaBean = (EvaluationListBean) getIntent().getSerializableExtra("eva");
        if (evaBean != null) {
            if (evaBean.getOrderManager() != null) {
                GlideUtils.loadImg(context, evaBean.getOrderManager().getIconPictures(), ivStoreIcon, R.mipmap.ic_good_default);
                tvStoreName.setText(evaBean.getOrderManager().getMerchantName());
                etContent.setText(evaBean.getContent());
                etContent.setEnabled(false);
                rbStarGoods.setRating(evaBean.getScore());
                // Turns the rating bar into a display so touches cannot change the shown score.
                rbStarGoods.setIsIndicator(true);
                // Any grade other than the two matched strings, including null, checks the third
                // radio button.
                if ("好评".equals(evaBean.getGrade())) {
                    rbGood.setChecked(true);
                } else if ("中评".equals(evaBean.getGrade())) {
                    rbMedium.setChecked(true);
                } else {
                    rbBad.setChecked(true);
                }
                rbGood.setEnabled(false);
                rbMedium.setEnabled(false);
                rbBad.setEnabled(false);
                // Each comma-separated entry becomes one grid cell; "a,b" gives two cells, and
                // because split drops trailing empty strings, "a,b," also gives two.
                EvaluateImgAdapter evaluateImgAdapter = new EvaluateImgAdapter(Arrays.asList(evaBean.getAccessory().split(",")));
                rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
                rvPhoto.setAdapter(evaluateImgAdapter);
                // The spacing decoration is added only when none exists, so running this again
                // does not stack extra gaps; 15 dp is converted to pixels for the current screen
                // density.
                if (rvPhoto.getItemDecorationCount() == 0) {
                    SpaceDecoration spaceDecoration = new SpaceDecoration(DensityUtils.dp2px(this, 15.0F));
                    spaceDecoration.setmDrawLastItem(false);
                    rvPhoto.addItemDecoration(spaceDecoration);
                }
                evaluateImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The string is split again with the same separator as the adapter list,
                        // so the tapped position indexes the same entry in urls.
                        String[] strings = evaBean.getAccessory().split(",");
                        ArrayList<String> urls = new ArrayList<String>();
                        // Each entry is resolved on its own, so one review can mix full storage
                        // URLs and file ids.
                        for (int i = 0; i < strings.length; i++) {
                            // Entries already hosted on object storage are full URLs; others are file ids on the file service
                            if (strings[i] != null && (strings[i].contains("http://oss.school-app.example") || strings[i].contains("filebucket.storage.example"))) {
                                urls.add(strings[i]);
                            } else {
                                // A plain file id becomes a "/download/<id>" request on the
                                // "file_ser" service address.
                                String url = GtHttpUrlUtils.getHttpReqUrl(EvaluateInfoActivity.this, "file_ser", "/download/" + strings[i]);
                                urls.add(url);
                            }
                        }
                        Intent intent = new Intent(EvaluateInfoActivity.this, ImagePagerActivity.class);
                        intent.putExtra("image_urls", urls);
                        // The pager opens at the tapped image because urls keeps the adapter's
                        // order.
                        intent.putExtra("image_index", position);
                        startActivity(intent);
                    }
                });
                // Hidden because this screen only displays an existing review.
                tvSave.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String backTag) {

    }

    @Override
    public void onError(String errorMsg, String backTag) {

    }
}
