package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.find;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** o2o-browse: the shop's home tab shows the school's categories (kingKongArea) from the server. */
@RunWith(RobolectricTestRunner.class)
public class O2oBrowseTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:kingKongArea\":[{\"id\":\"k1\",\"schoolCode\":\"cqjd0001\",\"tname\":\"美食外卖\",\"urlType\":\"1\",\"createTime\":\"2024-09-01\"},"
                + "{\"id\":\"k2\",\"schoolCode\":\"cqjd0001\",\"tname\":\"水果生鲜\",\"urlType\":\"1\",\"createTime\":\"2024-09-02\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void theHomeTabShowsTheCategoriesTheServerHolds() {
        OTOMainActivity main = O2oRun.start(OTOMainActivity.class, null);
        final View root = main.getWindow().getDecorView();
        waitFor(() -> show(root, "美食外卖") != null);
        assertNotNull(find(root, "水果生鲜"));
    }
}
