/*
 * Shows the read-only basic details of an in-school certificate application and downloads its
 * certificate document. newInstance stores the application bean in a static field. initView fills
 * the labelled rows from the logged-in student held in GT_Config.sysStudent and from that bean.
 * The button builds a download URL from the bean id and hands it to downloadApk, which shows
 * progress in a dialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.utils.LogUtil;

import java.io.File;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.widget.ProDialog;

public class ProofInSchoolFragment extends BaseFragment {
    /**
     * Static, so it is shared by every instance: each fragment reads whichever bean was passed to
     * the most recent newInstance call.
     */
    private static ProofInSchoolBean detailModel;


    @BindView(R.id.ir_edit_fb_title)
    LabeTextView irEditFbTitle;
    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView irEditClassYcdate;
    @BindView(R.id.ir_edit_class_rxnf)
    LabeTextView irEditClassRxnf;
    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView irEditClassroomSex;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_if_content)
    LabeTextView irEditIfContent;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.btn_ir)
    Button btnIr;

    public ProofInSchoolFragment() {
    }

    public static ProofInSchoolFragment newInstance(ProofInSchoolBean datailModel) {
        ProofInSchoolFragment.detailModel = datailModel;
        ProofInSchoolFragment fragment = new ProofInSchoolFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.proof_school_details_fragment;
    }

    @Override
    protected void initView() {
        // The image grid is display-only here: adding pictures is turned off, and it only shows
        // the attachment ids from the bean.
        imgPick.setAdd(false);
        // When no student is held in GT_Config.sysStudent, no row is filled, including the reason
        // and attachments that come from the bean.
        if (GT_Config.sysStudent != null) {
            irEditFbTitle.setRightText(GT_Config.sysStudent.getStudentName());
            irEditClassroomSex.setRightText(GT_Config.sysStudent.getDeptName());
            irEditClassroomSzjg.setRightText(GT_Config.sysStudent.getMajorName());
            irEditClassroomSqtime.setRightText(GT_Config.sysStudent.getClassName());
            irEditClassYcdate.setRightText(GT_Config.sysStudent.getStudentNo());
            irEditClassRxnf.setRightText(GT_Config.sysStudent.getEnrollmentYear());
            irEditIfContent.setRightText(detailModel.getApplyForReason());
            // An empty or null attachment string leaves the grid empty instead of being passed to
            // setIds.
            if(!TextUtils.isEmpty(detailModel.getAccessory())){
                imgPick.setIds(detailModel.getAccessory());
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void addListener() {
        btnIr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request path ends with the bean id, so the document fetched is the one for
                // this application; GtHttpUrlUtils turns the module "oa" and this path into the
                // full URL.
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "studentCertificateFillDo/downloadProveDoc/"+detailModel.getId());
                downloadApk(httpReqUrl);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from the inflated view, and the returned Unbinder
        // is kept in the unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(String code, String message) {

    }

    @Override
    public void onSuccess(Object data, String message) {

    }

    private void downloadApk(String httpReqUrl) {
        // The dialog is shown before the download starts and is dismissed on both finish and
        // failure, so it does not stay open after either callback.
        final ProDialog dialog = new ProDialog(context);
        dialog.show();
        // Every download is saved under the fixed name proofInSchool.doc. A failure only closes
        // the dialog, and the success toast appears only in onFinishDownload.
        DownLoadHelper.downLoadFile(context, httpReqUrl, "proofInSchool.doc", new DownLoadHelper.DownloadListener() {
            @Override
            public void onProgress(String fileName, int progress) {
                dialog.setProgress(progress);
            }

            @Override
            public void onFinishDownload(String fileName, File file) {
                LogUtil.i(file.getPath());
                dialog.dismiss();
                showToast("下载成功!");
            }

            @Override
            public void onFail(String cause, String fileName) {
                dialog.dismiss();
            }
        });


    }
}
