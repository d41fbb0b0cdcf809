/*
 * A fragment that shows the groups of one BaseDetailModel by handing it to
 * BaseActivityInfoDetail.fillGroups. newInstance stores the model in the arguments and init reads
 * it back, so the fragment should be created through newInstance.
 */
package lib.goaltall.core.common_moudle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

/**
 * 基本详情 tab of ProcDetailTabs: the groups of the application's BaseDetailModel.
 */
public class ProcDetailInfo extends GTBaseFragment implements ILibView {

    public static ProcDetailInfo newInstance(BaseDetailModel detailModel) {
        ProcDetailInfo fragment = new ProcDetailInfo();
        Bundle args = new Bundle();
        // The fragment keeps its arguments across recreation, so the model survives a
        // configuration change. The key must match the one init reads.
        args.putSerializable("detailModel", detailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_fragment_detail_info);
    }

    @Override
    protected void init() {
        // Missing arguments or a missing model give null, and fillGroups then just clears the
        // container.
        BaseDetailModel model = getArguments() == null ? null
                : (BaseDetailModel) getArguments().getSerializable("detailModel");
        BaseActivityInfoDetail.fillGroups(getActivity(), (LinearLayout) view.findViewById(R.id.detail_groups), model);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
    }
}
