package com.veldalix.superschool.student.activity.ui.activity.o2o;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.TestRun;
import com.veldalix.superschool.student.activity.ui.activity.MainActivity;

/** The shop tests' session: the student, a real login, the shop open at the school (惠 opens it). */
final class O2oRun extends TestRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\",\"mobile\":\"13800000001\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"mobilePhone\":\"13800000001\"}";
    /** The school's shop is open: the 外卖 entry MainActivity reads before 惠 opens the shop. */
    static final String OPEN = "\"auth:dictionary\":[{\"id\":\"wm\",\"dataValue\":\"外卖\",\"status\":\"1\",\"createTime\":\"2024-09-01 08:00:00\"}]";
    /** Two shops, a goods each (of a category), the plates of the home page naming the hot shops and the recommended goods. */
    static final String SHOPS = "\"o2o:merchantInfomation\":[{\"id\":\"m1\",\"merchantName\":\"北门麻辣烫\",\"merchantCode\":\"MC1\",\"schoolCode\":\"cqjd0001\",\"catalog1Id\":\"c1\",\"startingPrice\":0,\"fixationFee\":3},"
            + "{\"id\":\"m2\",\"merchantName\":\"一食堂\",\"merchantCode\":\"MC2\",\"schoolCode\":\"cqjd0001\",\"catalog1Id\":\"c1\",\"startingPrice\":0,\"fixationFee\":3}],"
            + "\"o2o:merchantGoodCategory\":[{\"id\":\"k1\",\"merchantCode\":\"MC1\",\"categoryNo\":\"N1\",\"categoryName\":\"招牌\"},{\"id\":\"k2\",\"merchantCode\":\"MC2\",\"categoryNo\":\"N2\",\"categoryName\":\"盖饭\"}],"
            + "\"o2o:mallGoods\":[{\"id\":\"g1\",\"goodsCode\":\"G1\",\"goodsName\":\"麻辣烫套餐\",\"price\":18,\"merchantId\":\"m1\",\"merchantCode\":\"MC1\",\"merchantName\":\"北门麻辣烫\",\"categoryNo\":\"N1\",\"schoolCode\":\"cqjd0001\",\"supplyNumber\":50},"
            + "{\"id\":\"g2\",\"goodsCode\":\"G2\",\"goodsName\":\"番茄炒蛋饭\",\"price\":12.5,\"merchantId\":\"m2\",\"merchantCode\":\"MC2\",\"merchantName\":\"一食堂\",\"categoryNo\":\"N2\",\"schoolCode\":\"cqjd0001\",\"supplyNumber\":50}],"
            + "\"o2o:plateSetDetails\":[{\"id\":\"p1\",\"schoolCode\":\"cqjd0001\",\"hd\":{\"plateDetails\":[{\"androidPath\":\"merchantInfomation/list\"}]},\"hw\":{\"plateDetails\":[{\"androidPath\":\"mallGoods/list\"}]}}]";

    /** rows: the seed's "rows" object body, e.g. "\"oa:x\":[{...}]". */
    O2oRun(String rows) {
        this(rows, "");
    }

    /** dictionaries: the seed's "dictionaries" object body, e.g. "\"refundType\":[{...}]". */
    O2oRun(String rows, String dictionaries) {
        super("{\"users\":[" + USER + "],\"dictionaries\":{" + dictionaries + "},\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]," + OPEN
                + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }

    /** The main screen, then 惠: the shop as it opens. */
    OTOMainActivity shop() {
        final MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ll_hui);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, OTOMainActivity.class);
    }

    /** The 我的 tab, then one of its entries: the screen it opens. */
    static <T extends android.app.Activity> T my(OTOMainActivity shop, int entry, Class<T> cls) {
        click(shop, R.id.tab_view_my);
        click(tab(shop, com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmMy.class).findViewById(entry));
        return next(shop, cls);
    }

    /** The view of the shop's tab fragment of that class. */
    static View tab(OTOMainActivity shop, Class<? extends Fragment> cls) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The first view under root showing this text once the answers came (the screen laid out at full length). */
    static View shown(View root, String text) {
        waitFor(() -> show(root, text) != null);
        return show(root, text);
    }

    /** The first view under root showing this text, with the screen laid out at phone size first. */
    static View show(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    static View find(View root, String text) {
        return first(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The first shown view under root (itself included) that is what is asked. */
    static View first(View root, java.util.function.Predicate<View> asked) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (asked.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = first(g.getChildAt(i), asked);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding v. */
    static View row(View v) {
        View row = v;
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The screen from opens once an answer came, started with the Intent it used. */
    static <T extends android.app.Activity> T opened(final android.app.Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** The shop opened again from a screen, as Android hands it on: to the running shop (onNewIntent) where the manifest makes it singleTask, else to a new one. */
    static OTOMainActivity reopened(android.app.Activity from, OTOMainActivity shop) throws Exception {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        if (shop.getPackageManager().getActivityInfo(i.getComponent(), 0).launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            return start(OTOMainActivity.class, i);
        }
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(shop, "onNewIntent", org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class, i));
        return shop;
    }

    /** A screen opened for a result closed: its result goes back to from, as Android hands it. */
    static void back(android.app.Activity from, android.app.Activity screen) {
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
