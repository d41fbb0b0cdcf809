package lib.goaltall.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.datepicker.DatePickerView;
import lib.goaltall.core.base.ui.helper.DialogInput;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.filepicker.FilePicker;
import stubserver.StubServer;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.veldalix.superschool.student.activity.TestRun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the library's form widgets enforce for the jobs: attachments become file-service
 * ids, date pickers keep to their range, inputs refuse emoji and empty comments.
 */
@RunWith(RobolectricTestRunner.class)
public class LibWidgetRulesTest {

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = StubServer.start("{\"users\":[{\"id\":\"u1\",\"userNumber\":\"s001\"}],\"tokens\":{\"tok-1\":\"s001\"}}");
        System.setProperty(GT_Config.SERVER_PROPERTY, server.baseUrl());
        SharePreferenceTools.editStringValue("SERVER_TOKEN", BaseApplication.getContext(), "tok-1");
        GT_Config.getFilterName(BaseApplication.getContext(), " 重庆");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(GT_Config.SERVER_PROPERTY);
        server.stop();
    }

    private static File file(String name, String content) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), System.nanoTime() + name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return f;
    }

    private String download(String id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/file_ser/download/" + id).openConnection();
        InputStream in = c.getInputStream();
        byte[] buf = new byte[4096];
        int n = in.read(buf);
        in.close();
        return new String(buf, 0, n, "UTF-8");
    }

    @Test
    public void chosenAttachmentsAreUploadedAndComeBackAsIdsInOrder() throws Exception {
        FilePicker picker = new FilePicker(activity);
        File a = file("a.doc", "first"), b = file("b.pdf", "second");
        // the chooser's answer, as the screens pass it on; a file chosen twice is listed once
        picker.setData(new ArrayList<Object>(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath(), a.getAbsolutePath())));
        assertEquals(2, picker.getData().size());

        final String[] result = new String[2];
        picker.upload(new OnSubscriber() {
            @Override
            public void onSuccess(Object o, String tag) {
                result[0] = (String) o;
            }

            @Override
            public void onError(String msg, String tag) {
                result[1] = msg;
            }
        });
        for (int i = 0; i < 600 && result[0] == null && result[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(result[1]);
        String[] ids = result[0].split(",");
        assertEquals(2, ids.length);
        assertEquals("first", download(ids[0]));
        assertEquals("second", download(ids[1]));
    }

    @Test
    public void aFormsPictureGridOffersTheAddCellAndADisplayDoesNot() {
        // a form's grid as its layout makes it (no setAdd call): the "+" cell opens the image picker
        ImageGridSelPicker form = new ImageGridSelPicker(activity, null);
        activity.setContentView(form);
        TestRun.click(form.findViewById(R.id.iv_grid_add));
        android.content.Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), opened.getComponent().getClassName());

        ImageGridSelPicker shown = new ImageGridSelPicker(activity, null);
        shown.setAdd(false);
        shown.setIds("f1,f2");
        assertNull(shown.findViewById(R.id.iv_grid_add));
        assertNotNull(shown.findViewById(R.id.iv_grid_img));
    }

    @Test
    public void datePickerKeepsTheTimeInsideItsRange() {
        final List<String> picked = new ArrayList<>();
        CustomDatePicker p = new CustomDatePicker(activity, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                picked.add(time);
            }
        }, "2020-01-10 08:00", "2020-06-30 18:30");
        p.setIsLoop(false);
        p.show("2031-01-01 00:00");               // after the end: starts at the end
        Dialog d = ShadowDialog.getLatestDialog();
        TestRun.click(d.findViewById(R.id.tv_picker_ok));
        assertEquals("2020-06-30 18:30", picked.get(0));

        p.show("2019-03-03 00:00");               // before the start, then a later month
        d = ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.month_pv)).move(1);
        TestRun.click(d.findViewById(R.id.tv_picker_ok));
        assertEquals("2020-02-10 08:00", picked.get(1));

        p.show("2020-06-30 18:30");               // no month after the end month
        d = ShadowDialog.getLatestDialog();
        ((DatePickerView) d.findViewById(R.id.month_pv)).move(1);
        TestRun.click(d.findViewById(R.id.tv_picker_ok));
        assertEquals("2020-06-30 18:30", picked.get(2));
    }

    @Test
    public void inputsRefuseEmojiAndEmptyComments() {
        ContainsEmojiEditText et = new ContainsEmojiEditText(activity);
        activity.setContentView(et);
        TestRun.type(et, "请假\uD83D\uDE00理由\u2764");
        assertEquals("请假理由", et.getText().toString());

        final List<String> sent = new ArrayList<>();
        DialogInput in = new DialogInput(activity);
        in.build();
        in.show();
        in.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                sent.add(type + ":" + o);
            }
        });
        TestRun.click(in.findViewById(R.id.btn_ok));
        assertTrue("an empty comment is not sent", sent.isEmpty());
        TestRun.type(in.findViewById(R.id.et_dialog_input), "  好活动 ");
        TestRun.click(in.findViewById(R.id.btn_ok));
        assertArrayEquals(new Object[]{"1:好活动"}, sent.toArray());
    }
}
