/*
 * Lets the user submit a feedback entry with a title, content and optional images. With images
 * selected, submission takes two steps through FeedBackDataManager: the images are uploaded under
 * tag "upImg", and onSuccess then saves the feedback with the returned URL string under tag
 * "save". Without images the save runs directly with an empty URL string. A successful save
 * returns RESULT_OK to the caller and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.feedback;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class AddFeedBackActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Local paths of the chosen images. This is set only by onActivityResult for request code 1
     * and stays null until then.
     */
    private List<String> mImagePaths;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_feedback;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addListener() {
    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object info, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            // For "upImg", info is expected to be a single String of uploaded image URLs, which is
            // passed on unchanged.
            String listUrl = (String) info;
            // Title and content are read again only after the upload finishes, so edits made
            // during the upload are included.
            String title = getTv(etTitle);
            String content = getTv(etContent);
            FeedBackDataManager.getInstance().saveFeedBack(title, content, listUrl, this, "save");
        } else if ("save".equals(tag)) {
            // RESULT_OK tells the opening screen that a new entry exists.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        // A null or empty selection skips the upload and goes straight to the save.
        if (mImagePaths != null && mImagePaths.size() > 0) {
            FeedBackDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
        } else {
            String title = getTv(etTitle);
            String content = getTv(etContent);
            FeedBackDataManager.getInstance().saveFeedBack(title, content, "", this, "save");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1 are handled; the selected paths arrive in the
        // "selectItems" string-list extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mImagePaths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        }
    }
}
