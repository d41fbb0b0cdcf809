package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.show;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.SchoolSelectDataActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** o2o-address: a new delivery address (area picked, then the school in it) is saved on the server for the user. */
@RunWith(RobolectricTestRunner.class)
public class O2oAddressTest {

    private O2oRun run;

    @Before
    public void setUp() {
        run = new O2oRun("\"o2o:deliveryArea\":[{\"id\":\"a1\",\"parentId\":\"0\",\"schoolCode\":\"cqjd0001\",\"stairArea\":\"东校区\"},{\"id\":\"a2\",\"parentId\":\"a1\",\"schoolCode\":\"cqjd0001\",\"stairArea\":\"3号宿舍楼\"}]");
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aNewAddressIsSavedForTheUser() {
        AddAddressActivity add = O2oRun.start(AddAddressActivity.class, null);
        settle(1500);
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_tel)).setText("13800000001");
        ((EditText) add.findViewById(R.id.et_address)).setText("301室");
        click(add, R.id.tv_area);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_picker_ok));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SchoolSelectDataActivity school = O2oRun.start(SchoolSelectDataActivity.class, pick);
        final View list = school.getWindow().getDecorView();
        waitFor(() -> show(list, "3号宿舍楼") != null);
        click((View) show(list, "3号宿舍楼").getParent());
        shadowOf(add).receiveResult(pick, shadowOf(school).getResultCode(), shadowOf(school).getResultIntent());
        assertEquals("东校区3号宿舍楼", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());

        click(add, R.id.tv_save);
        click(add.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        waitFor(() -> run.rows("o2o/deliveryAddress").size() == 1);
        JSONObject row = run.rows("o2o/deliveryAddress").get(0);
        assertEquals("张三", row.getString("regionalName"));
        assertEquals("7", row.getString("uid"));
        assertEquals("a2", row.getString("secondStepId"));
    }
}
