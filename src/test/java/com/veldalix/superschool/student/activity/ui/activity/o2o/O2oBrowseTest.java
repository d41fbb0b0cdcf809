package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class O2oBrowseTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void smoke() {
        OTOMainActivity main = O2oRun.start(OTOMainActivity.class, null);
        settle(3000);
    }
}
