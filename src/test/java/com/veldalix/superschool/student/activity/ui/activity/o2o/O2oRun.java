package com.veldalix.superschool.student.activity.ui.activity.o2o;

import com.veldalix.superschool.student.activity.TestRun;

/** The shop tests' session: the student, a real login. */
final class O2oRun extends TestRun {

    static final String USER = "{\"id\":\"7\",\"userNumber\":\"2021001\",\"realName\":\"张三\",\"password\":\"123456\",\"userType\":\"student\"}";
    static final String STUDENT = "{\"id\":\"7\",\"studentNo\":\"2021001\",\"studentName\":\"张三\",\"gender\":\"男\",\"identityNo\":\"500101200301010011\",\"deptName\":\"机电学院\","
            + "\"majorName\":\"机械\",\"className\":\"机械2101\",\"mobilePhone\":\"13800000001\"}";

    /** rows: the seed's "rows" object body, e.g. "\"oa:x\":[{...}]". */
    O2oRun(String rows) {
        this(rows, "");
    }

    /** dictionaries: the seed's "dictionaries" object body, e.g. "\"refundType\":[{...}]". */
    O2oRun(String rows, String dictionaries) {
        super("{\"users\":[" + USER + "],\"dictionaries\":{" + dictionaries + "},\"rows\":{\"oa:studentInfo\":[" + STUDENT + "]" + (rows.isEmpty() ? "" : "," + rows) + "}}", STUDENT);
    }

    /** The first view under root showing this text, with the screen laid out at full length first. */
    static android.view.View show(android.view.View root, String text) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return find(root, text);
    }

    static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
