/*
 * Opens the shop from an O2oRun seeded with O2oRun.SHOPS plus two kingKongArea categories for the
 * school. It then checks that the FmHomeOne tab shows both categories and a recommended good, and
 * that tapping a hot shop inside rv_fond_more opens StoreInfoActivity showing that shop and its
 * goods.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;

import android.view.View;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmHomeOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-browse: 惠 opens the shop's home with the school's categories, hot shops and recommended goods; a hot shop opens its page. */
@RunWith(RobolectricTestRunner.class)
public class O2oBrowseTest {

    private O2oRun run;

    @Before
    public void setUp() {
        // The two categories share a schoolCode and differ in name and createTime, so both showing
        // proves that neither is dropped.
        run = new O2oRun(O2oRun.SHOPS + ",\"o2o:kingKongArea\":[{\"id\":\"a1\",\"schoolCode\":\"cqjd0001\",\"tname\":\"美食外卖\",\"urlType\":\"Native\",\"createTime\":\"2024-09-01\"},"
                + "{\"id\":\"a2\",\"schoolCode\":\"cqjd0001\",\"tname\":\"水果生鲜\",\"urlType\":\"Native\",\"createTime\":\"2024-09-02\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            // Skips stop when setUp failed before run was assigned.
            run.stop();
        }
    }

    @Test
    public void theHomeShowsCategoriesHotShopsAndGoodsAndAShopOpens() {
        OTOMainActivity shop = run.shop();
        View home = O2oRun.tab(shop, FmHomeOne.class);
        shown(home, "美食外卖");
        shown(home, "水果生鲜");
        shown(home, "麻辣烫套餐");
        // The shop is matched only inside rv_fond_more, so a same-named entry elsewhere on the
        // home page cannot satisfy the click.
        click(row(shown(home.findViewById(R.id.rv_fond_more), "北门麻辣烫")));
        StoreInfoActivity store = O2oRun.next(shop, StoreInfoActivity.class);
        View page = store.getWindow().getDecorView();
        shown(page, "北门麻辣烫");
        shown(page, "麻辣烫套餐");
    }
}
