/*
 * Shows daily usage records for one dormitory meter, water or electricity. init reads the model
 * from the intent, sets it on the model object with flag 2 and fetches. A "month" result in
 * hideLoading copies the daily record list, and initColdData sums usage, sets the month heading
 * and fills the list. For the "hot" model the list instead shows records already held in
 * StuConfig.hotUseRecordList.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.waterele.ColdDetailUseRecordAdapter;
import com.veldalix.superschool.student.activity.base.adapter.waterele.HotDetailUseRecordAdapter;
import com.veldalix.superschool.student.activity.db.StuConfig;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.HotUseRecord;
import com.veldalix.superschool.student.activity.model.waterele.WaterEleColdDetailImpl;
import com.veldalix.superschool.student.activity.ui.activity.waterele.bean.DormMeterDailyRecordBean;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/************************************************************
 *
 *  用户查看详情用电用水
 *
 *
 ************************************************************/
public class WaterEleDetailUseRecodList extends GTBaseActivity implements ILibView {
    String model = "";
    ListView listV;
    LinearLayout commonHearLay, nodataLay;

    /**
     * Filled by ButterKnife.bind in init through the matching binding class.
     */
    @BindView(R.id.item_datetime)
    TextView itemDate;
    @BindView(R.id.item_count)
    TextView itemCount;
    /**
     * Daily records from the last "month" response; null until one arrives.
     */
    List<DormMeterDailyRecordBean> item;
    Ele ele;

    /**
     * Hot usage records, replaced by the shared StuConfig list when the model is "hot".
     */
    List<HotUseRecord> hotList = new ArrayList<>();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    ColdDetailUseRecordAdapter coldRecordAdapter;
    HotDetailUseRecordAdapter vpHot;
    WaterEleColdDetailImpl waterEleColdDetailImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        waterEleColdDetailImpl = new WaterEleColdDetailImpl();
        return new ILibPresenter<>(waterEleColdDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.waterele_code_detail_use_record_list);
    }

    @Override
    protected void init() {
        model = getIntent().getStringExtra("model");
        // Binds itemDate and itemCount, which initColdData and monthTitle write to later.
        ButterKnife.bind(this);
        waterEleColdDetailImpl.setModle(model);
        waterEleColdDetailImpl.setFlg(2);
        iLibPresenter.fetch();
        if ("cold".equals(model)) {
            initHead("冷水表用量", 1, 0);
        } else if ("hot".equals(model)) {
            getIntent().getStringExtra("resStr");
            hotList = StuConfig.hotUseRecordList;

            initHead("热水表用量", 1, 0);

        } else {
            initHead("电表用量", 1, 0);
        }

        listV = (ListView) findViewById(R.id.common_list);
        nodataLay = (LinearLayout) findViewById(R.id.nodata_lay);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        coldRecordAdapter = new ColdDetailUseRecordAdapter(context);
        coldRecordAdapter.setModel(model);
        vpHot = new HotDetailUseRecordAdapter(context);
        vpHot.setModel(model);
        vpHot.setData(hotList);
        // Only one adapter is shown: hot uses the preloaded hot list, and other models use the
        // cold adapter, which stays empty until initColdData fills it.
        listV.setAdapter("hot".equals(model) ? vpHot : coldRecordAdapter);
    }

    @Override
    public void hideLoading(String tag, String s1, List<?> data) {
        // Other tags and a null record list are ignored, so the list and totals keep their
        // previous state.
        if ("month".equals(tag)) {
            if (waterEleColdDetailImpl.getDmdrBean() != null) {
                item = waterEleColdDetailImpl.getDmdrBean();
                initColdData();
            }
        }
    }

    // 有数据显示列表，否则显示无数据视图
    public void noDataUI(List<?> ls) {
        if (ls != null && ls.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    public void initColdData() {
        BigDecimal countInTo = new BigDecimal(0);
        // An empty list changes nothing, including the empty view.
        if (item.size() > 0) {
            for (int x = 0; x < item.size(); x++) {
                DormMeterDailyRecordBean dmdr = item.get(x);
                // Running total of getKdUsed; the count text is rewritten on each pass, so after
                // the loop it shows the full sum, e.g. 12.5 and 7 give 19.5.
                countInTo = countInTo.add(dmdr.getKdUsed());
                // Called for each record, so the heading ends up taken from the last record's date
                // string.
                monthTitle(dmdr.getKdYmd());
                // Only "cold" (litres) and "ele" (kilowatt-hours) set a total; other models leave
                // the text untouched.
                if ("cold".equals(model)) {
                    itemCount.setText("合计用量：" + Tools.enptyStrReplace(countInTo + "", "0") + "升");
                } else if ("ele".equals(model)) {
                    itemCount.setText("合计用量：" + Tools.enptyStrReplace(countInTo + "", "0") + "度");
                }
            }
            coldRecordAdapter.setData(item);
            noDataUI(coldRecordAdapter.getLi());
        }
    }

    public void monthTitle(String myTitle) {
        try {
            // A string like "A-B-C" becomes "A年B月"; a null or one-part string throws and is
            // swallowed, keeping the old heading.
            String[] head = myTitle.split("-");
            itemDate.setText((head[0]) + "年" + head[1] + "月");
        } catch (Exception e) {

        }
    }

    /**
     * Adds getUseAmount over hotList as a double and returns it as text, e.g. 1.5 and 2 give
     * "3.5".
     */
    public String hotC() {
        double s = 0;
        for (HotUseRecord uc : hotList) {
            s += uc.getUseAmount();
        }
        return s + "";
    }
}
