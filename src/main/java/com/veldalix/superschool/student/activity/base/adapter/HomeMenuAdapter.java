package com.veldalix.superschool.student.activity.base.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.base.common.LibBaseCallback;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GreenInfo;
import com.veldalix.superschool.student.activity.ui.activity.welcome.GreenListActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.payment.PayManagerActivity;
import com.veldalix.superschool.student.activity.utils.MoreMenueUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;

/**
 * The home screen's menu grid. A tile shows unless the menu_status map holds it with status 0; a tap opens the tile's screen through SysMenuAdapter.clickSub,
 * the one code-to-screen table, except "更多", which the home screen answers (MoreMenueUtil).
 */
public class HomeMenuAdapter extends BaseQuickAdapter<SysMenu, BaseViewHolder> {

    /** Every tile given, shown or not, in their order. */
    private final List<SysMenu> menus;
    protected Map<String, Dictionary> statusMap = new HashMap<>();
    private boolean seeDialog;

    public HomeMenuAdapter(List<SysMenu> data) {
        super(R.layout.sys_menu_item, new ArrayList<SysMenu>());
        menus = data == null ? new ArrayList<SysMenu>() : data;
        setNewData(shownMenus());
    }

    @Override
    protected void convert(BaseViewHolder helper, final SysMenu item) {
        helper.setText(R.id.item_text, item.getName());
        ((ImageView) helper.getView(R.id.item_img)).setImageResource(item.getIcon());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickMenu(item);
            }
        });
    }

    /**
     * Replaces the menu statuses and shows the tiles they leave open.
     */
    public void setStatusMap(Map<String, Dictionary> statusMap) {
        this.statusMap = statusMap == null ? new HashMap<String, Dictionary>() : statusMap;
        setNewData(shownMenus());
    }

    public void setSeeDialog(boolean seeDialog) {
        this.seeDialog = seeDialog;
    }

    /**
     * The home screens key the statuses by the dictionary's dataValue and MoreActivity by its
     * dataName, so a tile's status is looked up by its name and then by its code.
     */
    protected boolean isShown(SysMenu menu) {
        Dictionary d = statusMap.get(menu.getName());
        if (d == null) {
            d = statusMap.get(menu.getCode());
        }
        return d == null || d.getStatus() != 0;
    }

    private List<SysMenu> shownMenus() {
        List<SysMenu> list = new ArrayList<>();
        for (SysMenu m : menus) {
            if (isShown(m)) {
                list.add(m);
            }
        }
        return list;
    }

    protected void clickMenu(SysMenu item) {
        if ("more".equals(item.getCode())) {
            MoreMenueUtil.getInstance().clickMenue();
            return;
        }
        SysMenuAdapter table = new SysMenuAdapter(mContext);
        table.setStatusMap(statusMap);
        // The payment and green-channel checks of the table end in one of these actions.
        table.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                Intent intent = null;
                if ("pay_start".equals(action)) {
                    intent = new Intent(mContext, PayManagerActivity.class);
                } else if ("green_tabs".equals(action)) {
                    intent = new Intent(mContext, GreenListActivity.class);
                } else if ("green_start".equals(action)) {
                    intent = new Intent(mContext, GreenInfo.class);
                    intent.putExtra("arg", (String) data);
                }
                if (intent != null) {
                    mContext.startActivity(intent);
                }
            }
        });
        table.clickSub(item);
    }
}
