/*
 * Drives the o2o address screens from the shop's main page and then reads back the stored
 * o2o/deliveryAddress rows through run.rows. The seed holds a two-level delivery area, building a2
 * under campus a1, and one default address d1 for uid 7. The first test adds an address: save is
 * refused until an area is chosen, the area picker leads to SchoolSelectDataActivity, and the new
 * row comes second. The second test edits d1 without re-picking and checks its area and building
 * ids survive.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.click;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.row;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.settle;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.shown;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.type;
import static com.veldalix.superschool.student.activity.ui.activity.o2o.O2oRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.SchoolSelectDataActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddAddressActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** o2o-address: a new delivery address (receiver, phone, area and building, detail; default as the form shows, the user's only one) is saved for the user and listed. */
@RunWith(RobolectricTestRunner.class)
public class O2oAddressTest {

    /**
     * One run per test, created in setUp; tearDown stops it if setUp got that far.
     */
    private O2oRun run;

    @Before
    public void setUp() {
        // a2's parentId is a1, so the building sits under the campus. d1 is already marked 是 as
        // default, so the later listing check shows that the new address takes the default mark
        // away from it.
        run = new O2oRun("\"o2o:deliveryArea\":[{\"id\":\"a1\",\"parentId\":\"0\",\"schoolCode\":\"cqjd0001\",\"stairArea\":\"东校区\"},"
                + "{\"id\":\"a2\",\"parentId\":\"a1\",\"schoolCode\":\"cqjd0001\",\"stairArea\":\"3号宿舍楼\"}],"
                + "\"o2o:deliveryAddress\":[{\"id\":\"d1\",\"uid\":\"7\",\"regionalName\":\"张三\",\"receiveName\":\"东校区3号宿舍楼\",\"deliveryAddress\":\"201室\",\"isDefault\":\"是\",\"contactWay\":\"13800000001\",\"regionalCode\":\"先生\","
                + "\"stairStepId\":\"a1\",\"stairStepName\":\"东校区\",\"secondStepId\":\"a2\",\"secondStepName\":\"3号宿舍楼\"}]");
    }

    @After
    public void tearDown() {
        // Guards against setUp having thrown before run was assigned, which would otherwise turn
        // the failure into a NullPointerException here.
        if (run != null) {
            run.stop();
        }
    }

    @Test
    public void aNewAddressIsSavedAndListed() {
        OTOMainActivity shop = run.shop();
        AddressListActivity list = O2oRun.my(shop, R.id.ll_my_address, AddressListActivity.class);
        settle(1000);
        click(list, R.id.top_right);
        AddAddressActivity add = O2oRun.next(list, AddAddressActivity.class);
        settle(1000);
        type(add.findViewById(R.id.et_name), "张三");
        type(add.findViewById(R.id.et_tel), "13800000001");
        // no area chosen yet: the form asks for it; 设为默认地址 shows on, as it saves
        click(add, R.id.tv_save);
        assertEquals("请选择收货人所在区域", ShadowToast.getTextOfLatestToast());
        // The background's source resource is read before any tap on iv_default, so this pins the
        // form's initial state, not a toggled one.
        assertEquals(R.mipmap.ic_address_on, shadowOf(add.findViewById(R.id.iv_default).getBackground()).getCreatedFromResId());
        click(add, R.id.tv_area);
        // The area picker dialog is confirmed as opened. That leads on to the school page, where
        // tapping the building's row selects a2.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_ok));
        SchoolSelectDataActivity school = O2oRun.next(add, SchoolSelectDataActivity.class);
        click(row(shown(school.getWindow().getDecorView(), "3号宿舍楼")));
        O2oRun.back(add, school);
        type(add.findViewById(R.id.et_address), "301室");
        click(add, R.id.tv_save);
        // tv_confirm is looked up in the activity's decor view after save; the new row is expected
        // only once it is tapped.
        click(add.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        // The seed has one row, so a count of two marks the save. The test then takes index 1 as
        // the new row.
        waitFor(() -> run.rows("o2o/deliveryAddress").size() == 2);
        JSONObject row = run.rows("o2o/deliveryAddress").get(1);
        assertEquals("张三", row.getString("regionalName"));
        // uid 7 is never typed on the form, so it must come from the signed-in user. secondStepId
        // a2 is the building picked on the school page.
        assertEquals("7", row.getString("uid"));
        assertEquals("a2", row.getString("secondStepId"));

        // the new default is the only one
        View page = O2oRun.my(shop, R.id.ll_my_address, AddressListActivity.class).getWindow().getDecorView();
        // The address list is reopened so it reflects the save. assertNull on O2oRun.show for the
        // 201室 row proves the old address no longer carries 默认.
        shown(row(shown(page, "301室")), "默认");
        assertNull(O2oRun.show(row(shown(page, "201室")), "默认"));
    }

    @Test
    public void anEditedAddressKeepsItsAreaAndBuilding() {
        OTOMainActivity shop = run.shop();
        AddressListActivity list = O2oRun.my(shop, R.id.ll_my_address, AddressListActivity.class);
        // Tapping d1's row, found by its 201室 detail, opens the same AddAddressActivity in edit
        // mode.
        click(row(shown(list.getWindow().getDecorView(), "201室")));
        AddAddressActivity edit = O2oRun.next(list, AddAddressActivity.class);
        settle(1000);
        // saved again without picking the area and building anew: both stay as stored
        type(edit.findViewById(R.id.et_address), "202室");
        click(edit, R.id.tv_save);
        click(edit.getWindow().getDecorView().findViewById(R.id.tv_confirm));
        // Waits until row 0, the seeded d1, carries the new detail, so the edit is checked in
        // place rather than as an added row.
        waitFor(() -> "202室".equals(run.rows("o2o/deliveryAddress").get(0).getString("deliveryAddress")));
        JSONObject row = run.rows("o2o/deliveryAddress").get(0);
        // Both level ids and the building name match the seed even though the pickers were never
        // opened in this test.
        assertEquals("a1", row.getString("stairStepId"));
        assertEquals("a2", row.getString("secondStepId"));
        assertEquals("3号宿舍楼", row.getString("secondStepName"));
    }
}
