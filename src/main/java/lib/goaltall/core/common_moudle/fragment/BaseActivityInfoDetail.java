/*
 * Shows one record's details from a BaseDetailModel passed in the intent, with an optional button
 * that ends the page with a result. init reads the title and model extras, fills the container
 * through fillGroups, then decides on the button. fillGroups, addRow and addImages are static, so
 * ProcDetailInfo reuses them with its own container. With no presenter, the loading callbacks do
 * nothing.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * Detail page of one record: shows the groups of the BaseDetailModel (extra "detailModel") under
 * the title "pageTitle". When the model allows a new application (isApproval 1) a button answers
 * the caller with the result extra opt = "add".
 */
public class BaseActivityInfoDetail extends GTBaseActivity implements ILibView {

    BaseDetailModel detailModel;
    LinearLayout groupsLay;
    Button btn;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // No presenter: all data comes from the intent, and nothing is loaded.
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_info_detail);
    }

    @Override
    protected void init() {
        String pageTitle = getIntent().getStringExtra("pageTitle");
        initHead(pageTitle == null ? "详情" : pageTitle, 1, 0);
        // A missing extra gives null, which fillGroups treats as nothing to show, and which keeps
        // the button in its layout state.
        detailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
        groupsLay = (LinearLayout) findViewById(R.id.detail_groups);
        btn = (Button) findViewById(R.id.detail_btn);
        fillGroups(this, groupsLay, detailModel);
        // Any isApproval other than 1 leaves the button as the layout defines it.
        if (detailModel != null && detailModel.getIsApproval() == 1) {
            btn.setText(btnText(detailModel.getBusiness()));
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller gets RESULT_OK with opt "add" and decides what to do; this page
                    // only closes.
                    Intent data = new Intent();
                    data.putExtra("opt", "add");
                    setResult(RESULT_OK, data);
                    finish();
                }
            });
        }
    }

    /**
     * Chooses the label by business: "dengjikaoshi" gives the first, "jiaqi" the second, and
     * anything else the default. A null business also gets the default, since equals is called on
     * the literal.
     */
    static String btnText(String business) {
        if ("dengjikaoshi".equals(business)) {
            return "我要报名";
        } else if ("jiaqi".equals(business)) {
            return "我要登记";
        }
        return "我要申请";
    }

    /**
     * Lays the groups of a detail model out into a container: an item with a group title gives a
     * title and its rows (or its images when it is an image group); an item without one is a row,
     * or, when it holds rows, a group shown without a title.
     */
    public static void fillGroups(Context context, LinearLayout lay, BaseDetailModel model) {
        // Clearing first makes a repeat call replace the content rather than append to it.
        lay.removeAllViews();
        if (model == null || model.getGroupList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Object o : model.getGroupList()) {
            // Every element must be a BaseDetailViewItem, or the cast throws ClassCastException.
            BaseDetailViewItem item = (BaseDetailViewItem) o;
            // Example: a titled image item with valStr "a,b" adds its title, then one image grid.
            // An untitled item with no viewList becomes one row. An untitled item with rows adds
            // just those rows. A titled item's own label and value are never shown.
            if (!TextUtils.isEmpty(item.getGroupTitle())) {
                TextView title = (TextView) inflater.inflate(R.layout.common_detail_group_title, lay, false);
                title.setText(item.getGroupTitle());
                lay.addView(title);
                if (item.getModule() == CommonModuleEnum.ImageGridSelPicker) {
                    addImages(inflater, lay, item.getValStr());
                }
            } else if (item.getViewList() == null || item.getViewList().isEmpty()) {
                addRow(inflater, lay, item);
            }
            // The rows of viewList follow whatever was added above, whether the item had a title
            // or not.
            if (item.getViewList() != null) {
                for (Object row : item.getViewList()) {
                    addRow(inflater, lay, (BaseDetailViewItem) row);
                }
            }
        }
    }

    private static void addRow(LayoutInflater inflater, LinearLayout lay, BaseDetailViewItem row) {
        // Image rows skip label and value and show only the grid.
        if (row.getModule() == CommonModuleEnum.ImageGridSelPicker) {
            addImages(inflater, lay, row.getValStr());
            return;
        }
        // A row with neither label nor value is dropped; a label alone still shows.
        if (TextUtils.isEmpty(row.getLablelStr()) && TextUtils.isEmpty(row.getValStr())) {
            return;
        }
        View v = inflater.inflate(R.layout.common_detail_row, lay, false);
        ((TextView) v.findViewById(R.id.detail_label)).setText(row.getLablelStr());
        TextView val = (TextView) v.findViewById(R.id.detail_value);
        val.setText(row.getValStr() == null ? "" : row.getValStr());
        // Color.parseColor accepts forms like "#FF0000" or "#80FF0000". An unparseable string
        // throws IllegalArgumentException, and the value keeps its layout colour.
        if (!TextUtils.isEmpty(row.getColor())) {
            try {
                val.setTextColor(Color.parseColor(row.getColor()));
            } catch (IllegalArgumentException e) {
                // keep the default colour
            }
        }
        v.findViewById(R.id.detail_line).setVisibility(row.getShowLine() ? View.VISIBLE : View.GONE);
        lay.addView(v);
    }

    private static void addImages(LayoutInflater inflater, LinearLayout lay, String ids) {
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        // The layout's root must be an ImageGridSelPicker, or this cast throws.
        ImageGridSelPicker picker = (ImageGridSelPicker) inflater.inflate(R.layout.common_detail_images, lay, false);
        picker.setAdd(false);
        picker.setIds(ids);
        lay.addView(picker);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
